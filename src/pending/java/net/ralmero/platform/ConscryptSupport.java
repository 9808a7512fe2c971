/*
 * Reports whether Conscrypt can be used, from a flag on TranslationHolder, and whether the loaded
 * Conscrypt is at least 2.1.0.
 */
package net.ralmero.platform;

import org.conscrypt.Conscrypt;

public abstract class ConscryptSupport {


    public static boolean isConscryptSupported() {
        return TranslationHolder.supported;
    }

    /**
     * Compares major, then minor, then patch. 2.0.5 fails at the minor step, 3.0.0 passes at the
     * major step, and 2.1.0 passes because any patch is at least 0.
     */
    public static boolean isConscryptRecentEnough() {
        Conscrypt.Version version = Conscrypt.version();
        if (version.major() != 2) {
            return version.major() > 2;
        }
        if (version.minor() != 1) {
            return version.minor() > 1;
        }
        return version.patch() >= 0;
    }
}
