package app.billing;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.PurchaseQueryBuilder;

import app.dictionary.Connectivity;
import app.dictionary.DictionaryHelper;
import app.listeners.ParamChecks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import playbilling.BillingConnection;
import playbilling.BillingResponse;
import requests.RequestParams;

public final class ApiRepository {

    public final Connectivity config;
    public final SharedPrefsHelper prefs;
    public BillingConnection billingClient;
    public PurchaseCallback callback;
    public PurchaseListener listener;
    public boolean setupDone;

    public ApiRepository(Context ctx, Connectivity config, SharedPrefsHelper prefs) {
        this.config = config;
        this.prefs = prefs;

        try {
            if (this.billingClient == null) {
                this.billingClient = new BillingConnection(ctx, this);
            }
            startConnection();
        } catch (Exception ignored) {

        }
    }

    public final void queryPurchases() {
        if (!config.isNetworkAvailable()) {
            return;
        }
        if (billingClient == null) {
            return;
        }

        try {
            if (billingClient != null) {
                PurchaseQueryBuilder queryBuilder = new PurchaseQueryBuilder(0);
                queryBuilder.productType = "inapp";
                RequestParams queryParams = new RequestParams(queryBuilder);
                billingClient.queryPurchasesAsync(queryParams, new BillingSetupListener(this));
            } else {
                ParamChecks.throwUninitializedPropertyAccessException("billingClient");
                throw null;
            }
        } catch (Exception ignored) {

        }
    }

    public final boolean handlePurchases(List purchases) {
        if (purchases == null || purchases.isEmpty()) {
            return false;
        }

        for (Purchase purchase : (List<Purchase>) purchases) {
            // A raw state of 4 means the purchase is still pending.
            boolean isPurchased = purchase.c.optInt("purchaseState", 1) != 4;

            if (isPurchased) {
                ArrayList itemList = new ArrayList();
                JSONObject jsonObject = purchase.c;

                if (jsonObject.has("productIds")) {
                    JSONArray items = jsonObject.optJSONArray("productIds");
                    if (items != null) {
                        for (int k = 0; k < items.length(); k++) {
                            itemList.add(items.optString(k));
                        }
                    }
                } else if (jsonObject.has("productId")) {
                    String item = jsonObject.optString("productId");
                    itemList.add(item);
                }

                String[] strings = DictionaryHelper.documentMimeTypes;
                if (itemList.contains("com.dravotra.translate.voice.app")) {

                    boolean ack = jsonObject.optBoolean("acknowledged", true);
                    if (ack) {
                        prefs.setPaid(true);
                        PurchaseCallback callback = this.callback;
                        if (callback != null) {
                            callback.onPaid();
                        }
                    } else {
                        // Acknowledge the purchase; the listener then marks the app as paid.
                        try {
                            String purchaseToken = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                            if (purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }

                            RequestParams acknowledgeParams = new RequestParams();
                            acknowledgeParams.purchaseToken = purchaseToken;

                            BillingConnection client = billingClient;
                            if (client != null) {
                                client.acknowledgePurchase(acknowledgeParams, new PurchaseResultListener(this));
                            }
                        } catch (Exception ignored) {

                        }
                    }

                    return true;
                }
            }
        }

        return false;
    }

    public final void onPurchasesUpdated(BillingResponse billingResult,
                                         List purchases) {
        ParamChecks.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.responseCode != 0) {
            return;
        }

        handlePurchases(purchases);
    }

    public final void startConnection() {
        try {
            if (!setupDone) {
                BillingConnection clientObj = this.billingClient;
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
