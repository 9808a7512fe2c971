/*
 * Holds one language row. It colours the from and to names for the adapter's theme and sends
 * clicks on the whole row to a DispatchingClickListener that gets this holder and the adapter. The
 * theme is read once, when the holder is created, so a theme change shows only in holders created
 * afterwards.
 */
package app.conversation2;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dravotra.translate.voice.app.R;

import binding.FlagSpeakRowBinding;

public final class LanguageAdapterItem extends ViewHolder {
    public static final int initialValue = 0;
    public final FlagSpeakRowBinding binding;
    public final LanguageAdapter adapter;

    public LanguageAdapterItem(LanguageAdapter adapter, FlagSpeakRowBinding flagRowBinding) {
        super(flagRowBinding.root);
        this.adapter = adapter;
        View rootView = flagRowBinding.root;
        this.binding = flagRowBinding;
        boolean isDarkTheme = adapter.prefsHelper.isDarkTheme();
        Activity activity = adapter.activity;
        TextView textView = flagRowBinding.fromName;
        TextView textView2 = flagRowBinding.toName;
        // A dark theme makes both names white. The light theme gives the to name greydark and the
        // from name black.
        if (isDarkTheme) {
            int color = colors.ColorResolver.resolve(activity, R.color.white);
            textView.setTextColor(color);
            textView2.setTextColor(color);
        } else {
            int color2 = colors.ColorResolver.resolve(activity, R.color.greydark);

            int color3 = colors.ColorResolver.resolve(activity, R.color.black);

            int color4 = colors.ColorResolver.resolve(activity, R.color.app_color);

            textView2.setTextColor(color2);
            textView.setTextColor(color3);
        }
        rootView.setOnClickListener(new app.ui.listeners.DispatchingClickListener(this, 5, adapter));
    }
}
