/*
 * Builds each history result card from a ResultItemBinding, coloring the card, divider, texts and
 * icons for the dark or light theme read from the speaker's prefs. It then wires the copy, share,
 * delete, result-icon and original-icon buttons to ResultItemClickListener with modes 0 to 4. The
 * lock button goes to a ClickHandler. Every listener gets this holder, so it can read the live
 * adapter position when tapped.
 */
package app.conversation2;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dravotra.translate.voice.app.R;

import colors.ColorResolver;
import binding.ResultItemBinding;
import drawables.ContextDrawables;
import app.listeners.ClickHandler;

// ViewHolder for the result panel
public final class ResultViewHolder extends ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final ResultItemBinding binding;

    public ResultViewHolder(ChunkSpeaker speaker, ResultItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        // The theme is read once, when the holder is created, so an existing holder keeps the
        // colors it was built with.
        boolean isDark = speaker.prefs.isDarkTheme();
        Activity activity = speaker.activity;
        if (isDark) {
            // The dark theme uses white text and icons, a dark grey divider and the
            // bottom_blue_dark card background.
            int white = ColorResolver.resolveColor(activity, R.color.white);
            int darkGrey = ColorResolver.resolveColor(activity, R.color.greydark);
            binding.cardLayout.setBackground(ContextDrawables.getDrawable(activity, R.drawable.bottom_blue_dark));
            binding.divider.setBackgroundColor(darkGrey);
            binding.titleText.setTextColor(white);
            binding.sourceLangText.setTextColor(white);
            binding.targetLangText.setTextColor(white);
            binding.sourceText.setTextColor(white);
            binding.targetText.setTextColor(white);
            binding.resultIcon.setColorFilter(white);
            binding.originalIcon.setColorFilter(white);
        } else {
            // The light theme recolors the language and text views black and tints the divider and
            // icons with app_color; titleText keeps its layout color in this branch.
            int black = ColorResolver.resolveColor(activity, R.color.black);
            int appColor = ColorResolver.resolveColor(activity, R.color.app_color);
            binding.cardLayout.setBackground(ContextDrawables.getDrawable(activity, R.drawable.bg_white));
            binding.divider.setBackgroundColor(appColor);
            binding.sourceLangText.setTextColor(black);
            binding.targetLangText.setTextColor(black);
            binding.sourceText.setTextColor(black);
            binding.targetText.setTextColor(black);
            binding.resultIcon.setColorFilter(appColor);
            binding.originalIcon.setColorFilter(appColor);
        }
        // The mode numbers here choose the branch in ResultItemClickListener.onClick, so changing
        // one changes which action a button runs.
        ResultItemClickListener copyClick = new ResultItemClickListener(speaker, this, 0);
        binding.copyButton.setOnClickListener(copyClick);
        ResultItemClickListener shareClick = new ResultItemClickListener(speaker, this, 1);
        binding.shareButton.setOnClickListener(shareClick);
        ClickHandler lockClick = new ClickHandler(speaker, this, binding, 1);
        binding.lockButton.setOnClickListener(lockClick);
        ResultItemClickListener deleteClick = new ResultItemClickListener(speaker, this, 2);
        binding.deleteButton.setOnClickListener(deleteClick);
        ResultItemClickListener resultClick = new ResultItemClickListener(speaker, this, 3);
        binding.resultIcon.setOnClickListener(resultClick);
        ResultItemClickListener originalClick = new ResultItemClickListener(speaker, this, 4);
        binding.originalIcon.setOnClickListener(originalClick);
    }
}
