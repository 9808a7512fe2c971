/*
 * One click listener class serves three buttons of the daily uses screen, chosen by kind. Kind 0
 * closes the screen, and kind 1 opens language search and waits for a result. Any other kind
 * dismisses the loading dialog if there is one and then closes the screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.dravotra.translate.voice.app.activities.DailyUsesExpandActivity;
import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

public final class DailyUsesClickListener implements View.OnClickListener {
    public final int kind;
    public final DailyUsesExpandActivity activity;

    public DailyUsesClickListener(DailyUsesExpandActivity dailyUsesExpandActivity, int kind) {
        this.kind = kind;
        this.activity = dailyUsesExpandActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        DailyUsesExpandActivity this$0 = this.activity;
        switch (kind) {
            case 0: {
                int type = DailyUsesExpandActivity.DEFAULT_TYPE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
            case 1: {
                int type = DailyUsesExpandActivity.DEFAULT_TYPE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                Intent intent = new Intent(this$0, LanguageSearchActivity.class);
                // listType 2 tells the search screen which list to show; the choice returns
                // through resultLauncher, so the launcher must be registered before this click can
                // occur.
                intent.putExtra("listType", 2);
                this$0.resultLauncher.launch(intent);
                return;
            }
            default: {
                int type = DailyUsesExpandActivity.DEFAULT_TYPE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                androidx.appcompat.app.AlertDialog dialog = this$0.loadingDialog;
                // The dialog may not exist yet, so it is dismissed only when set, and before
                // finishing so its window is not leaked.
                if (dialog != null) {
                    dialog.dismiss();
                }
                this$0.finish();
                return;
            }
        }
    }
}
