package text;

import java.util.List;

import kotlin.text.Regex;

/**
 * Splits text around the matches of a regular expression (Kotlin's Regex.split, no limit).
 */
public final class StringSplitter {

    private final Regex regex;

    public StringSplitter(String pattern) {
        this.regex = new Regex(pattern);
    }

    public List<String> split(CharSequence input) {
        // Limit 0 means no limit. Unlike String.split, empty strings, including trailing ones, are
        // kept.
        return regex.split(input, 0);
    }
}
