/*
 * Handles clicks on three controls of the translate screen, with the mode given at construction
 * choosing the behaviour. Mode 0 speaks the input text or stops the current speech. Mode 1 opens
 * the language search screen for the input language, and any other value opens it for the output
 * language. Every mode first refuses with the translate_work message while the fragment's
 * isTranslating flag is true. The list modes launch through the fragment's thirdResultLauncher and
 * fourthResultLauncher, and speech toggling shares AppUtils.speechToggle with the result handlers
 * that reset it.
 */
package translate.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import app.listeners.ParamChecks;
import bindings.TranslationBinding;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;
import models.LanguageItem;
import strings.StringUtils;

import java.util.List;

public final class BindingClickListener implements View.OnClickListener {
    /**
     * 0 is speak or stop, 1 is the input-language list, and any other value is the output-language
     * list.
     */
    public final int mode;

    public final TranslateFragment fragment;

    /**
     * The binding is kept so that onClick reads inputText directly instead of going through
     * fragment.getBinding().
     */
    public final TranslationBinding binding;

    public BindingClickListener(TranslateFragment translateFragment, TranslationBinding fragmentTranslatorToolbarBinding, int mode) {
        this.mode = mode;
        this.fragment = translateFragment;
        this.binding = fragmentTranslatorToolbarBinding;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        TranslationBinding fragmentTranslatorToolbarBinding = this.binding;
        TranslateFragment translateFragment = this.fragment;
        switch (mode) {
            case 0:
                int speakState = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(translateFragment, "this$0");
                ParamChecks.checkNotNullParameter(fragmentTranslatorToolbarBinding, "$this_with");
                EditText editText = fragmentTranslatorToolbarBinding.inputText;
                // While a translation runs, only the translate_work message is shown and nothing
                // else happens.
                if (translateFragment.isTranslating) {
                    List list = AppUtils.items;
                    Activity activity = translateFragment.requireActivity();
                    String string = translateFragment.getString(R.string.translate_work);
                    ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showMessage(activity, string);
                    return;
                }
                String[] strArr = DictionaryHelper.documentMimeTypes;
                DictionaryHelper.logAnalyticsEvent(translateFragment.requireActivity(), "TTB_Speak_Click");
                // An input language of -1 (auto-detect) maps to an empty abbreviation, so
                // auto-detected input is never spoken. Otherwise the abbreviation is the speakAbbr
                // of the extended language at that index.
                String languageAbbreviation = translateFragment.getPrefs().getInputLanguage() == -1 ? "" : ((LanguageItem) LanguageConfig.getExtendedLanguages().get(translateFragment.getPrefs().getInputLanguage())).speakAbbr;
                // An empty abbreviation shows not_speak, and neither speech nor the toggle
                // changes.
                if (ParamChecks.areEqual(languageAbbreviation, "")) {
                    List list2 = AppUtils.items;
                    Activity activity2 = translateFragment.requireActivity();
                    String string2 = translateFragment.getString(R.string.not_speak);
                    ParamChecks.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.showMessage(activity2, string2);
                    return;
                }
                try {
                    // Empty input gets the txttt toast instead. Whitespace-only text passes this
                    // check, because only the text handed to speak is trimmed.
                    if (!ParamChecks.areEqual(editText.getText().toString(), "")) {
                        // The flag is set while idle: start speaking, otherwise stop the current speech.
                        if (AppUtils.speechToggle) {
                            // The flag is cleared before speak is called, so a second tap while
                            // speaking takes the stop path below.
                            AppUtils.speechToggle = false;
                            String obj = StringUtils.trim(editText.getText().toString()).toString();
                            ParamChecks.checkNotNull(languageAbbreviation);
                            translateFragment.speak(obj, languageAbbreviation, true);
                            return;
                        }
                        try {
                            // Stop path: exceptions from fail() are ignored, and the toggle goes
                            // back to true so the next tap speaks again.
                            translateFragment.fail();
                        } catch (Exception ignored) {
                        }
                        AppUtils.speechToggle = true;
                        return;
                    }
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(translateFragment.requireActivity(), translateFragment.getString(R.string.txttt), 0).show();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                int inputListState = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(translateFragment, "this$0");
                ParamChecks.checkNotNullParameter(fragmentTranslatorToolbarBinding, "$this_with");
                if (translateFragment.isTranslating) {
                    List list3 = AppUtils.items;
                    Activity activity3 = translateFragment.requireActivity();
                    String string3 = translateFragment.getString(R.string.translate_work);
                    ParamChecks.checkNotNullExpressionValue(string3, "getString(...)");
                    AppUtils.showMessage(activity3, string3);
                    return;
                }
                // For input longer than 4500 characters, ConversationInputRunnable is posted to
                // the UI thread first. The language list is opened in either case.
                if (fragmentTranslatorToolbarBinding.inputText.length() > 4500) {
                    translateFragment.requireActivity().runOnUiThread(new ConversationInputRunnable(translateFragment, fragmentTranslatorToolbarBinding, 0));
                }
                Intent intent = new Intent(translateFragment.requireActivity(), LanguageSearchActivity.class);
                // listType 0 marks the input-language request and 1 the output-language one. The
                // two requests also use different launchers, so their results arrive at different
                // callbacks.
                intent.putExtra("listType", 0);
                translateFragment.thirdResultLauncher.launch(intent);
                return;
            default:
                int outputListState = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(translateFragment, "this$0");
                ParamChecks.checkNotNullParameter(fragmentTranslatorToolbarBinding, "$this_with");
                if (translateFragment.isTranslating) {
                    List list4 = AppUtils.items;
                    Activity activity4 = translateFragment.requireActivity();
                    String string4 = translateFragment.getString(R.string.translate_work);
                    ParamChecks.checkNotNullExpressionValue(string4, "getString(...)");
                    AppUtils.showMessage(activity4, string4);
                    return;
                }
                if (fragmentTranslatorToolbarBinding.inputText.length() > 4500) {
                    translateFragment.requireActivity().runOnUiThread(new ConversationInputRunnable(translateFragment, fragmentTranslatorToolbarBinding, 1));
                }
                Intent intent2 = new Intent(translateFragment.requireActivity(), LanguageSearchActivity.class);
                intent2.putExtra("listType", 1);
                translateFragment.fourthResultLauncher.launch(intent2);
                return;
        }
    }
}
