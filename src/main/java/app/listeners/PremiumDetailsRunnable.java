package app.listeners;

import com.android.billingclient.api.ProductDetails;

import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;

import databinding.PremiumAdsBinding;

/**
 * Shows the loaded product on the premium screen (posted to the UI thread): its price goes into
 * the layout and the product is kept for the buy button (PremiumAdsClickListener kind 1).
 */
public final class PremiumDetailsRunnable implements Runnable {
    public final PremiumAdsActivity activity;
    public final ProductDetails productDetails;
    public final PremiumAdsBinding binding;

    public PremiumDetailsRunnable(PremiumAdsActivity activity, ProductDetails productDetails, PremiumAdsBinding binding) {
        this.activity = activity;
        this.productDetails = productDetails;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // Stored before the null check, so a null product also clears the one kept for the buy
        // button.
        this.activity.adHelper = this.productDetails;
        if (this.productDetails != null) {
            // Only one-time products have this offer. For any other product it is null, and the
            // price text keeps what it showed before.
            ProductDetails.OneTimePurchaseOfferDetails offer = this.productDetails.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                this.binding.priceAds.setText(offer.getFormattedPrice());
            }
        }
    }
}
