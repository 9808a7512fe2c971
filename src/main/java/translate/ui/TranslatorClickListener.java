/*
 * Handles three taps on the translate screen, chosen by caseId, and logs an analytics event first
 * in each case. Case 0 asks the interstitial manager to load and show the word-correction ad. Case
 * 1 opens DictionaryAndFileTranslatorActivity with the extra pos set to 3. Any other caseId loads
 * the dictionary ad. Each ad request passes an InterstitialCallback for the owner, 0 for
 * correction and 1 for dictionary, so whatever follows the ad happens in that callback rather than
 * here.
 */
package translate.ui;

import android.content.Intent;
import android.view.View;

import app.dictionary.SharedState;
import com.dravotra.translate.voice.app.activities.DictionaryAndFileTranslatorActivity;

import app.dictionary.DictionaryHelper;
import app.listeners.ParamChecks;

public final class TranslatorClickListener implements View.OnClickListener {
    public final int caseId;
    public final TranslateFragment owner;

    public TranslatorClickListener(TranslateFragment translateFragment, int caseId) {
        this.caseId = caseId;
        this.owner = translateFragment;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        TranslateFragment owner = this.owner;
        switch (caseId) {
            case 0:
                int state = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(owner, "this$0");
                String[] names = DictionaryHelper.documentMimeTypes;
                DictionaryHelper.logAnalyticsEvent(owner.requireActivity(), "TTB_W_Correction_Click");
                // The placement name, a SharedState value and the callback are handed to
                // loadAndShow, and nothing after the call runs in this listener.
                owner.getInterstitialAdManager().loadAndShow("interstitial_back_word_correction", owner.requireActivity(), SharedState.h0, new InterstitialCallback(owner, 0));
                return;
            case 1:
                int state2 = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(owner, "this$0");
                String[] names2 = DictionaryHelper.documentMimeTypes;
                DictionaryHelper.logAnalyticsEvent(owner.requireActivity(), "DailyUsesClick");
                // Any exception while starting the activity, such as an ActivityNotFoundException,
                // is caught, and the click ends without feedback.
                try {
                    Intent intent = new Intent(owner.requireActivity(), (Class<?>) DictionaryAndFileTranslatorActivity.class);
                    intent.putExtra("pos", 3);
                    owner.startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                int state3 = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkNotNullParameter(owner, "this$0");
                String[] names3 = DictionaryHelper.documentMimeTypes;
                DictionaryHelper.logAnalyticsEvent(owner.requireActivity(), "DictionaryClick");
                owner.getInterstitialAdManager().loadAndShow("interstitial_dictionary", owner.requireActivity(), SharedState.f0, new InterstitialCallback(owner, 1));
                return;
        }
    }
}
