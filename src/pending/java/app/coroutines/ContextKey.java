package app.coroutines;

import app.functions.Function1;
import app.listeners.ParamChecks;

import casts.ElementCast;

public abstract class ContextKey implements TranslationHolder {
    public final Function1 safeCast;
    public final TranslationHolder topKey;

    public ContextKey(TranslationHolder baseKey, ElementCast arr) {
        ParamChecks.checkNotNullParameter(baseKey, "baseKey");

        safeCast = arr;
        topKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).topKey : baseKey;
    }
}
