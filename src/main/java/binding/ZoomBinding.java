/*
 * Holds the views of the zoom screen so callers reach them as fields instead of looking each one
 * up. The constructor copies its passed views into fields, storing some views under two names, and
 * finds two more views under the root by id. getRoot hands back the outer RelativeLayout that the
 * screen sets as its content.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of activity_zoom: one text shown large, with speak, copy, share and text size buttons.
 */
public final class ZoomBinding implements ViewBinding {
    /**
     * The outer view that getRoot returns; mainLayout is filled from a separate parameter, so it
     * need not be this same view.
     */
    public final RelativeLayout root;
    public final ImageView backButton;
    public final ImageView backIcon;
    public final LinearLayout toolbar;
    public final LinearLayout card;
    public final LinearLayout copyButton;
    public final ImageView copyIcon;
    public final TextView copyLabel;
    public final LinearLayout flAdPlaceholder;
    public final ImageView speakIcon;
    public final TextView languageName;
    public final TextView titleText;
    public final ProgressBar speakProgress;
    public final ImageView favoriteIcon;
    public final TextView favoriteLabel;
    public final ImageView shareButton;
    public final ImageView shareIcon;
    public final TextView zoomText;
    public final LinearLayout speakButton;
    public final RelativeLayout mainLayout;
    public final LinearLayout zoomOutButton;
    public final ImageView zoomOutIcon;
    public final TextView shareLabel;
    public final ImageView zoomInIcon;
    public final TextView zoomInLabel;
    public final LinearLayout favoriteButton;
    public final LinearLayout zoomInButton;
    /** Not passed in; looked up under the root by id. */
    public final LinearLayout shimmerLayout;
    /** Not passed in; looked up under the root by id. */
    public final LinearLayout bottomBar;

    /**
     * Every parameter is stored without a null check, so a null view only surfaces when a caller
     * touches its field.
     */
    public ZoomBinding(RelativeLayout rootView, ImageView backPress, LinearLayout banner, LinearLayout card, LinearLayout copy, ImageView copyImg, TextView copyTxt, LinearLayout flAdPlaceholder, ImageView imgSpeak, TextView langName, ProgressBar progressBarSpeakDictionary, ImageView resetImg, TextView resetTxt, ImageView share, TextView showText, LinearLayout speakingId, RelativeLayout rootView2, LinearLayout zoomOutBtn, ImageView zoomOutImg, TextView zoomOutTxt, ImageView zoomPlus, TextView zoomPlusTxt, LinearLayout zoomReset, LinearLayout zoominBtn) {
        this.root = rootView;
        // backButton and backIcon hold the same ImageView, as do shareButton and shareIcon, and
        // languageName and titleText hold the same TextView; a change made through one name shows
        // through the other.
        this.backButton = backPress;
        this.backIcon = backPress;
        this.toolbar = banner;
        this.card = card;
        this.copyButton = copy;
        this.copyIcon = copyImg;
        this.copyLabel = copyTxt;
        this.flAdPlaceholder = flAdPlaceholder;
        this.speakIcon = imgSpeak;
        this.languageName = langName;
        this.titleText = langName;
        this.speakProgress = progressBarSpeakDictionary;
        this.favoriteIcon = resetImg;
        this.favoriteLabel = resetTxt;
        this.shareButton = share;
        this.shareIcon = share;
        this.zoomText = showText;
        this.speakButton = speakingId;
        this.mainLayout = rootView2;
        this.zoomOutButton = zoomOutBtn;
        this.zoomOutIcon = zoomOutImg;
        this.shareLabel = zoomOutTxt;
        this.zoomInIcon = zoomPlus;
        this.zoomInLabel = zoomPlusTxt;
        this.favoriteButton = zoomReset;
        this.zoomInButton = zoominBtn;
        // findViewById searches the root and its descendants and returns null when no view carries
        // the id, so shimmerLayout and bottomBar can be null and callers must check before use.
        this.shimmerLayout = rootView.findViewById(R.id.abc);
        this.bottomBar = rootView.findViewById(R.id.bottom);
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
