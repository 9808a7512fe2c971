package app.billing;

import playbilling.ProductInfo;

public interface PurchaseListener {
    /**
     * Called with the details of the app's product, or null when they were not found.
     *
     * @param purchase the product details
     */
    void onPurchaseFound(ProductInfo purchase);
}
