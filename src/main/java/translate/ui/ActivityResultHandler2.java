/*
 * Handles the results that come back to the translate screen from activities it launched, with the
 * mode given at construction choosing the branch in onActivityResult. Mode 0 takes recognized
 * speech, puts the first transcription into the input field and translates it when the device is
 * online. Mode 1 loads DictionaryHelper.lastQuery into the input with auto-detect selected. Mode 2
 * and any other value refresh language labels, flags and speak icons after a language pick. The
 * branches read and write fields held on the fragment (lastText, favoriteId, isTranslating) and
 * static fields of AppUtils and DictionaryHelper, which BindingClickListener also reads, so a
 * change in one place affects the other. Each branch acts only when the result code is -1, which
 * is Activity.RESULT_OK.
 */
package translate.ui;

import android.app.Activity;
import android.content.Intent;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import app.listeners.ParamChecks;
import bindings.TranslationBinding;
import com.dravotra.translate.voice.app.R;
import models.LanguageItem;

import java.util.ArrayList;
import java.util.List;

public final class ActivityResultHandler2 implements androidx.activity.result.ActivityResultCallback {
    /**
     * Chooses the branch in onActivityResult: 0, 1 and 2 have their own cases, and any other value
     * falls through to the output-language branch.
     */
    public final int mode;

    /**
     * Every branch updates this fragment's views, preferences and fields; the reference is held
     * for as long as the callback is registered.
     */
    public final TranslateFragment fragment;

