package common;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.MutableLiveData;

import app.dictionary.DictionaryHelper;
import helpers.AppPreferences;

/**
 * State of the saved conversation open in the conversation screen (-1 / "" when none is open) and
 * the small helpers that screen calls. conversationUpdates is posted whenever the saved
 * conversation was loaded or stored, and the screen redraws its list on it.
 */
public final class AppUtils {
    /**
     * The title, id and JSON describe one saved conversation and are reset together to ""/-1 when
     * none is open.
     */
    public static String savedTitle = "";
    public static int savedConversationId = -1;
    public static String savedConversationJson = "";
    /**
     * Starts with no value, so observers get nothing until the first post; setValue works only on
     * the main thread, postValue from any thread.
     */
    public static final MutableLiveData<Integer> conversationUpdates = new MutableLiveData<>();

    private AppUtils() {
    }

    public static void logEvent(Context context, String event) {
        DictionaryHelper.logAnalyticsEvent(context, event);
    }

    /** A plain message with one OK button; the dark theme follows the app preference. */
    public static void showMessageDialog(Activity activity, String title, String message, AppPreferences preferences) {
        // Showing a dialog for a finishing or missing activity fails, so the message is then
        // dropped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // A null preferences object gives the light theme.
        int theme = preferences != null && preferences.isDarkMode()
                ? androidx.appcompat.R.style.Theme_AppCompat_Dialog_Alert
                : androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert;
        // A null button listener means OK only closes the dialog.
        new AlertDialog.Builder(activity, theme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
