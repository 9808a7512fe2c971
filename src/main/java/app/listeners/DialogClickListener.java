/*
 * Handles the buttons of dialogs shown by the splash screen. Action 0 dismisses the dialog and
 * opens the store page for Android System WebView through the activity's result launcher. Any
 * other action dismisses the dialog and closes the splash screen.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dravotra.translate.voice.app.activities.SplashActivity;

import androidx.activity.result.ActivityResultLauncher;

import app.dictionary.DictionaryHelper;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final SplashActivity activity;

    public DialogClickListener(SplashActivity splashActivity, int i) {
        this.action = i;
        this.activity = splashActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = action;
        SplashActivity splashActivity = activity;
        switch (i2) {
            case 0:
                int i3 = SplashActivity.INITIAL_STATE;
                ParamChecks.checkNotNullParameter(splashActivity, "this$0");
                // With a null dialog, this action does nothing at all, not even the store launch.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    String[] strArr = DictionaryHelper.documentMimeTypes;
                    ActivityResultLauncher<Intent> activityResultLauncher = splashActivity.permissionLauncher;
                    ParamChecks.checkNotNullParameter(activityResultLauncher, "launcher");
                    Uri parse = Uri.parse("market://details?id=com.google.android.webview");
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    // NO_HISTORY keeps the store screen out of the history stack once the user
                    // leaves it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                    try {
                        activityResultLauncher.launch(intent);
                        return;
                    } catch (ActivityNotFoundException unused) {
                        // When no app handles the market scheme, the same store page is opened as
                        // a web URL instead, without the flags above.
                        activityResultLauncher.launch(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.webview")));
                        return;
                    }
                }
                return;
            default:
                int i4 = SplashActivity.INITIAL_STATE;
                ParamChecks.checkNotNullParameter(splashActivity, "this$0");
                // The dialog is dismissed only when one is given, but the splash activity is
                // finished either way.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                splashActivity.finish();
                return;
        }
    }
}
