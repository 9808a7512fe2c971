/*
 * Holds the views of the daily-use categories tab. There is no inflate or bind; the caller passes
 * all twelve views to the constructor, which stores each one under its own field.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_daily_uses_phrases: the daily-use categories tab.
 */
public final class DailyUsesBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout background;
    public final TextView subtitle;
    public final LinearLayout cardView;
    public final LinearLayout flAdPlaceholder;
    public final ImageView icon;
    public final ImageView iconView;
    public final TextView titleText;
    public final LinearLayout contentView;
    public final LinearLayout offlineView;
    public final TextView backButton;
    public final RecyclerView recyclerView;

    /**
     * Parameter names differ from field names, so arguments bind by position only. For example,
     * the third argument becomes subtitle and the eleventh becomes backButton. Swapping two
     * TextViews or two ImageViews still compiles but binds the wrong view.
     */
    public DailyUsesBinding(RelativeLayout rootView, RelativeLayout rootView2, TextView connectInternetTxt, LinearLayout dailyUsesLangBtn, LinearLayout flAdPlaceholder, ImageView flagDailyUses, ImageView img, TextView langDailyUsesText, LinearLayout mainLayout, LinearLayout noInternetLayout, TextView retry, RecyclerView rvDailyUses) {
        this.root = rootView;
        this.background = rootView2;
        this.subtitle = connectInternetTxt;
        this.cardView = dailyUsesLangBtn;
        this.flAdPlaceholder = flAdPlaceholder;
        this.icon = flagDailyUses;
        this.iconView = img;
        this.titleText = langDailyUsesText;
        this.contentView = mainLayout;
        this.offlineView = noInternetLayout;
        this.backButton = retry;
        this.recyclerView = rvDailyUses;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
