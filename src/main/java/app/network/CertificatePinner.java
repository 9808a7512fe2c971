/*
 * Value holder for a set of pins and an optional chain cleaner. Equality and hash cover both
 * fields, and DEFAULT has no pins and no cleaner.
 */
package app.network;

import app.listeners.ParamChecks;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Set;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class CertificatePinner {

    public static final CertificatePinner DEFAULT;

    @Override
    public boolean equals(Object other) {
        return (other instanceof CertificatePinner) && ParamChecks.areEqual(((CertificatePinner) other).pins, this.pins) && ParamChecks.areEqual(((CertificatePinner) other).certificateChainCleaner, this.certificateChainCleaner);
    }

    @Override
    public int hashCode() {
        // Example: an empty pin set hashes to 0, giving 1517; with a null cleaner the result is 41
        // × 1517 = 62197.
        int result = pins.hashCode() + 1517;
        result = 41 * result + (certificateChainCleaner != null ? certificateChainCleaner.hashCode() : 0);
        return result;
    }

    public final CertificateChainCleaner certificateChainCleaner;
    public final Set pins;

    static {
        // DEFAULT is built by turning an empty list into a set.
        ArrayList objects1 = new ArrayList();
        DEFAULT = new CertificatePinner(CollectionsKt.toSet(objects1), null);
    }

    public CertificatePinner(Set set, CertificateChainCleaner certificateChainCleaner) {
        ParamChecks.checkNotNullParameter(set, "pins");
        this.pins = set;
        this.certificateChainCleaner = certificateChainCleaner;
    }
}
