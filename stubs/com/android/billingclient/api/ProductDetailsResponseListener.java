/*
 * Stand-in for com.android.billingclient.api.ProductDetailsResponseListener of Google Play Billing
 * (com.android.billingclient:billing, not served).
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetails);
}