    public ActivityResultHandler2(TranslateFragment translateFragment, int mode) {
        this.mode = mode;
        this.fragment = translateFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        int mode = this.mode;
        // The callback is declared with a raw type, so the result arrives as Object and is cast
        // here; a result of any other type throws before the switch is reached.
        androidx.activity.result.ActivityResult activityResult = (androidx.activity.result.ActivityResult) result;
        TranslateFragment translateFragment = this.fragment;
        switch (mode) {
            case 0:
                int speechState = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(translateFragment, "this$0");
                int resultCode = activityResult.getResultCode();
                Intent intent = activityResult.getData();
                // A cancelled recognition or one that returns no data intent leaves the screen
                // untouched.
                if (resultCode == -1 && intent != null) {
                    try {
                        // This key is RecognizerIntent.EXTRA_RESULTS, the list of candidate
                        // transcriptions; index 0 is the recognizer's top candidate and the only
                        // one used.
                        ArrayList<String> arrayList = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                        if (arrayList != null && arrayList.size() > 0) {
                            translateFragment.lastText = arrayList.get(0);
                            translateFragment.getBinding().inputText.setText(translateFragment.lastText);
                            // Puts the cursor after the inserted text; for "hello" the selection
                            // ends at index 5.
                            translateFragment.getBinding().inputText.setSelection(translateFragment.getBinding().inputText.length());
                            if (translateFragment.lastText != null) {
                                // The keyboard is hidden before the network check, so it closes
                                // whether or not the translation starts.
                                translateFragment.getKeyboardHelper().hideKeyboard(translateFragment.getBinding().inputText);
                                // When offline, only the no_internet message is shown, and
                                // lastText still holds the recognized text that is now in the
                                // field.
                                if (!translateFragment.getNetworkChecker().isConnected()) {
                                    List list = AppUtils.items;
                                    Activity activity = translateFragment.requireActivity();
                                    String string = translateFragment.getString(R.string.no_internet);
                                    ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
                                    AppUtils.showMessage(activity, string);
                                    return;
                                }
                                // lastText is passed so that the text sent for translation matches
                                // what the field shows.
                                translateFragment.translate(translateFragment.lastText);
                                return;
                            }
                            return;
                        }
                        // Reached when the transcription list is null or empty; the no_internet
                        // string is shown and nothing is translated.
                        List list2 = AppUtils.items;
                        Activity activity2 = translateFragment.requireActivity();
                        String string2 = translateFragment.getString(R.string.no_internet);
                        ParamChecks.checkNotNullExpressionValue(string2, "getString(...)");
                        AppUtils.showMessage(activity2, string2);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            case 1:
                int pickedState = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(translateFragment, "this$0");
                // Requires RESULT_OK, a data intent and a non-empty static
                // DictionaryHelper.lastQuery, which is the value this branch copies into the input
                // field.
                if (activityResult.getResultCode() == -1 && activityResult.getData() != null && !ParamChecks.areEqual(DictionaryHelper.lastQuery, "")) {
                    // Storing -1 as the input language means auto-detect, which is why the
                    // auto_detect label and the globe icon are set just below.
                    translateFragment.getPrefs().setInputLanguage(-1);
                    translateFragment.getBinding().inputLanguageName.setText(translateFragment.getString(R.string.auto_detect));
                    // Night mode uses the white variant of the globe drawable. The same choice
                    // recurs in both language-pick branches.
                    if (translateFragment.getPrefs().isNightMode()) {
                        translateFragment.getBinding().inputFlag.setImageResource(R.drawable.ic_baseline_language_white);
                    } else {
                        translateFragment.getBinding().inputFlag.setImageResource(R.drawable.ic_baseline_language);
                    }
                    translateFragment.updateSpeakIcons(2);
                    translateFragment.lastText = DictionaryHelper.lastQuery;
                    translateFragment.getBinding().inputText.setText(DictionaryHelper.lastQuery);
                    // Clearing lastQuery means a later result from this launcher does nothing
                    // until lastQuery is set again, because the guard above requires it to be
                    // non-empty.
                    DictionaryHelper.lastQuery = "";
                    return;
                }
                return;
            case 2:
                int inputLangState = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(translateFragment, "this$0");
                // Runs after an input-language pick, which is logged below as
                // TTB_Input_Lang_Select.
                if (activityResult.getResultCode() == -1) {
                    try {
                        // lastText is restored into the field before the data intent is checked,
                        // so this step also happens when the intent is null.
                        translateFragment.getBinding().inputText.setText(translateFragment.lastText);
                        Intent intent2 = activityResult.getData();
                        if (intent2 != null) {
                            translateFragment.favoriteId = -1;
                            // Setting speechToggle to true puts speech back in the idle state that
                            // BindingClickListener checks, so the next tap on speak starts speech
                            // instead of stopping it.
                            AppUtils.speechToggle = true;
                            try {
                                // Exceptions from fail() are ignored so that the rest of the
                                // refresh still runs.
                                translateFragment.fail();
                            } catch (Exception ignored) {
                            }
                            // Clearing isTranslating lets the click handlers run again; they
                            // refuse to act while it is true.
                            translateFragment.isTranslating = false;
                            String[] strArr = DictionaryHelper.documentMimeTypes;
                            DictionaryHelper.logAnalyticsEvent(translateFragment.requireActivity(), "TTB_Input_Lang_Select");
                            translateFragment.getBinding().favouriteButton.setImageResource(R.drawable.favourite);
                            // An input language of -1 shows the auto-detect label and globe. Any
                            // other value is used as an index into getExtendedLanguages to get the
                            // name and flag.
                            if (translateFragment.getPrefs().getInputLanguage() == -1) {
                                translateFragment.getBinding().inputLanguageName.setText(translateFragment.getString(R.string.auto_detect));
                                if (translateFragment.getPrefs().isNightMode()) {
                                    translateFragment.getBinding().inputFlag.setImageResource(R.drawable.ic_baseline_language_white);
                                } else {
                                    translateFragment.getBinding().inputFlag.setImageResource(R.drawable.ic_baseline_language);
                                }
                            } else {
                                // The index comes from the stored preference. An index past the
                                // end of the list throws, and the outer catch turns that into a
                                // silent return with the labels only partly updated.
                                Object obj = LanguageConfig.getExtendedLanguages().get(translateFragment.getPrefs().getInputLanguage());
                                ParamChecks.checkNotNullExpressionValue(obj, "get(...)");
                                LanguageItem languageItem = (LanguageItem) obj;
                                translateFragment.getBinding().inputLanguageName.setText(languageItem.name);
                                translateFragment.getBinding().inputFlag.setImageResource(languageItem.flagResId);
                            }
                            translateFragment.updateSpeakIcons(1);
                            translateFragment.updateAdPlaceholder();
                            // The output language is always looked up in the extended list. Unlike
                            // the input, it has no -1 auto-detect case.
                            Object obj2 = LanguageConfig.getExtendedLanguages().get(translateFragment.getPrefs().getOutputLanguage());
                            ParamChecks.checkNotNullExpressionValue(obj2, "get(...)");
                            LanguageItem languageItem2 = (LanguageItem) obj2;
                            translateFragment.getBinding().outputLanguageName.setText(languageItem2.name);
                            translateFragment.getBinding().outputFlag.setImageResource(languageItem2.flagResId);
                            // An empty speakAbbr marks a language that speech is not offered for,
                            // the same test the speak button uses. The icon is speak_off in that
                            // case and stop_speak_white otherwise.
                            if (languageItem2.speakAbbr.equals("")) {
                                translateFragment.getBinding().outputSpeakButton.setImageResource(R.drawable.speak_off);
                                return;
                            } else {
                                translateFragment.getBinding().outputSpeakButton.setImageResource(R.drawable.stop_speak_white);
                                return;
                            }
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            // Runs after an output-language pick (TTB_Output_Lang_Select). Unlike branch 2, it
            // clears the output text, hides the ad layout for non-premium users, passes 2 to
            // updateSpeakIcons, hides the keyboard and checks the network.
            default:
                int outputLangState = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(translateFragment, "this$0");
                if (activityResult.getResultCode() == -1) {
                    try {
                        Intent intent3 = activityResult.getData();
                        if (intent3 != null) {
                            TranslationBinding binding = translateFragment.getBinding();
                            AppUtils.speechToggle = true;
                            translateFragment.favoriteId = -1;
                            try {
                                translateFragment.fail();
                            } catch (Exception ignored) {
                            }
                            String[] strArr2 = DictionaryHelper.documentMimeTypes;
                            DictionaryHelper.logAnalyticsEvent(translateFragment.requireActivity(), "TTB_Output_Lang_Select");
                            binding.favouriteButton.setImageResource(R.drawable.favourite);
                            // The previous translation is cleared because it was produced for the
                            // old output language.
                            binding.outputText.setText("");
                            if (!translateFragment.getPrefs().isPremium()) {
                                // 8 is View.GONE. Only non-premium users get the ad layout hidden
                                // and the placeholder refreshed.
                                binding.adLayout.setVisibility(8);
                                translateFragment.updateAdPlaceholder();
                            }
                            translateFragment.getBinding().favouriteButton.setImageResource(R.drawable.favourite);
                            if (translateFragment.getPrefs().getInputLanguage() == -1) {
                                translateFragment.getBinding().inputLanguageName.setText(translateFragment.getString(R.string.auto_detect));
                                if (translateFragment.getPrefs().isNightMode()) {
                                    translateFragment.getBinding().inputFlag.setImageResource(R.drawable.ic_baseline_language_white);
                                } else {
                                    translateFragment.getBinding().inputFlag.setImageResource(R.drawable.ic_baseline_language);
                                }
                            } else {
                                Object obj3 = LanguageConfig.getExtendedLanguages().get(translateFragment.getPrefs().getInputLanguage());
                                ParamChecks.checkNotNullExpressionValue(obj3, "get(...)");
                                LanguageItem languageItem3 = (LanguageItem) obj3;
                                translateFragment.getBinding().inputLanguageName.setText(languageItem3.name);
                                translateFragment.getBinding().inputFlag.setImageResource(languageItem3.flagResId);
                            }
                            translateFragment.updateSpeakIcons(2);
                            // isTranslating is cleared here, after the icons are updated, later
                            // than in the input-language branch.
                            translateFragment.isTranslating = false;
                            Object obj4 = LanguageConfig.getExtendedLanguages().get(translateFragment.getPrefs().getOutputLanguage());
                            ParamChecks.checkNotNullExpressionValue(obj4, "get(...)");
                            LanguageItem languageItem4 = (LanguageItem) obj4;
                            translateFragment.getBinding().outputLanguageName.setText(languageItem4.name);
                            translateFragment.getBinding().outputFlag.setImageResource(languageItem4.flagResId);
                            translateFragment.getKeyboardHelper().hideKeyboard(translateFragment.getBinding().inputText);
                            // When offline, the message is shown and the method returns before the
                            // output speak icon is set, so that icon keeps its previous drawable.
                            if (!translateFragment.getNetworkChecker().isConnected()) {
                                List list3 = AppUtils.items;
                                Activity activity3 = translateFragment.requireActivity();
                                String string3 = translateFragment.getString(R.string.no_internet);
                                ParamChecks.checkNotNullExpressionValue(string3, "getString(...)");
                                AppUtils.showMessage(activity3, string3);
                                return;
                            }
                            if (languageItem4.speakAbbr.equals("")) {
                                binding.outputSpeakButton.setImageResource(R.drawable.speak_off);
                                return;
                            } else {
                                binding.outputSpeakButton.setImageResource(R.drawable.stop_speak_white);
                                return;
                            }
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
        }
    }
}
