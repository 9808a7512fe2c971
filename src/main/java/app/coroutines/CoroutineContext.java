/*
 * Contract for a context that folds its elements, finds or removes an element by key, and merges
 * with another context.
 */
package app.coroutines;

import app.functions.Function2;

public interface CoroutineContext {
    Object fold(Object operation, Function2 arr);

    SplitChunksSuspend get(TranslationHolder scannerDisplay);

    CoroutineContext minusKey(TranslationHolder translationHolder);

    CoroutineContext plus(CoroutineContext context);
}
