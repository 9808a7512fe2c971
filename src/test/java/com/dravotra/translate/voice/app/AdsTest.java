/*
 * Robolectric tests of ad gating and launch: each test starts the app through AppRun (or
 * MainActivity directly) and reads what the ad code left behind, such as
 * InterstitialAdManager.adPlacement, the AppOpenManager log lines, logged analytics events and
 * SharedState fields. Ad requests are seen as a change of adPlacement, so an unchanged placement
 * means no interstitial was asked for. Tests that change the server URL property or remote config
 * values put them back in finally blocks, since that state is process-wide and outlives the test.
 */
package com.dravotra.translate.voice.app;

import android.app.Activity;
import android.app.Application;

import com.dravotra.translate.voice.app.activities.LanguageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.ads.InterstitialAdManager;
import app.dictionary.AppUtils;
import app.dictionary.SharedState;
import org.robolectric.Robolectric;
import translate.ui.ConversationFragment;
import app.di.SingletonComponent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import org.robolectric.shadows.ShadowLog;
import remoteconfig.RemoteConfigReader;
import standin.TranslationServer;
import translate.ui.TranslateFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** With the ads stand-in every ad fails to load and each step goes on; the gating rules hold. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void splashGoesOnWithoutAnAdAndRecordsItsEvent() {
        Activity first = new AppRun().launch();
        assertTrue(first instanceof LanguageActivity);
        List<String> names = new ArrayList<>();
        for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(first).getLoggedEvents()) {
            names.add(event.name);
        }
        // Passing the collected names as the message shows every logged event when the check
        // fails.
        assertTrue(names.toString(), names.contains("Splash_Launch"));
    }

    @Test
    public void startLoadsRemoteConfigIntoTheServerAddressAndAdCounters() {
        String before = System.getProperty("translator.server.url");
        System.setProperty("translator.server.url", "http://127.0.0.1:8099/");
        AppUtils.apiBaseUrl = "";
        // Reset first so that the value 3 asserted below can only come from the launch.
        SharedState.z = 0;
        try {
            new AppRun().launch();
        } finally {
            // Restored before the asserts so a failed assert still leaves the property as other
            // tests expect.
            if (before == null) System.clearProperty("translator.server.url"); else System.setProperty("translator.server.url", before);
        }
        assertEquals("http://127.0.0.1:8099/", AppUtils.apiBaseUrl);
        assertEquals(3, SharedState.z);
    }

    @Test
    public void comingBackToTheAppAsksForAnAppOpenAd() {
        AppRun.online();
        new AppRun().launch();
        // Robolectric installs no content providers, so nothing ties ProcessLifecycleOwner to the
        // activities: the test moves it as the system does when the user leaves and comes back.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // The log line is written asynchronously, so the test waits for it before reading.
        AppRun.await(() -> !ShadowLog.getLogsForTag("AppOpenManager").isEmpty());
        List<ShadowLog.LogItem> asked = ShadowLog.getLogsForTag("AppOpenManager");
        // Mapping an empty log to null makes a missing request fail as a plain mismatch rather
        // than an index error.
        assertEquals("app-open ad not loaded: No fill.", asked.isEmpty() ? null : asked.get(0).msg);
    }

    @Test
    public void remoteConfigSwitchStopsTheTranslateInterstitial() throws Exception {
        RemoteConfigReader.server.put("translator_btn_interstitial_enable", false);
        String before = System.getProperty("translator.server.url");
        try (TranslationServer server = new TranslationServer()) {
            System.setProperty("translator.server.url", server.baseUrl());
            TranslateFragment tab = TranslateTextTest.home("English", "Spanish");
            String placement = tab.getAdManager().adPlacement;
            TranslateTextTest.translate(tab, "Good morning");
            TranslateTextTest.translate(tab, "Good night");
            // This proves the second translation went through the local server, so the unchanged
            // placement below comes from the switch and not from a stalled request.
            assertEquals("Noche buena", tab.getBinding().translatedText.getText().toString());
            assertEquals(placement, tab.getAdManager().adPlacement);
        } finally {
            // Cleared even on failure, so the false switch does not carry into later tests.
            RemoteConfigReader.server.clear();
            if (before == null) System.clearProperty("translator.server.url"); else System.setProperty("translator.server.url", before);
        }
    }

    @Test
    public void interstitialIsNotRequestedOfflineOrForPremiumUsers() {
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = new AppRun().launch();
        SingletonComponent component = (SingletonComponent) ((MyAppClass) app).generatedComponent();
        InterstitialAdManager ads = (InterstitialAdManager) component.interstitialAdManagerProvider.get();
        // An array so the lambdas can count how many times the caller's continuation ran.
        int[] continued = new int[1];

        String before = ads.adPlacement;
        // No AppRun.online call has been made here, so this is the offline case: the continuation
        // still runs once and no placement is recorded.
        ads.showInterstitial("interstitial_history", screen, true, () -> continued[0]++);
        assertEquals(1, continued[0]);
        assertEquals(before, ads.adPlacement);

        AppRun.online();
        // commit rather than apply, so the flag is written before showInterstitial reads it.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("ispaid", true).commit();
        ads.showInterstitial("interstitial_history", screen, true, () -> continued[0]++);
        assertEquals(2, continued[0]);
        assertEquals(before, ads.adPlacement);

        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("ispaid", false).commit();
        ads.showInterstitial("interstitial_history", screen, true, () -> continued[0]++);
        assertEquals(3, continued[0]);
        // Only when online and not paid is the placement set, and the continuation runs all three
        // times.
        assertEquals("interstitial_history", ads.adPlacement);
    }

    @Test
    public void conversationAsksForAnInterstitialOnlyEveryThirdTranslation() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.online();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomBar.navItems.get(1).performClick();
        AppRun.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ConversationFragment);
        ConversationFragment chat = (ConversationFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        InterstitialAdManager ads = (InterstitialAdManager) ((SingletonComponent) ((MyAppClass) app).generatedComponent()).interstitialAdManagerProvider.get();

        List<String> asked = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            chat.showInterstitialAd();
            asked.add(ads.adPlacement + "@" + SharedState.A);
        }
        // Expected trace: the first two calls leave the placement empty and read SharedState.A as
        // 2 then 3; the third call sets interstitial_conversation with A read as 1, and the fourth
        // reads 2.
        assertEquals("[@2, @3, interstitial_conversation@1, interstitial_conversation@2]", asked.toString());
    }
}
