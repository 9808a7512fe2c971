/*
 * Holds the views of the language-selection and onboarding screen. Unlike most bindings here, the
 * constructor itself does the lookups, and bind only casts the inflated root to LinearLayout and
 * constructs. Each field is filled by required, which searches from the root and throws a
 * NullPointerException naming the first missing id in field order. The generic return type is
 * inferred from the field being assigned, so a view of the wrong class under an id fails with
 * ClassCastException at that assignment.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dravotra.translate.voice.app.R;

/**
 * View binding of activity_translate_lang_selection: onboarding page (image, title, text, dots, next/start), the language pair with swap, continue, close and the ad frame.
 */
public final class ActivityTranslateLangSelectionBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final LinearLayout onboardingContainer;
    public final ImageView onboardImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView fromLangText;
    public final ImageView swapButton;
    public final TextView toLangText;
    public final TextView continueButton;
    public final LinearLayout dotsLayout;
    public final TextView nextButton;
    public final TextView startButton;
    public final FrameLayout nativeAdContainer;

    /**
     * Because the lookups run here, constructing this binding on a tree that lacks any listed id
     * throws; no partially filled binding is ever produced.
     */
    public ActivityTranslateLangSelectionBinding(LinearLayout root) {
        this.root = root;
        this.closeButton = required(root, R.id.lang_selection_close);
        this.onboardingContainer = required(root, R.id.lang_selection_onboarding);
        this.onboardImage = required(root, R.id.lang_selection_image);
        this.titleText = required(root, R.id.lang_selection_title);
        this.descriptionText = required(root, R.id.lang_selection_description);
        this.fromLangText = required(root, R.id.lang_selection_from);
        this.swapButton = required(root, R.id.lang_selection_swap);
        this.toLangText = required(root, R.id.lang_selection_to);
        this.continueButton = required(root, R.id.lang_selection_continue);
        this.dotsLayout = required(root, R.id.lang_selection_dots);
        this.nextButton = required(root, R.id.lang_selection_next);
        this.startButton = required(root, R.id.lang_selection_start);
        this.nativeAdContainer = required(root, R.id.lang_selection_ad);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * No parent is given and nothing is attached, so the caller attaches getRoot, for example with
     * setContentView.
     */
    public static ActivityTranslateLangSelectionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_translate_lang_selection, null, false));
    }

    public static ActivityTranslateLangSelectionBinding bind(View view) {
        return new ActivityTranslateLangSelectionBinding((LinearLayout) view);
    }

    private static <T extends View> T required(View root, int id) {
        // View.findViewById also checks the root's own id, not only its descendants.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
