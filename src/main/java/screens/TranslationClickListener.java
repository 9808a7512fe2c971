package screens;

import android.content.Intent;
import android.view.View;

import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;
import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;
import com.dravotra.translate.voice.app.activities.TranslationActivity;

import databinding.TranslationContentBinding;
import utils.AppHelper;
import utils.AppUtils;

/**
 * Taps of TranslationActivity outside its onClick(): 0 input overlay and 5 input header focus
 * the input; 1/2 open the main version's language list for the from (listType 0) or to
 * (listType 1) language; 3 the output speed button; 4 back; 6 expand output, 7 menu (history)
 * and 9 expand input run the activity's own actions; 8 opens premium.
 */
public final class TranslationClickListener implements View.OnClickListener {
    public final TranslationActivity activity;
    public final int kind;

    public TranslationClickListener(TranslationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        TranslationContentBinding content = activity.getBinding().content;
        switch (this.kind) {
            case 0:
            case 5:
                // Kinds 0 and 5 both hide the overlay first, then move focus into the input field.
                content.inputOverlay.setVisibility(View.GONE);
                content.etInput.requestFocus();
                break;
            case 1:
            case 2: {
                // While a translation runs, no language list opens; only the toast is shown.
                if (activity.isTranslating()) {
                    AppUtils.showToast(activity, activity.getString(com.dravotra.translate.voice.app.R.string.translate_work));
                    return;
                }
                activity.stopSpeaking();
                Intent intent = new Intent(activity, LanguageSearchActivity.class);
                // Kind 1 asks for list 0 (from language) and kind 2 for list 1 (to language). The
                // launcher chosen below must match, or the choice lands on the wrong side.
                intent.putExtra("listType", this.kind == 1 ? 0 : 1);
                if (this.kind == 1) {
                    activity.fromLanguageLauncher.launch(intent);
                } else {
                    activity.toLanguageLauncher.launch(intent);
                }
                break;
            }
            case 3:
                // Same rate cycle as the input's speed button; both rate texts show the new rate
                activity.onClick(view);
                // Read after the activity's handler has run, so the text shows the rate it just
                // set.
                content.outputSpeedControl.tvSpeed.setText(activity.getPreferences().getSpeechRate() + " x");
                break;
            case 4:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 8:
                AppHelper.logEvent(activity, "TTB_Premium_Click");
                activity.startActivity(new Intent(activity, PremiumAdsActivity.class));
                break;
            case 9:
                // Passes the expand-input button, not the tapped view, so the activity handles the
                // tap as that button.
                activity.onClick(content.btnFullScreenInput);
                break;
            default:
                // Kinds 6, 7 and any unknown kind hand the tapped view itself to the activity.
                activity.onClick(view);
                break;
        }
    }
}
