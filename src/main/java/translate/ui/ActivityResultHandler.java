/*
 * Receives the results of activities started from the conversation screen and sends each one, by
 * the caseId fixed at construction, to one of four branches on the owning ConversationFragment.
 * Cases 0 and 1 take the first speech-recognition match and store it in owner.pendingText. They
 * then stop any current speech, start a TranslateTask kept in owner.speechPlayer, and request an
 * interstitial ad. Case 2 and every other caseId log an analytics event and redraw the from/to
 * language names and flags from the owner's language pair. Every branch does nothing unless the
 * result code is RESULT_OK (-1) and the result carries an Intent.
 */
package translate.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.dravotra.translate.voice.app.R;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import app.listeners.ParamChecks;
import models.LanguageItem;

public final class ActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    /**
     * Chooses the branch in onActivityResult: 0 and 1 expect recognizer results, while 2 and any
     * other value expect a language-list result.
     */
    public final int caseId;
    public final ConversationFragment owner;

    public ActivityResultHandler(ConversationFragment conversationFragment, int caseId) {
        this.caseId = caseId;
        this.owner = conversationFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Intent intent;
        int caseId = this.caseId;
        ConversationFragment owner = this.owner;
        switch (caseId) {
            case 0:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int position = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(owner, "this$0");
                // -1 is Activity.RESULT_OK, so a cancelled recognizer or a result with no Intent
                // leaves pendingText and the UI untouched.
                if (result.getResultCode() != -1 || (intent = result.getData()) == null) {
                    return;
                }
                // The recognizer returns its candidates in the EXTRA_RESULTS list and only index 0
                // is used; a null or empty list ends the method with no feedback.
                ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (stringArrayListExtra == null || stringArrayListExtra.size() <= 0) {
                    return;
                }
                owner.pendingText = stringArrayListExtra.get(0);
                // An empty or null first match shows the R.string.tnfft toast instead of
                // translating, but pendingText has already been overwritten with that value.
                if (TextUtils.isEmpty(owner.pendingText)) {
                    List items = AppUtils.items;
                    Activity activity = owner.requireActivity();
                    String string = owner.getString(R.string.tnfft);
                    ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showToast(activity, string);
                    return;
                }
                // Current speech is stopped before the new task replaces owner.speechPlayer, so
                // the owner only references the newest task.
                owner.stopSpeaking();
                // This branch passes 1 to TranslateTask while the case-1 branch passes 0; that
                // value is the only difference between the two recognizer branches.
                TranslateTask translateTask = new TranslateTask(owner, 1);
                owner.speechPlayer = translateTask;
                // The task runs asynchronously, so showInterstitialAd is called without waiting
                // for the translation to finish.
                translateTask.execute(new Void[0]);
                owner.showInterstitialAd();
                return;
            case 1:
                androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) obj;
                int position2 = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(owner, "this$0");
                if (result2.getResultCode() != -1 || (intent = result2.getData()) == null) {
                    return;
                }
                ArrayList<String> stringArrayListExtra2 = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (stringArrayListExtra2 == null || stringArrayListExtra2.size() <= 0) {
                    return;
                }
                owner.pendingText = stringArrayListExtra2.get(0);
                if (TextUtils.isEmpty(owner.pendingText)) {
                    List items2 = AppUtils.items;
                    Activity activity2 = owner.requireActivity();
                    String string2 = owner.getString(R.string.tnfft);
                    ParamChecks.checkNotNullExpressionValue(string2, "getString(...)");
                    AppUtils.showToast(activity2, string2);
                    return;
                }
                owner.stopSpeaking();
                TranslateTask translateTask2 = new TranslateTask(owner, 0);
                owner.speechPlayer = translateTask2;
                translateTask2.execute(new Void[0]);
                owner.showInterstitialAd();
                return;
            case 2:
                androidx.activity.result.ActivityResult result3 = (androidx.activity.result.ActivityResult) obj;
                int position3 = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(owner, "this$0");
                // The Intent's contents are never read here; the labels come from the indices
                // already held by owner.getLanguagePair(), and a non-null Intent only acts as a
                // gate.
                if (result3.getResultCode() == -1) {
                    try {
                        if (result3.getData() != null) {
                            String[] names = DictionaryHelper.documentMimeTypes;
                            DictionaryHelper.logAnalyticsEvent(owner.requireActivity(), "Conv_Input_Lang_Select");
                            // Both indices index LanguageConfig.getDefaultLanguages(). An
                            // out-of-range index or a failing binding throws, and the catch below
                            // turns that into a silent return. This can leave the from side
                            // updated and the to side unchanged.
                            owner.getBinding().fromLanguageText.setText(((LanguageItem) LanguageConfig.getDefaultLanguages().get(owner.getLanguagePair().getFromIndex())).name);
                            owner.getBinding().fromFlagImage.setImageResource(((LanguageItem) LanguageConfig.getDefaultLanguages().get(owner.getLanguagePair().getFromIndex())).flagResId);
                            owner.getBinding().toLanguageText.setText(((LanguageItem) LanguageConfig.getDefaultLanguages().get(owner.getLanguagePair().getToIndex())).name);
                            owner.getBinding().toFlagImage.setImageResource(((LanguageItem) LanguageConfig.getDefaultLanguages().get(owner.getLanguagePair().getToIndex())).flagResId);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            default:
                androidx.activity.result.ActivityResult result4 = (androidx.activity.result.ActivityResult) obj;
                int position4 = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(owner, "this$0");
                if (result4.getResultCode() == -1) {
                    try {
                        if (result4.getData() != null) {
                            String[] names2 = DictionaryHelper.documentMimeTypes;
                            // The refresh is the same as in case 2 and only the logged event name
                            // differs, so either language selection redraws both sides.
                            DictionaryHelper.logAnalyticsEvent(owner.requireActivity(), "Conv_Output_Lang_Select");
                            owner.getBinding().fromLanguageText.setText(((LanguageItem) LanguageConfig.getDefaultLanguages().get(owner.getLanguagePair().getFromIndex())).name);
                            owner.getBinding().fromFlagImage.setImageResource(((LanguageItem) LanguageConfig.getDefaultLanguages().get(owner.getLanguagePair().getFromIndex())).flagResId);
                            owner.getBinding().toLanguageText.setText(((LanguageItem) LanguageConfig.getDefaultLanguages().get(owner.getLanguagePair().getToIndex())).name);
                            owner.getBinding().toFlagImage.setImageResource(((LanguageItem) LanguageConfig.getDefaultLanguages().get(owner.getLanguagePair().getToIndex())).flagResId);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
        }
    }
}
