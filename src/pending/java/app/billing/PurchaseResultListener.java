package app.billing;

import app.dictionary.DictionaryHelper;
import app.listeners.ParamChecks;

import java.util.ArrayList;
import java.util.Iterator;

import playbilling.BillingResponse;
import playbilling.ProductInfo;

public final class PurchaseResultListener {
    public final ApiRepository repository;

    public PurchaseResultListener(ApiRepository apiRepository) {
        this.repository = apiRepository;
    }

    public final void onAcknowledged(BillingResponse result) {
        ApiRepository apiRepository = this.repository;
        ParamChecks.checkNotNullParameter(apiRepository, "this$0");
        ParamChecks.checkNotNullParameter(result, "p0");
        if (result.responseCode == 0) {
            apiRepository.prefs.setPaid(true);
            PurchaseCallback callback = apiRepository.callback;
            if (callback != null) {
                callback.onPaid();
            }
        }
    }

    public final void onPurchasesResult(BillingResponse result, ArrayList arrayList) {
        String obj;
        ProductInfo ads;

        ApiRepository apiRepository = this.repository;
        ParamChecks.checkNotNullParameter(apiRepository, "this$0");
        ParamChecks.checkNotNullParameter(result, "p0");

        try {
            if (result.responseCode != 0 || arrayList.isEmpty()) {
                return;
            }

            // Look for the app's own product; null when it is not in the list.
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    ads = null;
                    break;
                }
                ads = (ProductInfo) it2.next();
                obj = ads.productId;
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
