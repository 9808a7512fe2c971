/*
 * Holds typed references to twenty-one views of a conversation screen: layouts, icons, texts, a
 * RecyclerView and two Lottie animation views. No lookup happens in this class, so whoever builds
 * it must find the views and pass them in constructor order.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class ConversationBinding2 {
    public final RelativeLayout rootView;

    public final LinearLayout actionLayout;

    public final RelativeLayout contentLayout;

    public final ImageView icon;

    public final TextView subtitleText;

    public final TextView titleText;

    public final LinearLayout bottomLayout;

    public final ImageView iconBottom;

    public final ImageView iconEnd;

    /**
     * bottomAnimation and topAnimation are the only Lottie fields; the constructor takes
     * bottomAnimation tenth and topAnimation last.
     */
    public final LottieAnimationView bottomAnimation;

    public final LinearLayout listLayout;

    public final TextView labelText;

    public final LinearLayout footerLayout;

    public final TextView hintText;

    public final RecyclerView recyclerView;

    public final TextView statusText;

    /**
     * Typed as AppCompatImageView, a subclass of ImageView, so callers reach its AppCompat methods
     * without a cast.
     */
    public final AppCompatImageView backButton;

    public final ImageView iconRight;

    public final ImageView iconStart;

    public final LinearLayout topLayout;

    public final LottieAnimationView topAnimation;

    /**
     * Each argument goes to the field of the same name, with no aliasing and no null checks; many
     * parameters share a type, so two swapped arguments of the same type still compile and
     * silently bind the wrong views.
     */
    public ConversationBinding2(RelativeLayout rootView, LinearLayout actionLayout, RelativeLayout contentLayout,
            ImageView icon, TextView subtitleText, TextView titleText, LinearLayout bottomLayout,
            ImageView iconBottom, ImageView iconEnd, LottieAnimationView bottomAnimation, LinearLayout listLayout,
            TextView labelText, LinearLayout footerLayout, TextView hintText, RecyclerView recyclerView,
            TextView statusText, AppCompatImageView backButton, ImageView iconRight, ImageView iconStart,
            LinearLayout topLayout, LottieAnimationView topAnimation) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.iconBottom = iconBottom;
        this.iconEnd = iconEnd;
        this.bottomAnimation = bottomAnimation;
        this.listLayout = listLayout;
        this.labelText = labelText;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.backButton = backButton;
        this.iconRight = iconRight;
        this.iconStart = iconStart;
        this.topLayout = topLayout;
        this.topAnimation = topAnimation;
    }
}
