/*
 * Holds the speech rate and pitch screen views, which the caller finds and passes in through the
 * constructor; nothing is looked up or checked for null here.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_play_back_speed: speech rate and pitch lists.
 */
public final class PlayBackSpeedBinding implements ViewBinding {
    /**
     * The root returned by getRoot; contentLayout is a separate view, passed as rootView2.
     */
    public final RelativeLayout root;
    public final TextView doneButton;
    public final RelativeLayout contentLayout;
    public final LinearLayout pitchCard;
    public final LinearLayout speedCard;
    public final ImageView backButton;
    public final TextView pitchLabel;
    public final RecyclerView pitchRecyclerView;
    public final RecyclerView speedRecyclerView;
    public final TextView speedLabel;
    public final RelativeLayout toolbar;
    public final TextView titleText;

    /**
     * Parameters map to fields as follows: oK to doneButton, bgPitchDialog to pitchCard,
     * bgSpeechDialog to speedCard, iconBack to backButton, rvPitchAdapter and rvSpeechAdapter to
     * the pitch and speed lists, tool to toolbar and toolText to titleText.
     */
    public PlayBackSpeedBinding(RelativeLayout rootView, TextView oK, RelativeLayout rootView2, LinearLayout bgPitchDialog, LinearLayout bgSpeechDialog, ImageView iconBack, TextView pitchTxt, RecyclerView rvPitchAdapter, RecyclerView rvSpeechAdapter, TextView speedTxt, RelativeLayout tool, TextView toolText) {
        this.root = rootView;
        this.doneButton = oK;
        this.contentLayout = rootView2;
        this.pitchCard = bgPitchDialog;
        this.speedCard = bgSpeechDialog;
        this.backButton = iconBack;
        this.pitchLabel = pitchTxt;
        this.pitchRecyclerView = rvPitchAdapter;
        this.speedRecyclerView = rvSpeechAdapter;
        this.speedLabel = speedTxt;
        this.toolbar = tool;
        this.titleText = toolText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
