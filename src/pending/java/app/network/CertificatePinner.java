package app.network;

import app.listeners.ParamChecks;

import collections.CollectionHelpers;

import java.util.ArrayList;
import java.util.Set;

import tls.ChainCleaner;

public final class CertificatePinner {

    public static final CertificatePinner DEFAULT;

    @Override
    public boolean equals(Object other) {
        return (other instanceof CertificatePinner) && ParamChecks.areEqual(((CertificatePinner) other).pins, this.pins) && ParamChecks.areEqual(((CertificatePinner) other).certificateChainCleaner, this.certificateChainCleaner);
    }

    @Override
    public int hashCode() {
        int result = pins.hashCode() + 1517;
        result = 41 * result + (certificateChainCleaner != null ? certificateChainCleaner.hashCode() : 0);
        return result;
    }

    public final ChainCleaner certificateChainCleaner;
    public final Set pins;

    static {
        ArrayList objects1 = new ArrayList();
        DEFAULT = new CertificatePinner(CollectionHelpers.toSet(objects1), null);
    }

    public CertificatePinner(Set set, ChainCleaner certificateChainCleaner) {
        ParamChecks.checkNotNullParameter(set, "pins");
        this.pins = set;
        this.certificateChainCleaner = certificateChainCleaner;
    }
}
