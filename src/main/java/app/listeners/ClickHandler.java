/*
 * Single click listener whose meaning depends on kind, with owner, extra and context cast to
 * different types in each branch. Kind 0 applies a chosen replacement word to the correction
 * screen's input text, removes the corrected mistake from the activity's word list and refreshes
 * its suggestion list. Any other kind toggles speech for one translation result row, clearing the
 * previously speaking row before marking a new one. Every step of the speak branch runs inside one
 * try, so any exception ends the click silently.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;

import java.util.ArrayList;

import models.LanguageItem;
import app.models.SentenceModel;
import app.conversation2.ChunkSpeaker;
import app.conversation2.ResultViewHolder;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import app.translation.db.TranslationEntity;
import strings.StringUtils;
import binding.ResultItemBinding;
import databinding.WordCorrectionBinding;

/** Handles clicks on replacement rows and on the speak button of result rows. */
public final class ClickHandler implements View.OnClickListener {

    /**
     * 0 for a replacement row click; any other value for a speak click on a result row.
     */
    public final int kind;

    /**
     * ReplacementViewHolder when kind is 0, otherwise the ChunkSpeaker adapter.
     */
    public final Object owner;

    /**
     * ReplacementAdapter when kind is 0, otherwise the ResultViewHolder.
     */
    public final Object extra;

    /**
     * WordCorrectionActivity when kind is 0, otherwise the row's ResultItemBinding.
     */
    public final Object context;

