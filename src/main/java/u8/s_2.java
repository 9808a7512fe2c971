package u8;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's Reflection under the short name of the screens: a = getOrCreateKotlinClass. */
public final class s_2 {
    private s_2() {
    }

    /**
     * Gives Kotlin APIs that take a KClass the KClass for javaClass.
     */
    public static KClass a(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
