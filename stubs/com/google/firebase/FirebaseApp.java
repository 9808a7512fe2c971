/*
 * Stand-in for com.google.firebase.FirebaseApp (com.google.firebase:firebase-common, not served):
 * the default app and its component container, holding the stand-in Firebase products that the
 * app looks up through get(Class).
 */
package com.google.firebase;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Map<Class<?>, Object> components = new HashMap<>();
    private final Context applicationContext;

    private FirebaseApp(Context context) {
        applicationContext = context.getApplicationContext();
        // Only Crashlytics is registered, so get() of any other class gives null in this stub,
        // unlike the real app, which registers each linked Firebase product.
        components.put(FirebaseCrashlytics.class, FirebaseCrashlytics.getInstance());
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> component) {
        return (T) components.get(component);
    }
}
