/*
 * Posts the text given to doInBackground as a form-encoded request to the check endpoint under
 * apiBaseUrl, parses the JSON reply into SentenceModel rows with parseMatches, and onPostExecute
 * hands the original text and those rows to resultListener. Any status other than 200, any I/O
 * error and any parse error yield null, so the listener then gets a null list rather than an empty
 * one. The static apiBaseUrl and language apply to every instance, while text is written in the
 * background and read again in onPostExecute.
 */
package tasks;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.coroutine.BackgroundTask;
import app.models.SentenceModel;

import search.SearchResultListener;

/**
 * Grammar and spelling check of the word-correction screen: posts the text to the grammar-check
 * service (LanguageTool's /v2/check) and turns its matches into SentenceModel rows.
 */
public final class WordSearchTask extends BackgroundTask {
    /**
     * Address of the grammar-check service; a setting, pointed at the service on this machine.
     */
    public static String apiBaseUrl = "http://127.0.0.1:8081/";

    public static String language = "en-US";

    /**
     * Cleared by the screen when it is destroyed, so a late result goes nowhere.
     */
    public SearchResultListener resultListener;

    public String text = "";

    @Override
    public final Object doInBackground(Object... params) {
        // A missing or null first argument becomes an empty string, which is still sent.
        this.text = params.length > 0 && params[0] != null ? (String) params[0] : "";
        try {
            // Both values are URL-encoded, so a space or '&' in the text cannot break the form
            // body.
            String body = "text=" + URLEncoder.encode(this.text, "UTF-8") + "&language=" + URLEncoder.encode(language, "UTF-8");
            // The path is appended directly, so apiBaseUrl must end with a slash.
            HttpURLConnection connection = (HttpURLConnection) new URL(apiBaseUrl + "v2/check").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            connection.setRequestProperty("Accept", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // The error body is never read; the caller only sees null.
            if (connection.getResponseCode() != 200) {
                connection.disconnect();
                return null;
            }
            String reply;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int read;
                while ((read = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, read);
                }
                // The bytes are decoded once at the end, so a multi-byte character split across
                // two 8192-byte chunks stays intact.
                reply = buffer.toString("UTF-8");
            }
            connection.disconnect();
            return parseMatches(this.text, reply);
        } catch (Exception e) {
            // This also catches JSON errors from parseMatches, so a malformed reply looks the same
            // as a network failure.
            return null;
        }
    }

    /**
     * One row per match: head is the sentence, source the flagged text, mistakeType the short
     * message (or the rule's description), and the replacement values in the service's order.
     */
    public static ArrayList<SentenceModel> parseMatches(String text, String reply) throws Exception {
        ArrayList<SentenceModel> words = new ArrayList<>();
        // A reply without "matches" gives an empty list, which the listener can tell apart from
        // the null of a failure.
        JSONArray matches = new JSONObject(reply).optJSONArray("matches");
        if (matches == null) {
            return words;
        }
        for (int i = 0; i < matches.length(); i++) {
            JSONObject match = matches.getJSONObject(i);
            int offset = match.optInt("offset", 0);
            int length = match.optInt("length", 0);
            String source = "";
            if (offset >= 0 && offset + length <= text.length()) {
                source = text.substring(offset, offset + length);
            } else {
                JSONObject context = match.optJSONObject("context");
                if (context != null) {
                    String contextText = context.optString("text", "");
                    int contextOffset = context.optInt("offset", 0);
                    int contextLength = context.optInt("length", 0);
                    if (contextOffset >= 0 && contextOffset + contextLength <= contextText.length()) {
                        source = contextText.substring(contextOffset, contextOffset + contextLength);
                    }
                }
            }
            // When the short message is missing or empty, the rule's description is used, and
            // failing that mistakeType stays empty.
            String mistakeType = match.optString("shortMessage", "");
            if (mistakeType.isEmpty()) {
                JSONObject rule = match.optJSONObject("rule");
                if (rule != null) {
                    mistakeType = rule.optString("description", "");
                }
            }
            ArrayList<String> replacements = new ArrayList<>();
            JSONArray values = match.optJSONArray("replacements");
            if (values != null) {
                for (int j = 0; j < values.length(); j++) {
                    String value = values.getJSONObject(j).optString("value", "");
                    // Empty suggestion values are skipped, so a match whose only suggestion is ""
                    // counts as having none.
                    if (!value.isEmpty()) {
                        replacements.add(value);
                    }
                }
            }
            // Without a "sentence" field, the whole sent text is used as the row's head.
            String head = match.optString("sentence", text);
            // No suggestions: null hides the row's "replace" label.
            words.add(new SentenceModel(head, match.optString("message", ""), source, mistakeType, offset, length, replacements.isEmpty() ? null : replacements));
        }
        return words;
    }

    @Override
    public final void onPostExecute(Object result) {
        // The field is read once into a local, so clearing it during this call cannot cause a null
        // dereference.
        SearchResultListener listener = this.resultListener;
        if (listener != null) {
            listener.onResult(this.text, (ArrayList<SentenceModel>) result);
        }
    }
}
