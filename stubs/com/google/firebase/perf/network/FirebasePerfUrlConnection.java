/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (firebase-perf, not
 * served), whose calls the Performance Monitoring plugin puts around URL connections: the
 * connection is handed back unchanged and its URL is kept in memory, where a test can read it.
 */
package com.google.firebase.perf.network;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebasePerfUrlConnection {
    private static final List<String> TRACED = new ArrayList<>();

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        if (connection instanceof URLConnection) {
            synchronized (TRACED) {
                TRACED.add(((URLConnection) connection).getURL().toString());
            }
        }
        return connection;
    }

    /** Stand-in only: the URLs of the connections traced so far. */
    public static List<String> getTracedUrls() {
        synchronized (TRACED) {
            return Collections.unmodifiableList(new ArrayList<>(TRACED));
        }
    }
}
