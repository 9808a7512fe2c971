/*
 * Receives found product details for the premium screen and hands them, with the screen's binding,
 * to a PremiumDetailsRunnable run on the UI thread.
 */
package app.listeners;

import android.app.Activity;

import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;

import databinding.PremiumAdsBinding;
import app.billing.PurchaseListener;

public final class PremiumAdsBillingCallback implements PurchaseListener {
    public final PremiumAdsActivity activity;
    public final PremiumAdsBinding viewModel;

    public PremiumAdsBillingCallback(PremiumAdsActivity premiumAdsActivity, PremiumAdsBinding premiumAdsBinding) {
        this.activity = premiumAdsActivity;
        this.viewModel = premiumAdsBinding;
    }

    @Override
    public final void onPurchaseFound(com.android.billingclient.api.ProductDetails productDetails) {
        // Exceptions from posting the runnable are swallowed, so a failure just skips the update.
        try {
            Activity host = this.activity;
            host.runOnUiThread(new PremiumDetailsRunnable(this.activity, productDetails, this.viewModel));
        } catch (Exception ignored) {
        }
    }
}
