package app.dictionary

/**
 * Turns a translation reply that may hold HTML markup or entities into plain text (same parsing
 * as AppUtils.stripHtml, which falls back to the input unchanged).
 */
object TextCleaner {
    /**
     * Lets Java callers write TextCleaner.stripHtml without INSTANCE.
     */
    @JvmStatic
    fun stripHtml(html: String): String = AppUtils.stripHtml(html)
}
