package text;

/** Widens a text length for the favourite length check. */
public final class TextLengthHelper {
    private TextLengthHelper() {
    }

    public static long toLength(int length) {
        // The int widens to long unchanged, so a negative length stays negative.
        return length;
    }
}
