/*
 * Stand-in for com.android.billingclient.api.BillingClient of Google Play Billing
 * (com.android.billingclient:billing, not served). There is no Play Store here: the connection is
 * set up at once (OK), the store lists the app's one in-app product (remove ads), the user owns
 * nothing, and a purchase flow ends as cancelled by the user. Only a test may change that, through setOwnedPurchases and
 * setProductsOnSale. Results reach the listeners on the main thread, after the call has returned,
 * as with the real library.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static final List<ProductDetails> ON_SALE = new ArrayList<>();

    static {
        ON_SALE.add(new ProductDetails("com.dravotra.translate.voice.app", ProductType.INAPP, "Remove ads", "US$1.99"));
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    /**
     * The context is ignored here; the real builder needs it to reach the Play service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Stand-in only, for tests: the purchases the user owns from now on. */
    public static void setOwnedPurchases(List<Purchase> purchases) {
        synchronized (OWNED) {
            OWNED.clear();
            OWNED.addAll(purchases);
        }
    }

    /** Stand-in only, for tests: the products a details query can find from now on. */
    public static void setProductsOnSale(List<ProductDetails> products) {
        synchronized (ON_SALE) {
            ON_SALE.clear();
            ON_SALE.addAll(products);
        }
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public boolean isReady() {
        return connected;
    }

    /**
     * This returns every owned purchase whatever product type is asked for, whereas the library
     * returns only purchases of that type.
     */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!connected) {
            post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."), new ArrayList<>()));
            return;
        }
        List<Purchase> owned;
        synchronized (OWNED) {
            owned = new ArrayList<>(OWNED);
        }
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), owned));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!connected) {
            post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected."), new ArrayList<>()));
            return;
        }
        List<ProductDetails> found = new ArrayList<>();
        synchronized (ON_SALE) {
            for (QueryProductDetailsParams.Product wanted : params.getProductList()) {
                for (ProductDetails details : ON_SALE) {
                    if (details.getProductId().equals(wanted.getProductId()) && details.getProductType().equals(wanted.getProductType())) {
                        found.add(details);
                    }
                }
            }
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), found));
    }

    /**
     * Even after OK, the purchase keeps what its JSON says, so isAcknowledged does not turn true
     * as it does after a real acknowledgement.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        boolean owned = false;
        synchronized (OWNED) {
            for (Purchase purchase : OWNED) {
                owned |= params.getPurchaseToken().equals(purchase.getPurchaseToken());
            }
        }
        int code = !connected ? BillingResponseCode.SERVICE_DISCONNECTED : owned ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> listener.onAcknowledgePurchaseResponse(result(code, "")));
    }

    /**
     * The purchase screen "opens" (OK is returned) and the user leaves it without buying: the
     * PurchasesUpdatedListener gets USER_CANCELED and no purchases.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
        }
        if (purchasesUpdatedListener != null) {
            post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "User canceled."), null));
        }
        return result(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener purchasesUpdatedListener) {
            listener = purchasesUpdatedListener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }
}
