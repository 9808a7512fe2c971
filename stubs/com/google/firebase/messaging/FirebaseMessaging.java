/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, not used as the
 * real SDK here): no server is reached; the topics the app subscribes to are kept in memory, where
 * a test can read them, and each subscription task completes at once.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final List<String> topics = new ArrayList<>();

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        synchronized (topics) {
            if (!topics.contains(topic)) {
                topics.add(topic);
            }
        }
        return Tasks.forResult(null);
    }

    /** Stand-in only: the topics subscribed so far, in order. */
    public List<String> getSubscribedTopics() {
        synchronized (topics) {
            return Collections.unmodifiableList(new ArrayList<>(topics));
        }
    }
}
