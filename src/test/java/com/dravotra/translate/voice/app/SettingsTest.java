/*
 * Tests the settings screen's rows, the clipboard service switch, the zoom screen and the dark
 * theme toggle. Before each test the app is launched from its start flow. The tap helper clicks,
 * drains the main looper and takes the next activity intent from the shadow application, so each
 * read consumes one start. goOnline is static and is also used by PremiumTest.
 */
package com.dravotra.translate.voice.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.dravotra.translate.voice.app.activities.*;
import com.dravotra.translate.voice.app.constants.ClipboardService;

import databinding.SettingBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records the activities and services started or stopped, in order; each getNext call removes
     * one entry.
     */
    private final ShadowApplication shadowApp = shadowOf(app);

    @Before
    public void appStarted() {
        new AppRun().launch(); // the splash builds the language list at every start
    }

    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    /** Taps the view and returns the activity intent the tap started (null for none). */
    private Intent tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowApp.getNextStartedActivity();
    }

    /** The host's active network gets internet access. */
    static void goOnline() {
        AppRun.online();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void rowsOpenWhatTheirCasesName() throws Exception {
        // The host has a share target and a browser.
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // A made-up activity registered for ACTION_SEND text/plain and ACTION_VIEW https, so the
        // share and link intents have something on the host to resolve to.
        ComponentName handler = new ComponentName("host.apps", "host.apps.Handler");
        pm.addActivityIfNotPresent(handler);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        pm.addIntentFilterForActivity(handler, send);
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_DEFAULT);
        view.addDataScheme("https");
        pm.addIntentFilterForActivity(handler, view);

        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingBinding b = a.binding;
        // Offline, the premium row starts nothing and only shows the no_internet toast.
        assertNull(tap(b.premiumRow)); // offline: no premium screen, the no-internet toast
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        goOnline();
        assertEquals(PremiumAdsActivity.class.getName(), target(tap(b.premiumRow)));
        assertEquals(PlayBackSpeedActivity.class.getName(), target(tap(b.playbackSpeedRow)));
        assertEquals(PrivacyPolicyActivity.class.getName(), target(tap(b.privacyPolicyRow)));
        Intent share = tap(b.shareRow);
        // The share row starts a chooser; the real SEND intent is its EXTRA_INTENT and its text
        // holds the store link with this package's id.
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));
        Intent developer = tap(b.moreAppsRow);
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertTrue(developer.getDataString().contains("/store/apps/developer?id="));
        Intent rate = tap(b.rateUsRow);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), rate.getDataString());
        assertEquals(LanguageActivity.class.getName(), target(tap(b.languageRow)));
    }

    @Test
    public void clipboardSwitchStartsAndStopsTheService() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Removes the stop that onCreate queued, so the next read shows only what the switch taps
        // caused.
        shadowApp.getNextStoppedService(); // onCreate brings the service in line with boolValue (off)
        a.binding.clipboardSwitch.performClick();
        assertTrue(prefs().getBoolean("boolValue", false));
        // Turning the switch on saves boolValue true and starts ClipboardService; turning it off
        // saves false and stops it.
        assertEquals(ClipboardService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        a.binding.clipboardSwitch.performClick();
        assertFalse(prefs().getBoolean("boolValue", true));
        assertEquals(ClipboardService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void zoomShowsTextAndResizes() {
        Intent intent = new Intent(app, ZoomActivity.class).putExtra("text", "Hello zoom").putExtra("toLang", 109);
        ZoomActivity a = Robolectric.buildActivity(ZoomActivity.class, intent).setup().get();
        assertTrue(AppRun.texts(a).contains("Hello zoom"));
        for (int i = 0; i < 3; i++) {
            a.binding.zoomInButton.performClick();
        }
        // The expected sizes fit a step of 3 from a base of 18: 18 + 3×3 = 27 after three
        // zoom-ins, 27 − 3 = 24 after one zoom-out, and reset returns to 18.
        assertEquals(27f, a.binding.zoomText.getTextSize(), 0.01f);
        a.binding.zoomOutButton.performClick();
        assertEquals(24f, a.binding.zoomText.getTextSize(), 0.01f);
        a.binding.favoriteButton.performClick(); // the layout's zoom_reset
        assertEquals(18f, a.binding.zoomText.getTextSize(), 0.01f);
    }

    @Test
    public void themeButtonFlipsDarkThemeForTheNextScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The theme button sets DarkTheme; the next screen built reads it.
        main.getBinding().themeChange.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(prefs().getBoolean("DarkTheme", false));
        SettingActivity next = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The new settings screen's toolbar takes the darkTheme color.
        assertEquals(app.getColor(R.color.darkTheme), ((ColorDrawable) next.binding.toolbar.getBackground()).getColor());
    }
}
