package app.coroutines;

/**
 * One element of a CoroutineContext, itself a context holding only itself (Kotlin's
 * CoroutineContext.Element).
 */
public interface SplitChunksSuspend extends CoroutineContext {
    /**
     * The key this element is looked up and removed by.
     */
    TranslationHolder getKey();
}
