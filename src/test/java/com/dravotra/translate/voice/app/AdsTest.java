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
import app.di.SingletonComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 26 and 31: with the ads stand-in every ad fails to load and each step goes on; the gating rules hold. */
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
        assertTrue(names.toString(), names.contains("Splash_Launch"));
    }

    @Test
    public void interstitialIsNotRequestedForPremiumUsers() {
        Application app = RuntimeEnvironment.getApplication();
        AppRun.online();
        Activity screen = new AppRun().launch();
        SingletonComponent component = (SingletonComponent) ((MyAppClass) app).generatedComponent();
        InterstitialAdManager ads = (InterstitialAdManager) component.interstitialAdManagerProvider.get();
        int[] continued = new int[1];

        String before = ads.adPlacement;
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("ispaid", true).commit();
        ads.showInterstitial("interstitial_history", screen, true, () -> continued[0]++);
        assertEquals(1, continued[0]);
        assertEquals(before, ads.adPlacement);

        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean("ispaid", false).commit();
        ads.showInterstitial("interstitial_history", screen, true, () -> continued[0]++);
        assertEquals(2, continued[0]);
        assertEquals("interstitial_history", ads.adPlacement);
    }
}
