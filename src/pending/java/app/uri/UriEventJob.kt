/*
 * Suspending extension passing a Uri and optional InputEvent to handler.j.
 */
package app.uri

import android.net.Uri
import android.view.InputEvent

suspend fun UriActionHost.handleUriEvent(uri: Uri, sourceEvent: InputEvent?) {
    handler.j(uri, sourceEvent)
}
