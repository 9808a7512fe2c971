package C8;

import kotlin.text.StringsKt;

/** Kotlin's string trim under the short name TranslationActivity uses (u1 = trim). */
public final class i {
    private i() {
    }

    /**
     * Drops leading and trailing characters that Kotlin's isWhitespace accepts.
     */
    public static CharSequence u1(CharSequence text) {
        return StringsKt.trim(text);
    }
}
