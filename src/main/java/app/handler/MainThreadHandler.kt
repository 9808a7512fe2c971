/*
 * Builds Handler instances whose messages are asynchronous where the platform allows, so sync
 * barriers do not hold them back. The companion's init wraps such a main-looper handler in a
 * UiHandler.
 */
package app.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {

    companion object {

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // A failure while building the main-thread handler is swallowed.
            runCatching {
                UiHandler(createHandler(Looper.getMainLooper()))
            }.getOrNull()
        }

        /**
         * Creates an asynchronous handler for [looper], or a plain one where that is not available.
         */
        @JvmStatic
        fun createHandler(looper: Looper): Handler {
            // From API 28, the static createAsync is found by reflection and invoked with a null
            // receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                ).invoke(null, looper) as Handler
            }
            return try {
                // Older releases use the three-argument constructor with the asynchronous flag set
                // to true. Only NoSuchMethodException falls back to a plain Handler, so other
                // reflection errors propagate.
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java,
                )
                constructor.newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
