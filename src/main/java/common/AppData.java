package common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.conversation.ConversationItem;
import app.dictionary.AppUtils;
import model.CountryItem;

/**
 * Process-wide state of the conversation screen: the shared entry list (newest at index 0) and
 * the app (UI) languages, which are the main version's AppUtils.languages.
 */
public final class AppData {
    /**
     * Shared by every screen that reads it and has no locking, so change it from the main thread
     * only.
     */
    public static ArrayList<ConversationItem> conversationItems = new ArrayList<>();
    /**
     * Holds the list that AppUtils.languages held when this class loaded; a later reassignment
     * there does not reach it.
     */
    public static List<CountryItem> appLanguages = AppUtils.languages;

    private AppData() {
    }

    public static void showToast(Context context, String message) {
        AppUtils.showToast(context, message);
    }
}
