package com.google.android.gms.internal.ads;

/**
 * String join helper of the app (not an ads class): a followed by b.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
