/*
 * Builds each row of the ChildAdapter list from a LayoutChildBinding, coloring its texts, icons
 * and translated panel for the dark or light theme read from the adapter's helper. It then
 * attaches three HistoryItemClickListeners to the copy, share and speak buttons. Those use modes 0
 * and 1 and the two-argument constructor. Each listener keeps a reference to this holder, so it
 * can read the binding and the live adapter position when tapped.
 */
package app.conversation2;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import binding.LayoutChildBinding;
import com.dravotra.translate.voice.app.R;

import colors.ColorResolver;
import drawables.ContextDrawables;

public final class HistoryViewHolder extends ViewHolder {
    public final LayoutChildBinding binding;

    public HistoryViewHolder(ChildAdapter adapter, LayoutChildBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
        // The theme is read once, when the holder is created, so a holder keeps the colors of the
        // theme that was set at that moment.
        boolean isDark = adapter.helper.isDarkTheme();
        Activity activity = adapter.activity;
        if (isDark) {
            // In the dark theme every text and icon turns white and the translated panel gets the
            // bg_w_dark background.
            int white = ColorResolver.resolveColor(activity, R.color.white);
            ((TextView) binding.tvChild).setTextColor(white);
            ((TextView) binding.speakText).setTextColor(white);
            ((TextView) binding.copyTxt).setTextColor(white);
            ((TextView) binding.shareTxt).setTextColor(white);
            ((TextView) binding.translatedDailyUses).setTextColor(white);
            ((ImageView) binding.copyImg).setColorFilter(white);
            ((ImageView) binding.speakImg).setColorFilter(white);
            ((ImageView) binding.shareImg).setColorFilter(white);
            ((LinearLayout) binding.translatedPanel).setBackground(ContextDrawables.getDrawable(activity, R.drawable.bg_w_dark));
        } else {
            // In the light theme only binding.tvChild turns black. The other texts and icons stay white
            // on the blue background.
            int white = ColorResolver.resolveColor(activity, R.color.white);
            int black = ColorResolver.resolveColor(activity, R.color.black);
            ((TextView) binding.tvChild).setTextColor(black);
            ((LinearLayout) binding.translatedPanel).setBackground(ContextDrawables.getDrawable(activity, R.drawable.bg_blue));
            ((TextView) binding.speakText).setTextColor(white);
            ((TextView) binding.copyTxt).setTextColor(white);
            ((TextView) binding.shareTxt).setTextColor(white);
            ((ImageView) binding.copyImg).setColorFilter(white);
            ((ImageView) binding.speakImg).setColorFilter(white);
            ((ImageView) binding.shareImg).setColorFilter(white);
            ((TextView) binding.translatedDailyUses).setTextColor(white);
        }
        ((LinearLayout) binding.copyText).setOnClickListener(new HistoryItemClickListener(this, adapter, 0));
        ((LinearLayout) binding.shareOne).setOnClickListener(new HistoryItemClickListener(this, adapter, 1));
        ((LinearLayout) binding.speakOne).setOnClickListener(new HistoryItemClickListener(adapter, this));
    }
}
