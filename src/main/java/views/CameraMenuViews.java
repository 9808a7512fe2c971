/*
 * Holds the views of activity_camera_menu as final fields, each assigned once by the constructor
 * in the order of its parameters and never changed after. getRoot hands back rootView, the
 * ConstraintLayout that a ViewBinding caller attaches as the screen's content.
 */
package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of activity_camera_menu: the camera and gallery cards, the back button, the title
 * and the native ad containers.
 */
public final class CameraMenuViews implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Typed only as View, unlike the banner's LinearLayout, so a caller that needs a container
     * type must cast it.
     */
    public final View adNativeBottom;
    public final ImageView backView;
    public final MaterialCardView cameraCard;
    public final MaterialCardView galleryCard;
    public final LinearLayout bannerContainer;
    public final TextView titleView;

    public CameraMenuViews(ConstraintLayout rootView, View adNativeBottom, ImageView backView, MaterialCardView cameraCard, MaterialCardView galleryCard, LinearLayout bannerContainer, TextView titleView) {
        this.rootView = rootView;
        this.adNativeBottom = adNativeBottom;
        this.backView = backView;
        this.cameraCard = cameraCard;
        this.galleryCard = galleryCard;
        this.bannerContainer = bannerContainer;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
