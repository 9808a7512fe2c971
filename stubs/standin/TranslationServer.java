/*
 * Stand-in for the translation web API (AppUtils.apiBaseUrl / remote config SERVER_URL): a small HTTP server
 * on 127.0.0.1 that translates with Debian's Apertium (packages apertium and pairs such as apertium-eng-spa).
 * GET /?q=<text>&sl=<code>&tl=<code> answers 200 text/plain with the translation. "auto" on either side means
 * "detect": the text is taken to be in the language that an installed pair translates into the other code.
 * A pair Apertium lacks gets a 400 error reply, which the app handles on its own error path.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class TranslationServer extends LocalServer {
    private final List<String> modes = new ArrayList<>();

    public TranslationServer() throws IOException {
        super();
        for (String line : run(Arrays.asList("apertium", "-l"), "").split("\n")) {
            if (!line.trim().isEmpty()) {
                modes.add(line.trim());
            }
        }
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        Map<String, String> p = params(exchange);
        String text = p.getOrDefault("q", "");
        String from = iso3(p.getOrDefault("sl", "auto"));
        String to = iso3(p.getOrDefault("tl", "auto"));
        if (to.equals("auto")) {
            // the other side names the language wanted; the text's own language is detected
            to = from;
            from = "auto";
        }
        if (from.equals(to)) {
            reply(exchange, 200, "text/plain", text);
            return;
        }
        String mode = mode(from, to);
        if (mode == null) {
            reply(exchange, 400, "text/plain", "no translation pair " + from + "-" + to);
            return;
        }
        String out = run(Arrays.asList("apertium", "-u", mode), text);
        reply(exchange, 200, "text/plain", out.endsWith("\n") && !text.endsWith("\n") ? out.substring(0, out.length() - 1) : out);
    }

    private String mode(String from, String to) {
        String found = null;
        for (String mode : modes) {
            String[] parts = mode.split("-");
            if (parts.length != 2 || !parts[1].equals(to)) {
                continue;
            }
            // For "auto" the text is never examined: the pair from eng into the target wins, else
            // the first listed one.
            if (parts[0].equals(from) || (from.equals("auto") && (found == null || parts[0].equals("eng")))) {
                found = mode;
            }
        }
        return found;
    }

    /** Google-style codes (en, es, zh-CN) to the ISO 639-3 codes Apertium names its pairs with. */
    private static String iso3(String code) {
        String base = code.split("[-_]")[0].toLowerCase(Locale.ROOT);
        if (base.isEmpty() || base.equals("auto")) {
            return "auto";
        }
        try {
            return new Locale(base).getISO3Language();
        } catch (java.util.MissingResourceException e) {
            return base;
        }
    }
}
