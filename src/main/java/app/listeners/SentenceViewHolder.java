/*
 * Row holder for one mistake: bind shows its head, message, type and source, hides each optional
 * text that is empty, and fills a nested list with the mistake's replacements. The holder is tied
 * to its SentenceAdapter, through which it reaches the activity for colors, context and the
 * ReplacementAdapter it creates.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import binding.WordRowItemBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colors.ColorResolver;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;

import app.models.SentenceModel;

public final class SentenceViewHolder extends RecyclerView.ViewHolder {
    public final WordRowItemBinding binding;
    public final SentenceAdapter adapter;

    public SentenceViewHolder(SentenceAdapter sentenceAdapter, WordRowItemBinding binding) {
        super(binding.root);
        this.adapter = sentenceAdapter;
        this.binding = binding;
        // In dark mode the five text views are switched to white once, when the holder is created,
        // not on every bind.
        if (sentenceAdapter.activity.getSharedPrefsHelper().isDarkMode()) {
            int resolveColor = ColorResolver.resolveColor(sentenceAdapter.activity, R.color.white);
            ((TextView) binding.head).setTextColor(resolveColor);
            ((TextView) binding.mistakeMessage).setTextColor(resolveColor);
            ((TextView) binding.mistakeSource).setTextColor(resolveColor);
            ((TextView) binding.mistakeType).setTextColor(resolveColor);
            ((TextView) binding.replace).setTextColor(resolveColor);
        }
    }

    public final void bind(SentenceModel sentenceModel, int position) {
        Intrinsics.checkNotNullParameter(sentenceModel, "sentenceModel");
        // TextUtils.isEmpty is true for null or empty, so a missing message hides the view (8 is
        // GONE) instead of showing blank space.
        boolean isEmpty = TextUtils.isEmpty(sentenceModel.message);
        WordRowItemBinding wordRowItemBinding = this.binding;
        if (isEmpty) {
            ((TextView) wordRowItemBinding.mistakeMessage).setVisibility(8);
        } else {
            ((TextView) wordRowItemBinding.mistakeMessage).setText(sentenceModel.message);
            ((TextView) wordRowItemBinding.mistakeMessage).setVisibility(View.VISIBLE);
        }
        // Same rule for the mistake type.
        if (TextUtils.isEmpty(sentenceModel.mistakeType)) {
            ((TextView) wordRowItemBinding.mistakeType).setVisibility(8);
        } else {
            ((TextView) wordRowItemBinding.mistakeType).setText(sentenceModel.mistakeType);
            ((TextView) wordRowItemBinding.mistakeType).setVisibility(View.VISIBLE);
        }
        // Source is hidden by the same rule; head is always set, even when empty.
        if (TextUtils.isEmpty(sentenceModel.source)) {
            ((TextView) wordRowItemBinding.mistakeSource).setVisibility(8);
        } else {
            ((TextView) wordRowItemBinding.mistakeSource).setText(sentenceModel.source);
            ((TextView) wordRowItemBinding.mistakeSource).setVisibility(View.VISIBLE);
        }
        ((TextView) wordRowItemBinding.head).setText(sentenceModel.head);
        RecyclerView subList = (RecyclerView) wordRowItemBinding.rvSub;
        SentenceAdapter sentenceAdapter = this.adapter;
        this.adapter.activity.getActivityContext();
        // A new vertical (1), non-reversed layout manager is set on every bind.
        subList.setLayoutManager(new LinearLayoutManager(this.adapter.activity.getActivityContext(), 1, false));
        // With no replacements the label is hidden and the adapter cleared, so a recycled row does
        // not keep a previous mistake's suggestions.
        if (sentenceModel.replacements == null) {
            ((TextView) wordRowItemBinding.replace).setVisibility(8);
            ((RecyclerView) wordRowItemBinding.rvSub).setAdapter((RecyclerView.Adapter) null);
        } else {
            ((TextView) wordRowItemBinding.replace).setVisibility(View.VISIBLE);
            RecyclerView replacementList = (RecyclerView) wordRowItemBinding.rvSub;
            WordCorrectionActivity wordCorrectionActivity = sentenceAdapter.activity;
            // position becomes the adapter's index, the entry ClickHandler removes from the word
            // list after a replacement is applied.
            replacementList.setAdapter(new ReplacementAdapter(wordCorrectionActivity, sentenceModel, position));
        }
    }
}
