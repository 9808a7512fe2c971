/*
 * Suspending extension that returns the result of the host handler's f().
 */
package app.uri

suspend fun UriActionHost.refreshHost() = handler.f()
