/*
 * Holds a header row of the language list and colours its subtitle for the adapter's theme: white
 * when dark, the app colour otherwise.
 */
package app.conversation2;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dravotra.translate.voice.app.R;

import binding.HeaderRowBinding;

public final class TitleViewHolder extends ViewHolder {

    public final HeaderRowBinding binding;


    public TitleViewHolder(LanguageAdapter languageAdapter, HeaderRowBinding headerRowBinding) {
        // The header's titleView is the holder's item view, so the binding must give a TextView
        // there; the theme is read only once, here.
        super((TextView) headerRowBinding.titleView);

        this.binding = headerRowBinding;
        boolean isDarkTheme = languageAdapter.prefsHelper.isDarkTheme();
        Activity activity = languageAdapter.activity;
        if (isDarkTheme) {
            ((TextView) headerRowBinding.subtitleView).setTextColor(colors.ColorResolver.resolve(activity, R.color.white));
        } else {
            ((TextView) headerRowBinding.subtitleView).setTextColor(colors.ColorResolver.resolve(activity, R.color.app_color));
        }
    }
}
