/*
 * Tests premium purchase and restore through BillingClient's static setters: the products on sale
 * and the purchases the user owns. Before each test the network is online and one in-app product
 * priced $1.99 is on sale; after each test the owned purchases are cleared so that static state
 * does not reach the next test. The outcome is read from the "ispaid" preference, the screen's
 * result and what the started home screen shows.
 */
package com.dravotra.translate.voice.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Premium through the billing stand-in, which answers unpaid unless the test records a purchase. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private static final String PRODUCT = "com.dravotra.translate.voice.app";
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs() {
        return app.getSharedPreferences(app.getPackageName(), 0);
    }

    private static Purchase owned(boolean acknowledged) throws Exception {
        // Builds a purchase of the product from its JSON with token "t1" and the given
        // acknowledged flag, signed "sig".
        return new Purchase("{\"productId\":\"" + PRODUCT + "\",\"purchaseToken\":\"t1\",\"acknowledged\":" + acknowledged + "}", "sig");
    }

    @Before
    public void onlineWithTheProductOnSale() {
        SettingsTest.goOnline();
        BillingClient.setProductsOnSale(Collections.singletonList(new ProductDetails(PRODUCT, BillingClient.ProductType.INAPP, "Remove ads", "$1.99")));
    }

    @After
    public void noPurchases() {
        BillingClient.setOwnedPurchases(Collections.emptyList());
    }

    @Test
    public void buyEndsUnpaidAndRestartStaysUnpaid() {
        PremiumAdsActivity a = Robolectric.buildActivity(PremiumAdsActivity.class).setup().get();
        // Waits for the screen's adHelper, which must exist before the price is shown and the buy
        // button works.
        AppRun.await(() -> a.adHelper != null);
        assertTrue(AppRun.texts(a).contains("$1.99"));
        a.binding.ads.performClick(); // the layout's remove_ad_layout_btn: buy
        shadowOf(Looper.getMainLooper()).idle();
        // With no owned purchase recorded, buying leaves ispaid false and the screen open.
        assertFalse(prefs().getBoolean("ispaid", false));
        assertFalse(a.isFinishing());

        Activity home = new AppRun().launch();
        assertFalse(prefs().getBoolean("ispaid", false));
        // After a relaunch the start flow lands on either screen; both are accepted, and ispaid
        // must still be false.
        assertTrue(home instanceof com.dravotra.translate.voice.app.activities.LanguageActivity || home instanceof MainActivity);
    }

    @Test
    public void restoreAtSplashMakesPremium() throws Exception {
        // Turning off the tutorial makes the start flow land on MainActivity.
        prefs().edit().putBoolean("tutorial", false).apply();
        BillingClient.setOwnedPurchases(Collections.singletonList(owned(true)));
        Activity home = new AppRun().launch();
        assertTrue(home instanceof MainActivity);
        assertTrue(prefs().getBoolean("ispaid", false));
        // The restored purchase sets ispaid at the splash, so the home screen hides its remove-ads
        // panel.
        assertEquals(View.GONE, ((MainActivity) home).getBinding().removeAdScreen.getVisibility());
    }

    @Test
    public void unacknowledgedPurchaseIsAcknowledgedThenPremiumScreenReturnsOk() throws Exception {
        // An owned but unacknowledged purchase makes the premium screen acknowledge it and finish
        // on its own.
        BillingClient.setOwnedPurchases(Collections.singletonList(owned(false)));
        PremiumAdsActivity a = Robolectric.buildActivity(PremiumAdsActivity.class).setup().get();
        AppRun.await(a::isFinishing);
        assertTrue(prefs().getBoolean("ispaid", false));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The result carries purchase=true along with RESULT_OK.
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("purchase", false));
    }
}
