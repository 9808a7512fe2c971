/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging): the base
 * of the app's push-message service. Nothing delivers messages on this machine; a test hands a
 * RemoteMessage to onMessageReceived itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
