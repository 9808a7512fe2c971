/*
 * Decides whether the app's one in-app product is owned through a Play Billing client, and stores
 * the answer in preferences as the paid flag. The constructor builds the client, with this object
 * as the listener for purchase updates, and starts a connection. BillingSetupListener sets
 * setupDone when setup succeeds and then calls queryPurchases; the purchases it gets back are
 * passed to handlePurchases. An owned item that is already acknowledged sets the flag and notifies
 * the callback at once. An item that is not yet acknowledged is acknowledged first, and
 * PurchaseResultListener sets the flag when that succeeds.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryPurchasesParams;

import app.dictionary.ConnectivityHelper;
import app.dictionary.DictionaryHelper;
import app.listeners.ParamChecks;

import java.util.List;

public final class ApiRepository implements PurchasesUpdatedListener {

    public final ConnectivityHelper config;
    public final SharedPrefsHelper prefs;
    /**
     * Built once in the constructor; if building throws, this stays null and the query,
     * acknowledge and connect steps here do nothing.
     */
    public BillingClient billingClient;
    /**
     * Gets onPurchased or onNotPurchased; when it is null, nobody is told the result.
     */
    public PurchaseCallback callback;
    /**
     * Besides receiving product details, a non-null listener is what makes BillingSetupListener
     * query them after a not-purchased result.
     */
    public PurchaseListener listener;
    /**
     * Written by BillingSetupListener: true after a successful setup, false after a disconnect;
     * startConnection does nothing while it is true.
     */
    public boolean setupDone;

    public ApiRepository(Context ctx, ConnectivityHelper config, SharedPrefsHelper prefs) {
        this.config = config;
        this.prefs = prefs;

        // Any exception from building or connecting is swallowed, so setupDone stays false.
        try {
            if (this.billingClient == null) {
                this.billingClient = BillingClient.newBuilder(ctx).setListener(this).enablePendingPurchases().build();
            }
            startConnection();
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns without querying when the network is down or there is no client; the results arrive
     * in BillingSetupListener.onQueryPurchasesResponse.
     */
    public final void queryPurchases() {
        if (!config.isNetworkAvailable()) {
            return;
        }
        if (billingClient == null) {
            return;
        }

        try {
            if (billingClient != null) {
                // "inapp" is the Billing library's one-time product type.
                QueryPurchasesParams queryParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
                billingClient.queryPurchasesAsync(queryParams, new BillingSetupListener(this));
            } else {
                ParamChecks.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Returns true at the first purchased entry that contains the product id, whether it was
     * acknowledged or only sent for acknowledgement; returns false for a null list, an empty list
     * or no match. Example: with [pending purchase of the product, purchased but unacknowledged]
     * the first is skipped, the second is sent for acknowledgement and true is returned.
     */
    public final boolean handlePurchases(List purchases) {
        if (purchases == null || purchases.isEmpty()) {
            return false;
        }

        for (Purchase purchase : (List<Purchase>) purchases) {
            // A pending purchase does not count yet.
            boolean isPurchased = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;

            if (isPurchased) {
                List<String> itemList = purchase.getProducts();

                String[] strings = DictionaryHelper.documentMimeTypes;
                if (itemList.contains("com.dravotra.translate.voice.app")) {

                    boolean ack = purchase.isAcknowledged();
                    if (ack) {
                        prefs.setPaid(true);
                        PurchaseCallback callback = this.callback;
                        if (callback != null) {
                            callback.onPurchased();
                        }
                    } else {
                        // Acknowledge the purchase; the listener then marks the app as paid.
                        try {
                            String purchaseToken = purchase.getPurchaseToken();
                            AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build();

                            BillingClient client = billingClient;
                            if (client != null) {
                                client.acknowledgePurchase(acknowledgeParams, new PurchaseResultListener(this));
                            }
                        } catch (Exception ignored) {

                        }
                    }

                    // True is returned before the flag is set on the acknowledge path, so the
                    // caller does not reset the flag to false.
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult,
                                         List<Purchase> purchases) {
        ParamChecks.checkNotNullParameter(billingResult, "billingResult");
        // Non-OK codes, such as a cancelled purchase, leave the paid flag as it was; the result of
        // handlePurchases is ignored here, so onNotPurchased is never sent from this path.
        if (billingResult.getResponseCode() != 0) {
            return;
        }

        handlePurchases(purchases);
    }

    /** Splash and premium screens: where the results go (a null listener skips the product query). */
    public final void setCallback(PurchaseCallback callback) {
        this.callback = callback;
    }

    public final void setErrorHandler(PurchaseListener listener) {
        this.listener = listener;
    }

    /**
     * Reports setupDone, not the client's own isReady.
     */
    public final boolean isReady() {
        return setupDone;
    }

    /** Queries the purchases again on a connection that is already set up. */
    public final void restore() {
        queryPurchases();
    }

    /** Sets the connection up; its setup listener then queries the purchases. */
    public final void load() {
        startConnection();
    }

    /**
     * Once setup completes, BillingSetupListener.onBillingSetupFinished receives the result and
     * queries the purchases.
     */
    public final void startConnection() {
        try {
            if (!setupDone) {
                BillingClient clientObj = this.billingClient;
                if (clientObj == null) {
                    ParamChecks.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }

                if (!clientObj.isReady()) {
                    clientObj.startConnection(new BillingSetupListener(this));
                }
            }
        } catch (Exception ignored) {

        }
    }
}
