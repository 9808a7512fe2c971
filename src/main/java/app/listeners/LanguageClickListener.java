/*
 * Handles clicks on the language screen. Action 0 rebuilds its views. Any other action saves the
 * chosen locale and then confirms it. During the first-run tutorial it confirms at once; otherwise
 * it shows an interstitial whose dismissal is routed back through ActivityEventHandler kind 0.
 */
package app.listeners;

import android.view.View;

import app.dictionary.SharedState;
import com.dravotra.translate.voice.app.activities.LanguageActivity;

import app.billing.SharedPrefsHelper;

public final class LanguageClickListener implements View.OnClickListener {
    public final int action;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int i) {
        this.action = i;
        this.activity = languageActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = action;
        LanguageActivity languageActivity = activity;
        switch (i) {
            case 0:
                int i2 = LanguageActivity.defaultIndex;
                ParamChecks.checkNotNullParameter(languageActivity, "this$0");
                languageActivity.initViews();
                return;
            default:
                int i3 = LanguageActivity.defaultIndex;
                ParamChecks.checkNotNullParameter(languageActivity, "this$0");
                SharedPrefsHelper sharedPrefsHelper = languageActivity.getSharedPrefsHelper();
                int i4 = languageActivity.getSharedPrefsHelper().preferences.getInt("localeLang", 0);
                // Copies the stored locale index (0 when unset) into the Alphabets preference.
                // apply writes it asynchronously.
                sharedPrefsHelper.preferences.edit().putInt("Alphabets", i4).apply();
                // The tutorial flag defaults to true, so with no stored value the change is
                // confirmed at once and no ad is shown.
                if (languageActivity.getSharedPrefsHelper().preferences.getBoolean("tutorial", true)) {
                    languageActivity.confirmLanguageChange();
                    return;
                } else {
                    languageActivity.getInterstitialController().show("interstitial_history", languageActivity, SharedState.b0, new ActivityEventHandler(languageActivity, 0));
                    return;
                }
        }
    }
}
