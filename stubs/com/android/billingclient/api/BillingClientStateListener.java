/*
 * Stand-in for com.android.billingclient.api.BillingClientStateListener of Google Play Billing
 * (com.android.billingclient:billing, not served).
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}
