/*
 * Keeps the views of the settings screen in public final fields, each set once in the constructor
 * from the view passed in the matching parameter position, and returns the outer RelativeLayout
 * through getRoot. Callers read rows, icons, texts and switches straight from these fields. The
 * class itself finds no views, inflates nothing and checks no parameter, so whatever the caller
 * passes, null included, is what the fields hold. Some fields share one view, so a change made
 * through either name shows through the other.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_setting: the settings list. Rows are named after their layout ids, which say what their click does in SettingActivity.
 */
public final class SettingBinding implements ViewBinding {
    /**
     * The whole screen; getRoot returns this same object, so the value passed as rootView is the
     * root of the binding.
     */
    public final RelativeLayout root;
    /**
     * The five arrows come from arrow1 to arrow5 in this order: language, rate us, share, privacy
     * policy, more apps.
     */
    public final ImageView languageArrow;
    public final ImageView rateUsArrow;
    public final ImageView shareArrow;
    public final ImageView privacyPolicyArrow;
    public final ImageView moreAppsArrow;
    /**
     * Set from the second RelativeLayout parameter, rootView2, not from rootView.
     */
    public final RelativeLayout toolbar;
    public final LinearLayout languageRow;
    public final ImageView clipboardIcon;
    public final TextView titleText;
    public final TextView generalHeader;
    public final TextView clipboardHeader;
    public final TextView aboutHeader;
    /**
     * Holds the same ImageView as backButton, since the constructor sets both from img1.
     */
    public final ImageView backIcon;
    public final ImageView backButton;
    /**
     * Set from the langImg parameter and typed as AppCompatImageView, unlike the plain ImageView
     * icons.
     */
    public final AppCompatImageView feedbackIcon;
    public final TextView languageValue;
    public final LinearLayout moreAppsRow;
    public final ImageView privacyPolicyIcon;
    public final TextView privacyPolicyText;
    public final LinearLayout privacyPolicyRow;
    public final ImageView rateUsIcon;
    public final TextView rateUsText;
    public final ImageView moreAppsIcon;
    public final TextView moreAppsText;
    public final LinearLayout rateUsRow;
    public final LinearLayout premiumRow;
    public final LinearLayout shareRow;
    public final ImageView shareIcon;
    public final TextView shareText;
    /**
     * Set from speedImg; languageText comes from speedTxt and playbackSpeedRow from speedLayout.
     */
    public final ImageView languageIcon;
    public final LinearLayout playbackSpeedRow;
    public final TextView languageText;
    /**
     * The same SwitchCompat as serviceSwitch, both set from switchItem, so a listener or checked
     * state set through either field applies to the one view.
     */
    public final SwitchCompat clipboardSwitch;
    public final SwitchCompat serviceSwitch;
    public final LinearLayout clipboardRow;

    /**
     * Parameters bind by position, not by name, so reordering them or passing views in another
     * order silently moves views between fields; several names here differ from the field they
     * fill, for example copyText fills titleText.
     */
    public SettingBinding(RelativeLayout rootView, ImageView arrow1, ImageView arrow2, ImageView arrow3, ImageView arrow4, ImageView arrow5, RelativeLayout rootView2, LinearLayout changeLanguage, ImageView copyImg, TextView copyText, TextView heading1, TextView heading2, TextView heading3, ImageView img1, AppCompatImageView langImg, TextView langName, LinearLayout moreApps, ImageView moreImg, TextView moreTxt, LinearLayout privacy, ImageView privacyImg, TextView privacyTxt, ImageView rateImg, TextView rateTxt, LinearLayout rateUs, LinearLayout removeAdPremium, LinearLayout share, ImageView shareImg, TextView shareTxt, ImageView speedImg, LinearLayout speedLayout, TextView speedTxt, SwitchCompat switchItem, LinearLayout switchLayout) {
        this.root = rootView;
        this.languageArrow = arrow1;
        this.rateUsArrow = arrow2;
        this.shareArrow = arrow3;
        this.privacyPolicyArrow = arrow4;
        this.moreAppsArrow = arrow5;
        this.toolbar = rootView2;
        this.languageRow = changeLanguage;
        this.clipboardIcon = copyImg;
        this.titleText = copyText;
        this.generalHeader = heading1;
        this.clipboardHeader = heading2;
        this.aboutHeader = heading3;
        this.backIcon = img1;
        this.backButton = img1;
        this.feedbackIcon = langImg;
        this.languageValue = langName;
        this.moreAppsRow = moreApps;
        this.privacyPolicyIcon = privacyImg;
        this.privacyPolicyText = privacyTxt;
        this.privacyPolicyRow = privacy;
        this.rateUsIcon = rateImg;
        this.rateUsText = rateTxt;
        this.moreAppsIcon = moreImg;
        this.moreAppsText = moreTxt;
        this.rateUsRow = rateUs;
        this.premiumRow = removeAdPremium;
        this.shareRow = share;
        this.shareIcon = shareImg;
        this.shareText = shareTxt;
        this.languageIcon = speedImg;
        this.playbackSpeedRow = speedLayout;
        this.languageText = speedTxt;
        this.clipboardSwitch = switchItem;
        this.serviceSwitch = switchItem;
        this.clipboardRow = switchLayout;
    }

    /**
     * Gives ViewBinding users the root without a cast, because the return type narrows View to
     * RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
