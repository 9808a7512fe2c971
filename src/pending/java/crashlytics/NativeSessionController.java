/*
 * Forwards Crashlytics native-session queries to a delegate held in an AtomicReference, answering
 * with emptyResult or false while no delegate is set. Opening a session is deferred:
 * beginNativeSession logs at verbose level and queues a SessionOpenRequest as a listener on the
 * settings source, and the constructor registers a ConfigListener with code 21 on that same
 * source. Both casts assume the SettingsSource passed in is an AppConfig.
 */
package crashlytics;

import android.util.Log;

import components.AppConfig;

import deferred.SettingsSource;

import handlers.SessionOpenRequest;

import java.util.concurrent.atomic.AtomicReference;

import model.SessionCallback;

import results.SessionLookupResult;

import util.ConfigListener;
import util.LogMessages;

public final class NativeSessionController implements NativeSessionListener {
    /**
     * Shared by every instance and returned whenever no delegate is present.
     */
    public static final SessionLookupResult emptyResult = new SessionLookupResult((Object) null);
    /**
     * Read with get() on each query, so a delegate stored from another thread is seen by the next
     * call without locking.
     */
    public final AtomicReference delegate = new AtomicReference<>(null);
    public final SettingsSource subscriber;

    public NativeSessionController(SettingsSource settingsSource) {
        this.subscriber = settingsSource;
        ((AppConfig) settingsSource).addListener(new ConfigListener(21, this));
    }

    /**
     * Returns emptyResult when no delegate is set; otherwise the lookup goes to the delegate.
     */
    public final SessionLookupResult lookupSettings(String str) {
        NativeSessionListener nativeSessionListener = (NativeSessionListener) this.delegate.get();
        return nativeSessionListener == null ? emptyResult : ((NativeSessionController) nativeSessionListener).lookupSettings(str);
    }

    /**
     * With no delegate this answers false rather than throwing.
     */
    public final boolean hasActiveSession() {
        NativeSessionListener nativeSessionListener = (NativeSessionListener) this.delegate.get();
        return nativeSessionListener != null && ((NativeSessionController) nativeSessionListener).hasActiveSession();
    }

    public final boolean hasSessionFor(String str) {
        NativeSessionListener nativeSessionListener = (NativeSessionListener) this.delegate.get();
        return nativeSessionListener != null && ((NativeSessionController) nativeSessionListener).hasSessionFor(str);
    }

    public final void beginNativeSession(String str, String str2, long j10, SessionCallback sessionCallback) {
        String message = LogMessages.format("Deferring native open session: ", str);
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for the FirebaseCrashlytics tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        ((AppConfig) this.subscriber).addListener(new SessionOpenRequest(str, str2, j10, sessionCallback, 3));
    }
}
