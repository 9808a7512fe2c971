/*
 * Holds the views of the screen showing one daily-use category's phrases. Like DailyUsesBinding,
 * it has no inflate or bind: the caller supplies all fourteen views in constructor order, and
 * getRoot returns the first.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_daily_uses_expand: phrases of one daily-use category.
 */
public final class DailyUsesExpandBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView backButton;
    public final RelativeLayout mainLayout;
    public final CardView headerLayout;
    public final LinearLayout cardLayout;
    public final LinearLayout adContainer;
    public final ImageView flagView;
    public final ImageView iconView;
    public final TextView titleText;
    public final ImageView arrowIcon;
    public final TextView languageName;
    public final RecyclerView recyclerView;
    public final AppCompatImageView menuIcon;
    public final TextView headerText;

    /**
     * Arguments map to fields by position, not by name: the fourth becomes headerLayout, the ninth
     * titleText and the thirteenth menuIcon. Four parameters are ImageViews and three are
     * TextViews, so swapping two of the same type compiles and silently binds the wrong view.
     */
    public DailyUsesExpandBinding(RelativeLayout rootView, ImageView backPress, RelativeLayout rootView2, CardView cardFile, LinearLayout dailyUsesLangBtn, LinearLayout flAdplaceholder, ImageView flagDailyUses, ImageView fromFlagDailyUses, TextView fromlangDailyUsesText, ImageView img, TextView langDailyUsesText, RecyclerView rvDailyUses, AppCompatImageView shuffle, TextView toolbarText) {
        this.root = rootView;
        this.backButton = backPress;
        this.mainLayout = rootView2;
        this.headerLayout = cardFile;
        this.cardLayout = dailyUsesLangBtn;
        this.adContainer = flAdplaceholder;
        this.flagView = flagDailyUses;
        this.iconView = fromFlagDailyUses;
        this.titleText = fromlangDailyUsesText;
        this.arrowIcon = img;
        this.languageName = langDailyUsesText;
        this.recyclerView = rvDailyUses;
        this.menuIcon = shuffle;
        this.headerText = toolbarText;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
