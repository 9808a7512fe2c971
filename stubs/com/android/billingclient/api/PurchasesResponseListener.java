/*
 * Stand-in for com.android.billingclient.api.PurchasesResponseListener of Google Play Billing
 * (com.android.billingclient:billing, not served).
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases);
}
