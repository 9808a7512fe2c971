package network;

import android.content.Context;


import java.util.Locale;

import app.dictionary.DictionaryHelper;

/**
 * Translation client of the conversation screen: the same request to the translation server
 * (AppUtils.apiBaseUrl) that the Translate and Conversation tabs send. Call it off the main
 * thread.
 */
public final class ApiService {
    public final Context context;

    public ApiService(Context context) {
        this.context = context;
    }

    /**
     * The translation of text, or "" when the server refused the pair or could not be reached
     * (the client then answers with the exception text, which is filtered out here).
     */
    public String translate(String text, String from, String to) {
        String reply = TranslationClient.translate(text, from, to);
        if (reply == null || reply.isEmpty()) {
            return "";
        }
        String lower = reply.toLowerCase(Locale.ROOT);
        if (lower.contains("javax.net.ssl") || lower.contains("java.net.")) {
            return "";
        }
        return DictionaryHelper.fromHtml(reply).toString();
    }
}
