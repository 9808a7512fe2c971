package app.dictionary

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's shared static state (an R8 merge): ad
 * switches, interstitial counters and limits, the native-ad button colour, and the text
 * translation job of the translate tab (e), which runs app/dictionary/TranslationChunker with
 * chunks of n characters. LanguageConfig.loadRemoteConfig sets the colour, the intervals, the switches
 * and the app-open flags q_3 and s from remote config (res/xml/remote_config_defaults.xml holds the
 * values below as its defaults).
 */
@Suppress("ClassName", "ObjectPropertyName")
object SharedState {
    /** Colour of the native ads' call-to-action button (must parse with Color.parseColor). */
    @JvmField
    var o = "#1A73E8"

    /** Characters per translation request; d() adjusts it to the text before chunking. */
    @JvmField
    var n = 5000

    // Interstitial counters (translate result x, word correction y, conversation A) and the
    // number of actions between two interstitials (w, B, z).
    @JvmField
    var x = 1
    @JvmField
    var y = 1
    @JvmField
    var A = 1
    @JvmField
    var w = 3
    @JvmField
    var z = 3
    @JvmField
    var B = 3

    // Native ad switches of the screens (first / second placement of each screen).
    @JvmField
    var E = true
    @JvmField
    var F = true
    @JvmField
    var H = true
    @JvmField
    var I = true
    @JvmField
    var J = true
    @JvmField
    var K = true
    @JvmField
    var L = true
    @JvmField
    var M = true
    @JvmField
    var N = true
    @JvmField
    var O = true
    @JvmField
    var Q = true
    @JvmField
    var R = true
    @JvmField
    var S = true
    @JvmField
    var U = true
    @JvmField
    var V = true
    @JvmField
    var W = true
    @JvmField
    var X = true
    @JvmField
    var Y = true
    /** Ads on the translate panel and the splash native ad. */
    @JvmField
    var Z = true
    /** Splash interstitial. */
    @JvmField
    var a0 = true
    /** Large translate-panel native in its primary (collapsible) form. */
    @JvmField
    var D = false
    /** Native/banner placements refresh on their own. */
    @JvmField
    var p = false

    // Interstitial switches: history/language b0, translate/word search c0, dictionary f0, word
    // correction h0, zoom i0, conversation j0, daily uses k0.
    @JvmField
    var b0 = true
    @JvmField
    var c0 = true
    @JvmField
    var f0 = true
    @JvmField
    var h0 = true
    @JvmField
    var i0 = true
    @JvmField
    var j0 = true
    @JvmField
    var k0 = true

    // App-open ads: shown on return (q_3), held back while another full-screen flow runs (r),
    // with a loading overlay first (s).
    @JvmField
    var q_3 = true
    @JvmField
    var r = false
    @JvmField
    var s = true

    /** Open the language screen after the splash on the first run. */
    @JvmField
    var t = true

    /** Whether the text is long enough to be sent in several requests. */
    @JvmStatic
    fun f(text: String): Boolean = text.length > 5000

    /**
     * Chunk size for the text: as many requests as 5000-character pieces need, with the text
     * shared evenly between them (6000 characters go as two of 3000).
     */
    @JvmStatic
    fun d(text: String) {
        // Ceiling division. 12001 characters need 3 chunks, and n becomes (12001 + 2) / 3 = 4001,
        // so three requests of at most 4001 characters cover the text.
        val chunks = (text.length + 4999) / 5000
        // Empty text gives 0 chunks. Then n keeps its previous value and no division by zero
        // happens. Any value set here stays for every later chunking until d runs again.
        if (chunks > 0) {
            n = (text.length + chunks - 1) / chunks
        }
    }

    /**
     * Starts the translation of the translate tab: the text goes through TranslationChunker (one
     * request per chunk) on the IO dispatcher, and handler gets the whole translation as a
     * StringBuilder and whether it may be saved to history, on the main thread. Cancelling the
     * returned job stops the remaining requests.
     */
    @JvmStatic
    fun e(query: String, from: String, to: String, handler: Function2<Any?, Any?, Any?>): Job {
        // The first two callbacks only log. The handler gets a new StringBuilder for each
        // translation delivered.
        val chunker = TranslationChunker(
            query,
            from,
            to,
            { chunks, text -> Log.d("DET", "translate: " + chunks.size + " chunks, " + text.length + " chars") },
            { count -> Log.d("DET", "translated chunks: $count") },
            { translation, saveToHistory -> handler.invoke(StringBuilder(translation), saveToHistory) }
        )
        // The scope has no parent, so the job outlives the calling screen. It ends only when it
        // finishes or the returned Job is cancelled.
        return CoroutineScope(Dispatchers.IO).launch {
            // The launch's own scope is passed, so the chunk requests run as children of the
            // returned job.
            chunker.run(this)
        }
    }
}
