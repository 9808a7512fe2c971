package app.listeners;

import android.app.Activity;

import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;

import app.databinding.PremiumAdsBinding;
import app.helpers.ProductDetailsCallback;

/**
 * Moves loaded product details onto the UI thread to update the premium layout.
 */
public final class PremiumAdsBillingCallback implements ProductDetailsCallback {
    public final PremiumAdsActivity activity;
    public final PremiumAdsBinding viewModel;

    public PremiumAdsBillingCallback(PremiumAdsActivity premiumAdsActivity, PremiumAdsBinding premiumAdsBinding) {
        this.activity = premiumAdsActivity;
        this.viewModel = premiumAdsBinding;
    }

    @Override
    public final void onProductDetailsLoaded(y4.g_2 productDetails) {
        try {
            Activity host = this.activity;
            // Any exception is swallowed, so failing to post to the activity is silent.
            host.runOnUiThread(new q.l_2(host, productDetails, this.viewModel, 20));
        } catch (Exception ignored) {
        }
    }
}
