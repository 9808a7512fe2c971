/*
 * Stand-in for the grammar-check web API that word correction calls: a small HTTP server on 127.0.0.1 that
 * checks the text with LanguageTool (org.languagetool:language-en from Maven Central), in process.
 * GET or POST /v2/check with text=<text>&language=<code> answers 200 with
 * {"matches":[{message, shortMessage, replacements[{value}], offset, length, context{text, offset, length},
 * sentence, rule{id, description, issueType, category{id, name}}}]}.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.languagetool.JLanguageTool;
import org.languagetool.Languages;
import org.languagetool.rules.RuleMatch;

import java.io.IOException;
import java.util.Map;

public final class GrammarServer extends LocalServer {

    public GrammarServer() throws IOException {
        super();
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = params(exchange);
        String text = p.getOrDefault("text", "");
        String code = p.getOrDefault("language", "en-US");
        // Here language=auto is simply read as en-US, with no language detection as the public API
        // does.
        JLanguageTool tool = new JLanguageTool(Languages.getLanguageForShortCode(code.equals("en") || code.equals("auto") ? "en-US" : code));
        try {
            JSONArray matches = new JSONArray();
            for (RuleMatch match : tool.check(text)) {
                JSONArray replacements = new JSONArray();
                for (String value : match.getSuggestedReplacements()) {
                    replacements.put(new JSONObject().put("value", value));
                }
                int offset = match.getFromPos();
                int length = match.getToPos() - match.getFromPos();
                // context.text is the whole text with the match's own offset, whereas the public
                // LanguageTool API gives a short excerpt around the error with an offset inside
                // it.
                matches.put(new JSONObject()
                        .put("message", match.getMessage())
                        .put("shortMessage", match.getShortMessage() == null ? "" : match.getShortMessage())
                        .put("replacements", replacements)
                        .put("offset", offset)
                        .put("length", length)
                        .put("context", new JSONObject().put("text", text).put("offset", offset).put("length", length))
                        .put("sentence", match.getSentence() == null ? text : match.getSentence().getText())
                        .put("rule", new JSONObject()
                                .put("id", match.getRule().getId())
                                .put("description", match.getRule().getDescription())
                                .put("issueType", match.getRule().getLocQualityIssueType().toString())
                                .put("category", new JSONObject()
                                        .put("id", match.getRule().getCategory().getId().toString())
                                        .put("name", match.getRule().getCategory().getName()))));
            }
            reply(exchange, 200, "application/json", new JSONObject().put("matches", matches).toString());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
