/*
 * Takes the billing connection and purchase-query callbacks for one ApiRepository and writes to
 * its fields directly. A successful setup sets setupDone and queries the purchases; a disconnect
 * clears setupDone. When the query fails or finds no owned product, the paid flag is cleared and
 * the callback is told. If a listener is set, the details of the app's product are then requested
 * so a purchase screen can be shown.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import app.dictionary.ConnectivityHelper;
import app.dictionary.DictionaryHelper;
import app.listeners.ParamChecks;

import java.util.ArrayList;
import java.util.List;

public final class BillingSetupListener implements BillingClientStateListener, PurchasesResponseListener {
    public final ApiRepository repos;

    public BillingSetupListener(ApiRepository repository) {
        this.repos = repository;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        ParamChecks.checkNotNullParameter(result, "p0");
        // Only the OK code (0) counts; any other code leaves setupDone false, and no retry is made
        // here.
        if (result.getResponseCode() == 0) {
            this.repos.setupDone = true;
            this.repos.queryPurchases();
        }
    }

    /** A lost connection is set up again by the next startConnection. */
    @Override
    public void onBillingServiceDisconnected() {
        this.repos.setupDone = false;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        ParamChecks.checkNotNullParameter(result, "p0");
        ParamChecks.checkNotNullParameter(purchases, "p1");
        // A failed query skips handlePurchases. An OK result with an empty list makes it return
        // false, so both cases clear a paid flag that an earlier query had set.
        if (result.getResponseCode() != 0 || !this.repos.handlePurchases(purchases)) {
            this.repos.prefs.setPaid(false);
            PurchaseCallback callback = this.repos.callback;
            if (callback != null) {
                callback.onNotPurchased();
            }
            // Product details are fetched only when setErrorHandler has set a listener, the
            // network is up and a client exists.
            if (this.repos.listener != null) {
                ConnectivityHelper network = this.repos.config;
                if (!network.isNetworkAvailable() || this.repos.billingClient == null) {
                    return;
                }
                try {
                    List productList = new ArrayList();
                    QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
                    String[] strings2 = DictionaryHelper.documentMimeTypes;
                    productBuilder.setProductId("com.dravotra.translate.voice.app");
                    productBuilder.setProductType("inapp");
                    productList.add(productBuilder.build());
                    QueryProductDetailsParams query = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                    BillingClient client = this.repos.billingClient;
                    if (client != null) {
                        // The answer goes to PurchaseResultListener.onProductDetailsResponse,
                        // which passes the matching entry to the listener.
                        client.queryProductDetailsAsync(query, new PurchaseResultListener(this.repos));
                    } else {
                        ParamChecks.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }
}
