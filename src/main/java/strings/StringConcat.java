package strings;

/**
 * String join helper of the app: a followed by b.
 */
public final class StringConcat {
    private StringConcat() {
    }

    /**
     * A null argument appears as the text "null" in the result.
     */
    public static String concat(String a, String b) {
        return a + b;
    }
}
