/*
 * Styles one conversation-history row once, when the holder is created, from the dark-mode
 * preference read through HistoryAdapter. It then sends taps on its background view to a
 * DispatchingClickListener built with this holder, the code 3 and the adapter. Row text is written
 * in HistoryAdapter.onBindViewHolder, not here.
 */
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

public final class HistoryItemViewHolder extends ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final HistoryAdapter adapter;
    public final ConversationHistoryItemBinding binding;

    public HistoryItemViewHolder(HistoryAdapter historyAdapter, ConversationHistoryItemBinding binding) {
        super(binding.root);
        this.adapter = historyAdapter;
        this.binding = binding;
        // Read once per holder, so a preference change restyles only holders created afterwards.
        boolean darkMode = historyAdapter.sharedPrefs.isDarkMode();
        Activity activity = historyAdapter.activity;
        if (darkMode) {
            // Dark mode uses one white for both text views and both icon tints.
            int white = ColorResolver.getColor(activity, R.color.white);
            ((LinearLayout) binding.background).setBackground(ContextDrawables.getDrawable(activity, R.drawable.bottom_blue_dark));
            ((TextView) binding.conversationSize).setTextColor(white);
            ((TextView) binding.conversationTitle).setTextColor(white);
            ((ImageView) binding.arrow).setColorFilter(white);
            ((ImageView) binding.speakImg).setColorFilter(white);
        } else {
            int black = ColorResolver.getColor(activity, R.color.black);
            // Light mode splits the colours: black text, and an app_color tint on the arrow and
            // speak icons.
            int appColor = ColorResolver.getColor(activity, R.color.app_color);
            ((LinearLayout) binding.background).setBackground(ContextDrawables.getDrawable(activity, R.drawable.bg_white));
            ((TextView) binding.conversationTitle).setTextColor(black);
            ((TextView) binding.conversationSize).setTextColor(black);
            ((ImageView) binding.arrow).setColorFilter(appColor);
            ((ImageView) binding.speakImg).setColorFilter(appColor);
        }
        ((LinearLayout) binding.background).setOnClickListener(new DispatchingClickListener(this, 3, historyAdapter));
    }
}
