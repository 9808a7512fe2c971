package com.dravotra.translate.voice.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.TextView;
import android.os.Looper;

import com.dravotra.translate.voice.app.activities.widgets.WidgetProvider;
import com.dravotra.translate.voice.app.constants.ClipboardService;
import com.dravotra.translate.voice.app.message_service.MessageService;
import com.dravotra.translate.voice.app.activities.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import app.network.NetworkMonitor;
import app.network.NetworkState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Clipboard watching, the home-screen widget, push messages. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Sets the primary clip, drains the main looper so the clipboard listener runs, then returns
     * the next started activity, or null if none was opened. Each call takes that intent off the
     * queue.
     */
    private Intent copy(String text) {
        app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("copied", text));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void newClipOpensHomeWithItOnlyWhenSwitchedOn() {
        // The service has to be created and started before anything is copied, so it is already
        // watching when copy() runs.
        Robolectric.buildService(ClipboardService.class).create().startCommand(0, 1);
        assertNull(copy("ignored")); // boolValue is off
        // The switch is the "boolValue" flag in the preferences file named after the package.
        // apply() is enough here because it updates the in-memory values at once.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("boolValue", true).apply();
        Intent opened = copy("hello");
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("hello", opened.getStringExtra("text"));
        // After handing the text to the home screen, the service overwrites the clip with a single
        // space.
        assertEquals(" ", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void widgetTapOpensHome() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int id = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_layout);
        // onUpdate is what binds the tap on parentWidget. It is called on the created id before
        // the click.
        new WidgetProvider().onUpdate(app, manager, new int[]{id});
        shadowOf(manager).getViewFor(id).findViewById(R.id.parentWidget).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void pushMessageShowsNotificationThatViewsTheUrl() {
        String url = "https://play.google.com/store/apps/details?id=com.example.other";
        Bundle data = new Bundle();
        data.putString("app_url", url);
        data.putString("title", "Try this");
        data.putString("short_desc", "Short");
        MessageService service = Robolectric.buildService(MessageService.class).create().get();
        // The service reads app_url, title and short_desc from the message data.
        service.onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(url, tap.getDataString());
        // The notification uses custom RemoteViews. Inflating them with apply lets the test read
        // tv_title.
        android.view.View shown = n.contentView.apply(app, null);
        assertEquals("Try this", ((TextView) shown.findViewById(R.id.tv_title)).getText().toString());

        // The app the message advertises is installed already: nothing more is posted
        PackageInfo other = new PackageInfo();
        other.packageName = "com.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        // Once the advertised package is installed, the same message posts nothing, so the count
        // stays at the first notification's 1.
        shadowOf(app.getPackageManager()).installPackage(other);
        service.onMessageReceived(new RemoteMessage(data));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void connectivityCallbackTracksTheNetworkAndOfflineHomeShowsTheToast() {
        // The monitor is picked out of the ConnectivityManager callbacks by type, not by position.
        Robolectric.buildActivity(SplashActivity.class).create(); // registers the app's NetworkMonitor
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkMonitor monitor = (NetworkMonitor) shadowOf(cm).getNetworkCallbacks().stream().filter(c -> c instanceof NetworkMonitor).findFirst().get();
        monitor.onAvailable(cm.getActiveNetwork());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(NetworkState.isConnected());
        // The active network info is cleared before onLost, so the shadow reports no network
        // together with the lost callback.
        shadowOf(cm).setActiveNetworkInfo(null);
        monitor.onLost(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(NetworkState.isConnected());

        // Offline, tapping removeAdScreen only toasts no_internet and starts no activity.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.getBinding().removeAdScreen.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
