/*
 * Click handler for MainActivity dialog buttons: every action passes the dialog to showDialog, and
 * any action other than 0 then also finishes the activity.
 */
package app.di;

import android.view.View;

import com.dravotra.translate.voice.app.MainActivity;

import app.listeners.ParamChecks;

import androidx.appcompat.app.AlertDialog;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * 0 leaves the activity running; every other value calls finish() after the dialog has been
     * handed to showDialog.
     */
    public final int action;
    public final MainActivity activity;
    public final AlertDialog builder;

    public DialogButtonClickListener(MainActivity activity, AlertDialog builder, int action) {
        this.action = action;
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        AlertDialog builder = this.builder;
        switch (action) {
            case 0:
                int count1 = MainActivity.DEFAULT_MODE;
                ParamChecks.checkParameter(activity, "this$0");
                ParamChecks.checkParameter(builder, "$builder");
                activity.showDialog(builder);
                break;
            default:
                int count2 = MainActivity.DEFAULT_MODE;
                ParamChecks.checkParameter(activity, "this$0");
                ParamChecks.checkParameter(builder, "$builder");
                activity.showDialog(builder);
                activity.finish();
                break;
        }
    }
}
