package app.billing;

import com.google.android.gms.internal.ads.ProductEntryBuilder;

import app.compat.ObjectWrapper;
import app.dictionary.Connectivity;
import app.dictionary.DictionaryHelper;
import app.listeners.ParamChecks;

import java.util.ArrayList;
import java.util.List;

import playbilling.BillingConnection;
import playbilling.BillingResponse;
import playbilling.ProductQuery;

public final class BillingSetupListener {
    public final ApiRepository repos;

    public BillingSetupListener(ApiRepository repository) {
        this.repos = repository;
    }

    public void onSetupFinished(BillingResponse result) {
        ParamChecks.checkNotNullParameter(result, "p0");
        if (result.responseCode == 0) {
            this.repos.setupDone = true;
            this.repos.queryPurchases();
        }
    }

    public void onPurchasesResponse(BillingResponse result, List purchases) {
        ParamChecks.checkNotNullParameter(result, "p0");
        ParamChecks.checkNotNullParameter(purchases, "p1");
        if (result.responseCode != 0 || !this.repos.handlePurchases(purchases)) {
            this.repos.prefs.setPaid(false);
            PurchaseCallback callback = this.repos.callback;
            if (callback != null) {
                callback.onUnpaid();
            }
            if (this.repos.listener != null) {
                Connectivity network = this.repos.config;
                if (!network.isNetworkAvailable() || this.repos.billingClient == null) {
                    return;
                }
                try {
                    List productList = new ArrayList();
                    ProductEntryBuilder productBuilder = new ProductEntryBuilder(0);
                    String[] strings2 = DictionaryHelper.documentMimeTypes;
                    productBuilder.productId = "com.dravotra.translate.voice.app";
                    productBuilder.productType = "inapp";
                    productList.add(productBuilder.build());
                    ObjectWrapper wrapper = new ObjectWrapper();
                    wrapper.setProductList(productList);
                    ProductQuery query = new ProductQuery(wrapper);
                    BillingConnection client = this.repos.billingClient;
                    if (client != null) {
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
