/*
 * Wraps a Context so that window-service requests return a WindowManagerWrapper bound to owner.
 * Every other service comes from the wrapped context.
 */
package app.window

import android.content.Context
import android.content.ContextWrapper
import android.view.WindowManager

class WindowContextWrapper(val owner: WindowHost, context: Context?) :
    ContextWrapper(context) {
    override fun getSystemService(name: String): Any {
        return if (Context.WINDOW_SERVICE == name) {
            val manager = baseContext.getSystemService(name) as WindowManager
            WindowManagerWrapper(owner, manager)
        } else super.getSystemService(
            name
        )
    }
}
