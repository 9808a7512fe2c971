/*
 * Handles acknowledgement and product-details results for one ApiRepository. A successful
 * acknowledgement sets the paid flag and calls onPurchased. A product-details result is searched
 * for the app's own product, and that entry, or null, goes to the repository's listener.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import app.dictionary.DictionaryHelper;
import app.listeners.ParamChecks;

import java.util.Iterator;
import java.util.List;

public final class PurchaseResultListener implements AcknowledgePurchaseResponseListener, ProductDetailsResponseListener {
    public final ApiRepository repository;

    public PurchaseResultListener(ApiRepository apiRepository) {
        this.repository = apiRepository;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        ApiRepository apiRepository = this.repository;
        ParamChecks.checkNotNullParameter(apiRepository, "this$0");
        ParamChecks.checkNotNullParameter(result, "p0");
        // A failed acknowledgement leaves the paid flag unchanged and does not call the callback.
        if (result.getResponseCode() == 0) {
            apiRepository.prefs.setPaid(true);
            PurchaseCallback callback = apiRepository.callback;
            if (callback != null) {
                callback.onPurchased();
            }
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List<ProductDetails> arrayList) {
        String obj;
        ProductDetails ads;

        ApiRepository apiRepository = this.repository;
        ParamChecks.checkNotNullParameter(apiRepository, "this$0");
        ParamChecks.checkNotNullParameter(result, "p0");

        try {
            // On a failed or empty result the listener is not told anything. A null list throws
            // here, and the exception is swallowed by the catch below.
            if (result.getResponseCode() != 0 || arrayList.isEmpty()) {
                return;
            }

            // Look for the app's own product; null when it is not in the list.
            Iterator it2 = arrayList.iterator();
            // Example: with [other product, app product], the first pass leaves ads as the other
            // product with no match; the second pass matches and breaks. If no entry matches, ads
            // is reset to null when the iterator runs out.
            while (true) {
                if (!it2.hasNext()) {
                    ads = null;
                    break;
                }
                ads = (ProductDetails) it2.next();
                obj = ads.getProductId();
                String[] strings = DictionaryHelper.documentMimeTypes;
                if (ParamChecks.areEqual(obj, "com.dravotra.translate.voice.app")) {
                    break;
                }
            }

            PurchaseListener listener = apiRepository.listener;
            if (listener != null) {
                listener.onPurchaseFound(ads);
            }
        } catch (Exception ignored) {

        }
    }
}
