/*
 * Base for a context element that acts as its own one-element context and holds its key. plus, get
 * and minusKey are handed to helper methods. fold applies the operation once, to the start value
 * and this element.
 */
package app.coroutines;

import app.functions.Function2;
import app.listeners.ParamChecks;

import launcher.CoroutineLauncher;
import support.ViewFinder;

public abstract class ContextElement implements SplitChunksSuspend {
    public final TranslationHolder key;

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        ParamChecks.checkNotNullParameter(context, "context");
        return CoroutineLauncher.plus(this, context);
    }

    @Override
    public final TranslationHolder getKey() { return key; }

    public ContextElement(TranslationHolder key) {
        this.key = key;
    }

    @Override
    public SplitChunksSuspend get(TranslationHolder scannerDisplay) {
        return ViewFinder.get(this, scannerDisplay);
    }

    @Override
    public CoroutineContext minusKey(TranslationHolder translationHolder) {
        return ViewFinder.minusKey(this, translationHolder);
    }

    @Override
    public final Object fold(Object operation, Function2 arr) {
        // Example: fold(acc, f) returns f.combine(acc, this), with no further steps.
        return arr.combine(operation, this);
    }
}
