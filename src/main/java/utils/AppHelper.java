package utils;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import model.PlaybackSpeed;
import app.dictionary.DictionaryHelper;
import helpers.AppPreferences;

/** Static helpers of TranslationActivity: analytics, message dialogs, dates, sharing, speech rates. */
public final class AppHelper {
    /** Text handed to the translation screen from elsewhere; it fills the input once. */
    public static String pendingText = "";

    private AppHelper() {
    }

    public static void logEvent(Context context, String event) {
        DictionaryHelper.logAnalyticsEvent(context, event);
    }

    /** A plain dialog with a title, a message and an OK button (dark theme when the app uses it). */
    public static void showMessageDialog(Context context, String title, String message, AppPreferences preferences) {
        try {
            // Null preferences give the light dialog theme.
            int theme = preferences != null && preferences.isDarkTheme()
                    ? com.dravotra.translate.voice.app.R.style.Theme_AppCompat_Dialog_Alert
                    : com.dravotra.translate.voice.app.R.style.Theme_AppCompat_Light_Dialog_Alert;
            new AlertDialog.Builder(context, theme)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                    .show();
        } catch (Exception ignored) {
            // A screen that is closing shows no dialog
        }
    }

    public static String currentDate(String pattern) {
        // Formats the current time in the device's default locale; an invalid pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** The speech rates of the main version's playback-speed list, in the same order. */
    public static ArrayList<PlaybackSpeed> getSpeechRates() {
        return DictionaryHelper.getPlaybackSpeeds();
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser title is the fixed text "Share".
        Intent chooser = Intent.createChooser(intent, "Share");
        // NEW_TASK lets this start from a context that is not an activity, such as the
        // application.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
