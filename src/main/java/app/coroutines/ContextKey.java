/*
 * Key that carries a cast function and its root key. Wrapping a ContextKey takes that key's
 * topKey, so B over A and C over B both give topKey A.
 */
package app.coroutines;

import kotlin.jvm.functions.Function1;
import app.listeners.ParamChecks;

public abstract class ContextKey implements TranslationHolder {
    public final Function1 safeCast;
    public final TranslationHolder topKey;

    public ContextKey(TranslationHolder baseKey, Function1 arr) {
        ParamChecks.checkNotNullParameter(baseKey, "baseKey");

        safeCast = arr;
        topKey = baseKey instanceof ContextKey ? ((ContextKey) baseKey).topKey : baseKey;
    }
}
