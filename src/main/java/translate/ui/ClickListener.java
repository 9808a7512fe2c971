/*
 * Click handler for the daily-uses screen that switches on the action it was built with. Action 0
 * reloads the fragment's categories. Action 1 opens the language search with listType 2 through
 * the fragment's resultLauncher, so the choice returns to that launcher's callback. Any other
 * value dismisses the loading dialog if one exists and finishes the host activity.
 */
package translate.ui;

import android.content.Intent;
import android.view.View;

import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

import app.listeners.ParamChecks;

public final class ClickListener implements View.OnClickListener {

    public final int action;
    public final DailyUsesFragment fragment;

    public ClickListener(DailyUsesFragment dailyUsesFragment, int action) {
        this.action = action;
        this.fragment = dailyUsesFragment;
    }

    @Override
    public final void onClick(View view) {
        DailyUsesFragment dailyUsesFragment = fragment;
        switch (action) {
            case 0:
                int position = DailyUsesFragment.INITIAL_POSITION;
                ParamChecks.checkParameter(dailyUsesFragment, "this$0");
                dailyUsesFragment.loadCategories();
                return;
            case 1:
                int position2 = DailyUsesFragment.INITIAL_POSITION;
                ParamChecks.checkParameter(dailyUsesFragment, "this$0");
                Intent intent = new Intent(dailyUsesFragment.requireActivity(), (Class<?>) LanguageSearchActivity.class);
                intent.putExtra("listType", 2);
                dailyUsesFragment.resultLauncher.launch(intent);
                return;
            default:
                int position3 = DailyUsesFragment.INITIAL_POSITION;
                ParamChecks.checkParameter(dailyUsesFragment, "this$0");
                // Failures here are swallowed, so the tap does nothing rather than crash. One
                // example is requireActivity throwing when the fragment is no longer attached.
                try {
                    androidx.appcompat.app.AlertDialog dialog = dailyUsesFragment.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    dailyUsesFragment.requireActivity().finish();
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
