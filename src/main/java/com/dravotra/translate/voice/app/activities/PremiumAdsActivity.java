/*
 * Runs the premium or ad-free offer screen. onCreate shows the injected binding's root and
 * connects the shared purchase repository to a success callback and an error callback that holds
 * the binding. It then either restores or loads, depending on whether the repository is ready, and
 * gives the close, ads and buy buttons their click handlers. The binding must be non-null by the
 * time super.onCreate returns, or throwUninitialized is called.
 */
package com.dravotra.translate.voice.app.activities;

import android.os.Bundle;

import app.billing.ApiRepository;
import databinding.PremiumAdsBinding;
import com.android.billingclient.api.ProductDetails;
import app.listeners.ActivityCallbackAdapter;
import app.listeners.ActivityInjectBase;
import app.listeners.ParamChecks;
import app.listeners.PremiumAdsBillingCallback;
import app.listeners.PremiumAdsClickListener;

public final class PremiumAdsActivity extends ActivityInjectBase {
    public static final int $stable = 0;
    public static final int DEFAULT_MODE = 0;

    public ProductDetails adHelper;
    public PremiumAdsBinding binding;

    public PremiumAdsActivity() {
        super(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PremiumAdsBinding l = binding;
        if (l == null) {
            ParamChecks.throwUninitialized("binding");
            // The throw ends this branch in case throwUninitialized returns, so l is non-null past
            // this point.
            throw null;
        }
        setContentView(l.root);

        PremiumAdsBinding b = binding;
        if (b == null) {
            ParamChecks.throwUninitialized("binding");
            throw null;
        }
        ApiRepository r = getProductsPurchaseHelper();
        ActivityCallbackAdapter successCallback = new ActivityCallbackAdapter(this, 0);
        PremiumAdsBillingCallback errorCallback = new PremiumAdsBillingCallback(this, b);
        // Both handlers are attached before restore or load starts, so results from either path
        // reach them.
        r.setCallback(successCallback);
        r.setErrorHandler(errorCallback);

        // Load right away when the repository is ready, otherwise fetch first.
        if (r.isReady()) {
            r.restore();
        } else {
            r.load();
        }

        // The second argument picks which action the shared listener runs for each button.
        b.close.setOnClickListener(new PremiumAdsClickListener(this, 0));
        b.ads.setOnClickListener(new PremiumAdsClickListener(this, 1));
        b.buy.setOnClickListener(new PremiumAdsClickListener(this, 2));
    }
}
