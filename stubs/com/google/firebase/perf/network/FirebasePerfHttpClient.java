/*
 * Stand-in for com.google.firebase.perf.network.FirebasePerfHttpClient (firebase-perf, not
 * served), whose calls the Performance Monitoring plugin puts around Apache HttpClient requests:
 * the request runs on the given client and its URI is kept in memory, where a test can read it.
 */
package com.google.firebase.perf.network;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpUriRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebasePerfHttpClient {
    private static final List<String> TRACED = new ArrayList<>();

    private FirebasePerfHttpClient() {
    }

    public static HttpResponse execute(HttpClient client, HttpUriRequest request) throws IOException {
        synchronized (TRACED) {
            // Recorded before the call, so a request that throws is listed too.
            TRACED.add(request.getURI().toString());
        }
        return client.execute(request);
    }

    /** Stand-in only: the URIs of the requests traced so far. */
    public static List<String> getTracedUris() {
        synchronized (TRACED) {
            return Collections.unmodifiableList(new ArrayList<>(TRACED));
        }
    }
}
