package app.billing;

import com.android.billingclient.api.ProductDetails;

/**
 * Receives the product details looked up after no purchase of the product was found.
 */
public interface PurchaseListener {
    /**
     * Called with the details of the app's product, or null when they were not found.
     *
     * @param purchase the product details
     */
    void onPurchaseFound(ProductDetails purchase);
}
