/*
 * Static forwarders to Kotlin's kotlin.text functions with fixed arguments: each method makes one
 * call and keeps no state, and paired names such as trim and trimText, contains and containsText,
 * or the two string indexOf forms reach the same function.
 */
package strings;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers (kotlin.text) as the app's classes call them. A trailing int argument is
 * the compiled default-argument mask; the defaults it stands for are the ones passed on here
 * (case-sensitive, no limit).
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * The false argument makes the match case-sensitive, so "Cat" does not contain "cat".
     */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    /**
     * The defaults mask is never read: the search always starts at startIndex, is case-sensitive
     * and gives -1 when c is absent.
     */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /**
     * Here only the mask is dropped and ignoreCase is passed through as given.
     */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int indexOfSubstring(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /**
     * Every occurrence is replaced, with case-sensitive matching.
     */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * A limit of 0 means no limit, and empty pieces are kept: "a,,b" split on "," gives "a", "",
     * "b".
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
