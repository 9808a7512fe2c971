package app.conversation2;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.ConversationHistoryItemBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dravotra.translate.voice.app.R;

import colors.ColorResolver;
import drawables.ContextDrawables;
import app.ui.listeners.DispatchingClickListener;

/**
 * Holder for one saved conversation in the history list. Theme colours are applied once at
 * creation, and taps go to the adapter through DispatchingClickListener action 3.
 */
public final class HistoryItemViewHolder extends ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final HistoryAdapter adapter;
    public final ConversationHistoryItemBinding binding;

    public HistoryItemViewHolder(HistoryAdapter historyAdapter, ConversationHistoryItemBinding binding) {
        super(binding.j());
        this.adapter = historyAdapter;
        this.binding = binding;
        // Dark mode uses white text and icon tint on the dark background; light mode uses black
        // text with app_color icons on a white background.
        boolean darkMode = historyAdapter.sharedPrefs.isDarkMode();
        Activity activity = historyAdapter.activity;
        if (darkMode) {
            int white = ColorResolver.getColor(activity, R.color.white);
            ((LinearLayout) binding.f).setBackground(ContextDrawables.getDrawable(activity, R.drawable.bottom_blue_dark));
            ((TextView) binding.d).setTextColor(white);
            ((TextView) binding.g).setTextColor(white);
            ((ImageView) binding.e).setColorFilter(white);
            ((ImageView) binding.h).setColorFilter(white);
        } else {
            int black = ColorResolver.getColor(activity, R.color.black);
            int appColor = ColorResolver.getColor(activity, R.color.app_color);
            ((LinearLayout) binding.f).setBackground(ContextDrawables.getDrawable(activity, R.drawable.bg_white));
            ((TextView) binding.g).setTextColor(black);
            ((TextView) binding.d).setTextColor(black);
            ((ImageView) binding.e).setColorFilter(appColor);
            ((ImageView) binding.h).setColorFilter(appColor);
        }
        ((LinearLayout) binding.f).setOnClickListener(new DispatchingClickListener(this, 3, historyAdapter));
    }
}
