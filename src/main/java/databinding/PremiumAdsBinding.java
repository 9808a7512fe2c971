/*
 * Holds the remove-ads purchase screen's close button, price text and two clickable layouts, all
 * passed in by the caller.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_premium_ads: the remove-ads purchase screen.
 */
public final class PremiumAdsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatImageView close;
    public final TextView priceAds;
    public final LinearLayout buy;
    public final LinearLayout ads;

    /**
     * buy receives the layout passed as privacyLink and ads the one passed as removeAdLayoutBtn;
     * close is the cancelPurchaseLayout image.
     */
    public PremiumAdsBinding(RelativeLayout rootView, AppCompatImageView cancelPurchaseLayout, TextView priceAds, LinearLayout privacyLink, LinearLayout removeAdLayoutBtn) {
        this.root = rootView;
        this.close = cancelPurchaseLayout;
        this.priceAds = priceAds;
        this.buy = privacyLink;
        this.ads = removeAdLayoutBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
