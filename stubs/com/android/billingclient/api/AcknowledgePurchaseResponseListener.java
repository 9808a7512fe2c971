/*
 * Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener of Google Play Billing
 * (com.android.billingclient:billing, not served).
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
