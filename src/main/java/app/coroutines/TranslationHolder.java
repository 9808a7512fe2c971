package app.coroutines;

/**
 * The key an element of a CoroutineContext is found and removed by (Kotlin's CoroutineContext.Key).
 */
public interface TranslationHolder {
}
