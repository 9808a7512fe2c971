/*
 * Routes ExitPanelActivity's taps by kind to leaving, sharing, rating or going back. The store
 * link is rebuilt from the package name on each tap and is used by both share and rate.
 */
package screens;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.ExitPanelActivity;

/**
 * Buttons of ExitPanelActivity: 0 exit closes the app, 1 stay and 4 close go back to the home
 * screen, 2 share sends the app's store link by ACTION_SEND, 3 rate opens the store page.
 */
public final class ExitPanelClickListener implements View.OnClickListener {
    public final ExitPanelActivity activity;
    public final int kind;

    public ExitPanelClickListener(ExitPanelActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ExitPanelActivity activity = this.activity;
        // The link is built before the switch, so kinds that never use it still build it.
        String storeUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        switch (this.kind) {
            case 0:
                activity.finishAffinity();
                return;
            case 2:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, storeUrl);
                // createChooser always shows the app picker, titled with the share string, instead
                // of using a default app.
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share)));
                return;
            case 3:
                try {
                    // Rate goes through the activity's result launcher, so the screen hears when
                    // the user returns from the store. The catch covers devices that have no app
                    // for the URL.
                    activity.launcher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
                } catch (ActivityNotFoundException unused) {
                }
                return;
            // Reached by kinds 1 and 4 and by any value other than 0, 2 and 3.
            default:
                activity.onBackAction();
        }
    }
}
