/*
 * Suspending extension that forwards the given Uri to the host handler's k.
 */
package app.uri

import android.net.Uri

suspend fun UriActionHost.openUri(uri: Uri) {
    handler.k(uri)
}
