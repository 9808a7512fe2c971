package u8;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under the short name of the screens: a = areEqual, b = checkNotNull. */
public final class i {
    private i() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Throws NullPointerException when value is null; otherwise returns without effect.
     */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