    public ClickHandler(Object owner, Object extra, Object context, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
        case 0: {
                ReplacementViewHolder replacementViewHolder = (ReplacementViewHolder) this.owner;
                ReplacementAdapter replacementAdapter = (ReplacementAdapter) this.extra;
                WordCorrectionActivity wordCorrectionActivity = (WordCorrectionActivity) this.context;
                Intrinsics.checkNotNullParameter(replacementViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(replacementAdapter, "this$1");
                Intrinsics.checkNotNullParameter(wordCorrectionActivity, "this$2");
                // RecyclerView returns -1 (NO_POSITION) while the row has no bound adapter
                // position, so such a click is ignored.
                int position = replacementViewHolder.getBindingAdapterPosition();
                SentenceModel sentenceModel = replacementAdapter.sentence;
                if (sentenceModel != null && position != -1) {
                    ArrayList replacements = replacementAdapter.replacements;
                    Intrinsics.checkNotNull(replacements);
                    // The position indexes this adapter's replacement list and must lie inside it.
                    if (position < replacements.size()) {
                        String pendingWord = wordCorrectionActivity.pendingWord;
                        // The mistake is cut from the checked text, so that text must reach the
                        // mistake's start plus its length. Example: startIndex 4 and length 3 take
                        // characters 4 to 6.
                        if (pendingWord != null && pendingWord.length() >= sentenceModel.startIndex + sentenceModel.length) {
                            WordCorrectionBinding binding = wordCorrectionActivity.getBinding();
                            // The mistake is replaced in what the input box holds now, while it is
                            // cut from pendingWord, the text that was checked.
                            String inputText = wordCorrectionActivity.getBinding().input.getText().toString();
                            String checkedText = wordCorrectionActivity.pendingWord;
                            Intrinsics.checkNotNull(checkedText);
                            int start = sentenceModel.startIndex;
                            String mistake = checkedText.substring(start, sentenceModel.length + start);
                            Intrinsics.checkNotNullExpressionValue(mistake, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                            // The replacement string is the one shown on the clicked row.
                            String corrected = StringUtils.replace(inputText, mistake, (String) replacements.get(position));
                            binding.input.setText(corrected);
                            ArrayList words = wordCorrectionActivity.words;
                            // index is the position of the mistake's row in words, given when its
                            // ReplacementAdapter was built, so this removes the mistake just
                            // fixed.
                            words.remove(replacementAdapter.index);
                            RecyclerView.Adapter adapter = wordCorrectionActivity.suggestionAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // When the last mistake is removed, the suggestions panel is hidden
                            // rather than left empty.
                            if (words.size() == 0) {
                                wordCorrectionActivity.getBinding().suggestionsPanel.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                }
            }
            break;
        default: {
                ChunkSpeaker resultAdapter = (ChunkSpeaker) this.owner;
                ResultViewHolder resultViewHolder = (ResultViewHolder) this.extra;
                ResultItemBinding itemBinding = (ResultItemBinding) this.context;
                int defaultViewType = ResultViewHolder.DEFAULT_VIEW_TYPE;
                Intrinsics.checkNotNullParameter(resultAdapter, "this$0");
                Intrinsics.checkNotNullParameter(resultViewHolder, "this$1");
                Intrinsics.checkNotNullParameter(itemBinding, "$this_with");
                try {
                    // Speech needs a network connection; without one only a toast is shown.
                    if (resultAdapter.internetChecker.isConnected()) {
                        Context context = resultAdapter.context;
                        int position = resultViewHolder.getBindingAdapterPosition();
                        if (position != -1) {
                            // Logged for every bound row, before the language check.
                            DictionaryHelper.logAnalyticsEvent(context, "H_Result_Speak_Click");
                            TranslationEntity translationEntity = (TranslationEntity) resultAdapter.getItem(position);
                            // toIndex selects the target language in the extended language list;
                            // an empty speakAbbr marks a language that cannot be spoken.
                            if (Intrinsics.areEqual(((LanguageItem) LanguageConfig.getExtendedLanguages().get((int) translationEntity.toIndex.longValue())).speakAbbr, "")) {
                                AppUtils.showToast(context, context.getString(R.string.not_speak));
                            } else {
                                int speakingPosition = resultAdapter.selectedPosition;
                                // Another row was speaking: clear its flag and redraw it so it
                                // shows as not selected.
                                if (speakingPosition != -1 && speakingPosition != position) {
                                    TranslationEntity previousEntity = (TranslationEntity) resultAdapter.getItem(speakingPosition);
                                    if (previousEntity != null) {
                                        previousEntity.selected = false;
                                    }
                                    resultAdapter.refreshItem(resultAdapter.selectedPosition);
                                }
                                // Recorded even when this click stops speech, so the next click on
                                // another row checks this row.
                                resultAdapter.selectedPosition = position;
                                // A second click on the speaking row stops it; a first click
                                // starts it.
                                if (translationEntity.selected) {
                                    translationEntity.selected = false;
                                    resultAdapter.stopSpeaking();
                                } else {
                                    translationEntity.selected = true;
                                    ImageView imageView = itemBinding.speakImage;
                                    Intrinsics.checkNotNullExpressionValue(imageView, "speakImage");
                                    TextView textView = itemBinding.speakTxt;
                                    Intrinsics.checkNotNullExpressionValue(textView, "speakTxt");
                                    ProgressBar progressBar = itemBinding.progressBarSpeak;
                                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBarSpeak");
                                    // The text spoken is what the row shows, trimmed, with the
                                    // target language's speak code.
                                    String resultText = StringUtils.trim(itemBinding.resultText.getText().toString()).toString();
                                    String speakAbbr = ((LanguageItem) LanguageConfig.getExtendedLanguages().get((int) translationEntity.toIndex.longValue())).speakAbbr;
                                    Intrinsics.checkNotNullExpressionValue(speakAbbr, "speakAbbr");
                                    ChunkSpeaker.speak(resultAdapter, imageView, textView, progressBar, resultText, speakAbbr);
                                }
                                // Redrawn in both cases so the row reflects its new selected flag.
                                resultAdapter.refreshItem(position);
                            }
                        }
                    } else {
                        AppUtils.showToast(resultAdapter.context, resultAdapter.context.getString(R.string.check_net));
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }
}
