/*
 * Dispatches taps on the language picker by kind, reading the stored pair from the activity's
 * preferences on each tap. A swap hands the two indexes to the activity's animation with a
 * LangSelectionTask of kind 1, which clears isAnimating when it runs; list picks go out through
 * the activity's two result launchers, whose callbacks refresh the labels.
 */
package screens;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;
import com.dravotra.translate.voice.app.activities.TranslateLangSelectionActivity;

import helpers.AppPreferences;
import utils.Analytics;

/**
 * Taps of the language picker: 0 swaps the pair (not with auto-detect as source), 1 closes,
 * 2/3 open the main version's language list for the from (listType 0) or to (listType 1)
 * language, 4 continues with the chosen pair.
 */
public final class LangSelectionClickListener implements View.OnClickListener {
    public final TranslateLangSelectionActivity activity;
    public final int kind;

    public LangSelectionClickListener(TranslateLangSelectionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppPreferences prefs = activity.getPrefs();
        switch (this.kind) {
            case 0: {
                // isAnimating blocks a second swap until the running animation's completion task
                // resets it.
                if (activity.isAnimating) {
                    return;
                }
                int fromIndex = prefs.getFromLangIndex();
                if (fromIndex == -1) {
                    Toast.makeText(activity, activity.getString(R.string.source_language_message), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The flag is set before the animation starts, so a quick second tap is turned
                // away by the check above.
                activity.isAnimating = true;
                Analytics.logEvent(activity, "Lang_selection_swap_click");
                activity.animateLanguageSwap(prefs.getToLangIndex(), fromIndex, new LangSelectionTask(activity, 1));
                break;
            }
            case 1:
                Analytics.logEvent(activity, "Lang_selection_close_click");
                activity.finish();
                break;
            case 2:
            case 3: {
                Intent intent = new Intent(activity, LanguageSearchActivity.class);
                // Kind 2 asks the list for the from-language (listType 0) and kind 3 for the
                // to-language (listType 1); each uses its own launcher so the two results are told
                // apart.
                intent.putExtra("listType", this.kind == 2 ? 0 : 1);
                if (this.kind == 2) {
                    activity.fromLangLauncher.launch(intent);
                } else {
                    activity.toLangLauncher.launch(intent);
                }
                break;
            }
            default:
                // The pair is saved as it is picked; continuing closes the picker with success
                Analytics.logEvent(activity, "Lang_selection_continue_click");
                // -1 is Activity.RESULT_OK, so the caller sees a successful close; the close
                // button (kind 1) finishes with no result set.
                activity.setResult(-1);
                activity.finish();
                break;
        }
    }
}
