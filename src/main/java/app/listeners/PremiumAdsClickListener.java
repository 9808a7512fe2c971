/*
 * Click handler for three controls of the premium screen, picked by kind: 0 closes it, 1 starts a
 * Play Billing purchase of the selected product, and any other kind opens the privacy policy
 * screen. The purchase path checks, in order, that the billing client exists and is ready, that a
 * product is stored in the activity's adHelper field, and that the network is up. A failed check
 * returns without starting the flow, and only the network check tells the user why.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;
import com.dravotra.translate.voice.app.activities.PrivacyPolicyActivity;

import java.util.ArrayList;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.billing.ApiRepository;

public final class PremiumAdsClickListener implements View.OnClickListener {
    public final int kind;
    public final PremiumAdsActivity activity;

    public PremiumAdsClickListener(PremiumAdsActivity premiumAdsActivity, int kind) {
        this.kind = kind;
        this.activity = premiumAdsActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PremiumAdsActivity this$0 = this.activity;
        switch (kind) {
            case 0: {
                int mode = PremiumAdsActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            }
            case 1: {
                int mode = PremiumAdsActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                DictionaryHelper.logAnalyticsEvent(this$0, "In_App_Continue");
                ApiRepository purchaseHelper = this$0.getProductsPurchaseHelper();
                BillingClient billingClient = purchaseHelper.billingClient;
                // A null client counts as not ready, so isReady is only called on an existing
                // client; a client that exists but is disconnected gives ready false, and the tap
                // does nothing.
                boolean ready = !(billingClient == null);
                if (ready && billingClient != null) {
                    ready = billingClient.isReady();
                }
                if (ready) {
                    ProductDetails selectedProduct = this$0.adHelper;
                    if (selectedProduct != null) {
                        ApiRepository helper = this$0.getProductsPurchaseHelper();
                        Activity activityContext = this$0.getActivityContext();
                        ProductDetails product = selectedProduct;
                        // Connectivity is read from the purchase helper's config; when offline,
                        // the user sees a toast and no billing request is made.
                        if (!helper.config.isConnected()) {
                            AppUtils.showToast(activityContext, "Internet not available");
                            return;
                        }
                        BillingClient client = helper.billingClient;
                        boolean hasClient = !(client == null);
                        if (!hasClient || product == null) {
                            return;
                        }
                        try {
                            // The flow is built for exactly one product: a single
                            // ProductDetailsParams, wrapped in a list and passed to
                            // BillingFlowParams.
                            ArrayList list = new ArrayList();
                            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                            paramsBuilder.setProductDetails(product);
                            list.add(paramsBuilder.build());
                            BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
                            flowBuilder.setProductDetailsParamsList(new ArrayList(list));
                            BillingFlowParams flowParams = flowBuilder.build();
                            if (client != null) {
                                // launchBillingFlow opens the purchase UI over activityContext;
                                // here its result is only checked for null, and the purchase
                                // outcome reaches the billing client's purchase listener rather
                                // than this method.
                                ParamChecks.checkNotNull(client.launchBillingFlow(activityContext, flowParams));
                                return;
                            }
                            ParamChecks.throwUninitializedPropertyAccessException("billingClient");
                            throw null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            default: {
                int mode = PremiumAdsActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                this$0.startActivity(new Intent(this$0, PrivacyPolicyActivity.class));
                return;
            }
        }
    }
}
