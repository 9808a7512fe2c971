package text;

/**
 * Plain fallback of the two-part coloured hint: both parts joined without colours.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String combine(String first, String second) {
        // A null part becomes "null" in the joined text.
        return first + second;
    }
}
