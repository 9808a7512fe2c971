/*
 * Receives a finished translation as a StringBuilder with a Boolean flag and updates the
 * translation screen from it. A cancelled request or an empty result resets the screen to its
 * placeholder and unlocks the input. A result that arrives after the input field was emptied is
 * dropped. Otherwise the result is shown, saved to history when the flag is true, and counted
 * toward an interstitial ad. The source and target languages captured at construction fill the
 * history fields and choose the speak-button icons.
 */
package translate.ui;

import android.app.Activity;
import android.widget.ImageView;

import app.ads.NoOpDismissListener;
import app.dictionary.SharedState;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel;

import java.util.List;

import history.InsertTranslation;
import app.translation.db.TranslationEntity;
import app.listeners.ParamChecks;
import lambdas.SuspendFunctionBase;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;

public final class TranslationResultHandler extends SuspendFunctionBase implements kotlin.jvm.functions.Function2 {

    public final models.LanguageItem sourceLanguage;
    public final models.LanguageItem targetLanguage;
    public final TranslateFragment owner;

    public TranslationResultHandler(TranslateFragment translateFragment, models.LanguageItem languageItem, models.LanguageItem languageItem2) {
        super(2);
        this.owner = translateFragment;
        this.sourceLanguage = languageItem;
        this.targetLanguage = languageItem2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The flag must be a non-null Boolean, because it is unboxed before the outer try.
        boolean booleanValue = (Boolean) object2;
        TranslateFragment translateFragment = this.owner;
        ParamChecks.checkParameter((StringBuilder) object, "translation");
        try {
            // A cancel overrides any result: the output is cleared, the translation cancelled and
            // the input re-enabled.
            if (translateFragment.cancelled) {
                bindings.TranslationBinding binding = translateFragment.getBinding();
                binding.progressView.setVisibility(8);
                binding.placeholderView.setVisibility(0);
                binding.resultView.setVisibility(8);
                binding.outputText.setText("");
                translateFragment.updateAdPlaceholder();
                translateFragment.cancelTranslation();
                translateFragment.getBinding().inputText.setEnabled(true);
                translateFragment.isTranslating = false;
            } else {
                bindings.TranslationBinding binding2 = translateFragment.getBinding();
                models.LanguageItem source = this.sourceLanguage;
                models.LanguageItem target = this.targetLanguage;
                // An empty translation is reported with a toast and an analytics event, and the
                // placeholder stays shown.
                if (ParamChecks.areEqual(((StringBuilder) object).toString(), "")) {
                    binding2.progressView.setVisibility(8);
                    translateFragment.getBinding().inputText.setEnabled(true);
                    translateFragment.isTranslating = false;
                    binding2.placeholderView.setVisibility(0);
                    binding2.resultView.setVisibility(8);
                    String[] strArr = DictionaryHelper.documentMimeTypes;
                    DictionaryHelper.logAnalyticsEvent(translateFragment.getContext(), "Trans_result_not_found");
                    List list = AppUtils.items;
                    Activity activity = translateFragment.requireActivity();
                    String message = translateFragment.getString(R.string.result_not);
                    ParamChecks.checkExpression(message, "getString(...)");
                    AppUtils.showToast(activity, message);
                } else {
                    // failures after this point are swallowed without resetting the input state
                    try {
                        binding2.resultView.setVisibility(8);
                        binding2.placeholderView.setVisibility(0);
                        // If the input field is empty by now, the result is dropped and the output
                        // reset rather than shown.
                        boolean inputEmpty = binding2.inputText.getText().length() == 0;
                        if (inputEmpty) {
                            binding2.placeholderView.setVisibility(0);
                            binding2.resultView.setVisibility(8);
                            binding2.outputText.setText("");
                            translateFragment.updateAdPlaceholder();
                            translateFragment.cancelTranslation();
                        } else {
                            // The flag decides whether the result is written to history. The
                            // entity is inserted on the IO dispatcher within the view model's
                            // scope, so this thread is not blocked by the insert.
                            if (booleanValue) {
                                TranslationEntity translationEntity = new TranslationEntity();
                                translationEntity.fromName = source.name;
                                translationEntity.sourceText = translateFragment.lastText;
                                translationEntity.fromIndex = (long) translateFragment.getPrefs().getSourceIndex();
                                translationEntity.fromCode = source.translateAbbr;
                                // This pattern gives day-month-year with a 12-hour clock and an
                                // am/pm marker.
                                translationEntity.dateTime = DictionaryHelper.formatCurrentDate("dd-MM-yyyy hh:mma");
                                translationEntity.toName = target.name;
                                translationEntity.translatedText = ((StringBuilder) object).toString();
                                translationEntity.toIndex = (long) translateFragment.getPrefs().getTargetIndex();
                                translationEntity.toCode = target.translateAbbr;
                                TranslationViewModel translationViewModel = (TranslationViewModel) translateFragment.translateViewModel.getValue();
                                coroutines.CoroutineLauncher.launch(scopes.ViewModelScopes.scopeOf(translationViewModel), coroutines.Dispatchers.IO, new InsertTranslation(translationViewModel, translationEntity, null), 2);
                            }
                            AppUtils.isPaused = false;
                            int count = SharedState.x;
                            // SharedState.x counts results between ads. A count of 1, or one that
                            // has reached SharedState.w, shows the ad and restarts at 2. With w =
                            // 4 from x = 2, results make x 3 and then 4, and the third shows the
                            // ad and sets x back to 2, so there is one ad per three results.
                            if (count != 1 && count < SharedState.w) {
                                SharedState.x = count + 1;
                            } else {
                                SharedState.x = 2;
                                translateFragment.getAdManager().showAd("translator_btn_interstitial", translateFragment.requireActivity(), SharedState.c0, new NoOpDismissListener(3));
                            }
                            translateFragment.onSpeechFinished();
                            ImageView imageView = binding2.targetSpeakButton;
                            // An empty speakAbbr selects the off icons. The source button is also
                            // made invisible (4), which keeps its layout space.
                            if (target.speakAbbr.equals("")) {
                                imageView.setImageResource(R.drawable.speak_off);
                            } else {
                                imageView.setImageResource(R.drawable.stop_speak_white);
                            }
                            ImageView imageView2 = binding2.sourceSpeakButton;
                            if (source.speakAbbr.equals("")) {
                                imageView2.setVisibility(4);
                                imageView2.setImageResource(R.drawable.speak_off_black);
                            } else {
                                imageView2.setVisibility(0);
                                imageView2.setImageResource(R.drawable.stop_speak_black);
                            }
                            binding2.copyButton.setVisibility(8);
                            translateFragment.getBinding().progressView.setVisibility(8);
                            binding2.outputContainer.setVisibility(0);
                            binding2.outputText.setText(((StringBuilder) object).toString());
                            // The input is unlocked and isTranslating cleared before
                            // translateInput runs, so the screen is idle when that call starts.
                            translateFragment.getBinding().inputText.setEnabled(true);
                            translateFragment.isTranslating = false;
                            String[] strArr2 = DictionaryHelper.documentMimeTypes;
                            DictionaryHelper.logAnalyticsEvent(translateFragment.requireActivity(), "TTB_Translate_Done");
                            translateFragment.translateInput();
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
            // An exception outside the inner try still unlocks the input, so the screen is not
            // left busy.
            translateFragment.getBinding().inputText.setEnabled(true);
            translateFragment.isTranslating = false;
        }
        return kotlin.Unit.INSTANCE;
    }
}
