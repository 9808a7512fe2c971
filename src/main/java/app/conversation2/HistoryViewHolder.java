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

    /**
     * Colours are set once when the holder is created, so a theme change only shows on rows
     * created after it.
     */
    public HistoryViewHolder(ChildAdapter adapter, LayoutChildBinding binding) {
        super((LinearLayout) binding.a);
        this.binding = binding;
        boolean isDark = adapter.helper.isDarkTheme();
        Activity activity = adapter.activity;
        // The dark theme makes every text and icon white on a dark background.
        if (isDark) {
            int white = ColorResolver.resolveColor(activity, R.color.white);
            ((TextView) binding.o).setTextColor(white);
            ((TextView) binding.l).setTextColor(white);
            ((TextView) binding.d).setTextColor(white);
            ((TextView) binding.g).setTextColor(white);
            ((TextView) binding.m).setTextColor(white);
            ((ImageView) binding.b).setColorFilter(white);
            ((ImageView) binding.j).setColorFilter(white);
            ((ImageView) binding.e).setColorFilter(white);
            ((LinearLayout) binding.n).setBackground(ContextDrawables.getDrawable(activity, R.drawable.bg_w_dark));
        } else {
            // In the light theme only binding.o turns black. The other texts and icons stay white
            // on the blue background.
            int white = ColorResolver.resolveColor(activity, R.color.white);
            int black = ColorResolver.resolveColor(activity, R.color.black);
            ((TextView) binding.o).setTextColor(black);
            ((LinearLayout) binding.n).setBackground(ContextDrawables.getDrawable(activity, R.drawable.bg_blue));
            ((TextView) binding.l).setTextColor(white);
            ((TextView) binding.d).setTextColor(white);
            ((TextView) binding.g).setTextColor(white);
            ((ImageView) binding.b).setColorFilter(white);
            ((ImageView) binding.j).setColorFilter(white);
            ((ImageView) binding.e).setColorFilter(white);
            ((TextView) binding.m).setTextColor(white);
        }
        ((LinearLayout) binding.c).setOnClickListener(new HistoryItemClickListener(this, adapter, 0));
        ((LinearLayout) binding.f).setOnClickListener(new HistoryItemClickListener(this, adapter, 1));
        ((LinearLayout) binding.k).setOnClickListener(new HistoryItemClickListener(adapter, this));
    }
}
