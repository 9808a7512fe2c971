package search;

import android.view.View;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;

import java.util.ArrayList;

import app.dictionary.AppUtils;
import app.models.SentenceModel;

import databinding.WordCorrectionBinding;

/**
 * Receives the grammar check of the word-correction screen (kind 17): the mistakes go into the
 * activity's words list that the suggestion list shows, and the search views come back.
 */
public final class SearchResultListener {
    public final WordCorrectionActivity activity;
    public final int kind;
    public final WordCorrectionBinding binding;

    public SearchResultListener(WordCorrectionActivity activity, int kind, WordCorrectionBinding binding) {
        this.activity = activity;
        this.kind = kind;
        this.binding = binding;
    }

    /**
     * text is the checked text; words is null when the check could not be made.
     */
    public final void onResult(String text, ArrayList<SentenceModel> words) {
        WordCorrectionActivity activity = this.activity;
        WordCorrectionBinding binding = this.binding;
        try {
            // The loading views are restored before the null check, so a failed check brings the
            // search views back too.
            binding.loadingView.setVisibility(View.GONE);
            binding.backButton.setVisibility(View.VISIBLE);
            binding.emptyState.setVisibility(View.VISIBLE);
            // null means the check failed. A network toast shows and the previous list stays.
            if (words == null) {
                AppUtils.showToast(activity, activity.getString(R.string.check_net));
                return;
            }
            // ClickHandler cuts each mistake out of this text by its start and length.
            activity.pendingWord = text;
            binding.resultText.setText(text);
            // The activity's list object is kept and refilled. The adapter is notified only if it
            // exists yet.
            activity.words.clear();
            activity.words.addAll(words);
            if (activity.suggestionAdapter != null) {
                activity.suggestionAdapter.notifyDataSetChanged();
            }
            if (words.isEmpty()) {
                // INVISIBLE keeps the panel's space in the layout.
                binding.suggestionsPanel.setVisibility(View.INVISIBLE);
                AppUtils.showToast(activity, activity.getString(R.string.result_not));
            } else {
                binding.suggestionsPanel.setVisibility(View.VISIBLE);
            }
        } catch (Exception ignored) {
        }
    }
}
