/*
 * Stand-in for the dictionary web API (api.dictionaryapi.dev, v2 JSON): a small HTTP server on 127.0.0.1
 * that answers from Debian's WordNet (package wordnet, command wn). GET /api/v2/entries/{lang}/{word}
 * answers 200 with [{word, phonetic, meanings[{partOfSpeech, definitions[{definition, example, synonyms}]}]}]
 * for English words WordNet knows; any other request gets 404 {"title":"No Definitions Found"}.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DictionaryServer extends LocalServer {
    private static final Pattern OVERVIEW = Pattern.compile("^Overview of (\\w+) (.+)$");
    /** "1. (42) dog, domestic dog -- (gloss; "example"; "example")" */
    private static final Pattern SENSE = Pattern.compile("^\\d+\\. (?:\\(\\d+\\) )?(.*?) -- \\((.*)\\)$");

    public DictionaryServer() throws IOException {
        super();
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getRawPath().split("/");
        // ["", "api", "v2", "entries", lang, word]
        String body = null;
        if (path.length == 6 && path[2].equals("v2") && path[4].startsWith("en")) {
            body = lookUp(URLDecoder.decode(path[5], StandardCharsets.UTF_8).trim().toLowerCase());
        }
        if (body == null) {
            // The public API's 404 body also carries message and resolution fields; this one has
            // only title.
            reply(exchange, 404, "application/json", "{\"title\":\"No Definitions Found\"}");
        } else {
            reply(exchange, 200, "application/json", body);
        }
    }

    private static String lookUp(String word) throws IOException {
        if (word.isEmpty() || !word.matches("[\\p{L} '-]+")) {
            return null;
        }
        String overview = run(Arrays.asList("wn", word, "-over"), "", false);
        try {
            JSONArray meanings = new JSONArray();
            JSONObject meaning = null;
            for (String line : overview.split("\n")) {
                Matcher head = OVERVIEW.matcher(line.trim());
                if (head.matches()) {
                    meaning = new JSONObject().put("partOfSpeech", head.group(1).equals("adj") ? "adjective" : head.group(1))
                            .put("definitions", new JSONArray());
                    meanings.put(meaning);
                    continue;
                }
                Matcher sense = SENSE.matcher(line.trim());
                if (meaning == null || !sense.matches()) {
                    continue;
                }
                JSONArray synonyms = new JSONArray();
                for (String synonym : sense.group(1).split(", ")) {
                    if (!synonym.equalsIgnoreCase(word)) {
                        synonyms.put(synonym);
                    }
                }
                String[] gloss = sense.group(2).split("; \"", 2);
                // Definitions here have no antonyms array, which the public API includes.
                JSONObject definition = new JSONObject().put("definition", gloss[0]).put("synonyms", synonyms);
                if (gloss.length > 1) {
                    definition.put("example", gloss[1].split("\"", 2)[0]);
                }
                meaning.getJSONArray("definitions").put(definition);
            }
            if (meanings.length() == 0) {
                return null;
            }
            // Phonetic is always empty, and the entry has no phonetics, license or sourceUrls
            // fields, which the public API's entries carry.
            return new JSONArray().put(new JSONObject().put("word", word).put("phonetic", "").put("meanings", meanings)).toString();
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
