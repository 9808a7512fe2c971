/*
 * Context with no elements, shared as INSTANCE. fold returns its start value, get finds nothing,
 * minusKey returns itself and plus returns the other context, so it leaves any context unchanged
 * when added to it.
 */
package app.coroutines;

import app.functions.Function2;
import app.listeners.ParamChecks;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

    /**
     * Equality is by identity, and the constant hashCode of 0 stays consistent with that.
     */
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public Object fold(Object operation, Function2 arr) {
        // Example: fold(5, f) returns 5 and never calls f.
        return operation;
    }

    @Override
    public SplitChunksSuspend get(TranslationHolder scannerDisplay) {
        // A null key is still rejected, even though the result is always null.
        ParamChecks.checkNotNullParameter(scannerDisplay, "key");
        return null;
    }

    @Override
    public CoroutineContext minusKey(TranslationHolder translationHolder) {
        ParamChecks.checkNotNullParameter(translationHolder, "key");
        return this;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        ParamChecks.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "EmptyCoroutineContext";
    }
}
