/*
 * Handles a rating bar inside a MainActivity dialog: four stars or more stores isAppRate in
 * preferences and opens the app's store page when some activity can handle the view intent, a
 * lower non-zero rating shows a thank-you toast, and a zero rating does neither. In every case the
 * dialog is passed to showDialog afterwards.
 */
package app.di;

import android.content.Intent;
import android.net.Uri;
import android.widget.RatingBar;
import android.widget.Toast;

import com.dravotra.translate.voice.app.MainActivity;

import app.listeners.ParamChecks;

import androidx.appcompat.app.AlertDialog;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MainActivity activity;
    public final AlertDialog builder;

    public RatingChangeListener(MainActivity activity, AlertDialog builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        MainActivity activity = this.activity;
        int count = MainActivity.DEFAULT_MODE;
        ParamChecks.checkParameter(activity, "this$0");
        AlertDialog builder = this.builder;
        ParamChecks.checkParameter(builder, "$builder");

        boolean ratingNotSelected = (rating == 0.0f);
        // Example: 4.5 takes this branch, 3.0 shows the toast, 0.0 skips both. The flag is written
        // before the intent is built, so it is kept even when no activity resolves or
        // startActivity throws.
        if (rating >= 4.0) {
            activity.getSharedPrefsHelper().preferences.edit().putBoolean("isAppRate", true).apply();
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            try {
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
            }
        } else if (!ratingNotSelected) {
            Toast.makeText(activity, "Thanks for rate us!", Toast.LENGTH_SHORT).show();
        }

        activity.showDialog(builder);
    }
}
