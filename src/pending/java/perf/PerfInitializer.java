/*
 * Sets up performance monitoring in its constructor. It checks that the app instance is not
 * deleted, then feeds the app context into PerfConfig's logging flag and device cache. It hooks
 * AppStateTracker into activity lifecycle callbacks and, when the sessions dependency exists,
 * starts app-start work on the background executor. Finally it defers a ConfigHandler until
 * deferredApp is available and starts gauge collection.
 */
package perf;

import android.app.Application;
import android.content.Context;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.SessionManager;

import java.util.concurrent.Executor;

import config.PerfConfig;

import core.AppInstance;
import core.StartupMarker;

import deferred.Deferred;

import startup.ConfigHandler;

import state.AppStateTracker;

import tasks.IndexedTask;

import util.PerfUtils;

public final class PerfInitializer {
    public PerfInitializer(
            AppInstance firebaseApp,
            Deferred deferredApp,
            StartupMarker firebaseSessionsDependency,
            Executor backgroundExecutor) {
        firebaseApp.checkNotDeleted();
        Context context = firebaseApp.applicationContext;
        // load the config
        PerfConfig remoteConfigManager = PerfConfig.getInstance();
        boolean loggingEnabled = PerfUtils.isLoggingEnabled(context);
        PerfConfig.logSettings.enabled = loggingEnabled;
        remoteConfigManager.deviceCache.setContext(context);
        // Register the app state tracker for activity lifecycle callbacks
        AppStateTracker appStateMonitor = AppStateTracker.getInstance();
        // Locking on the shared tracker makes the check-then-set of registered atomic, so
        // concurrent calls register the callbacks once. If the application context is not an
        // Application, registered stays false and a later call tries again.
        synchronized (appStateMonitor) {
            if (!appStateMonitor.registered) {
                Context appContext = context.getApplicationContext();
                if (appContext instanceof Application) {
                   ((Application) appContext)
                            .registerActivityLifecycleCallbacks(appStateMonitor);
                    appStateMonitor.registered = true;
                }
            }
        }
        // Listen for the cold start
        appStateMonitor.registerForColdStart(new PerfLogSource());
        // report app start time
        if (firebaseSessionsDependency != null) {
            AppStartTrace appStartTrace = AppStartTrace.e();
            appStartTrace.i(context);
            backgroundExecutor.execute(new IndexedTask(2, appStartTrace));
        }
        // ConfigHandler receives this instance and the config, and runs when deferredApp becomes
        // available rather than now.
        deferredApp.whenAvailable(new ConfigHandler(this, remoteConfigManager));
        SessionManager.getInstance().initializeGaugeCollection();
    }
}
