/*
 * Holds the views of the exit screen. inflate builds the tree from activity_exit_middle. bind
 * looks up every child id in a fixed order and throws a NullPointerException with the resource
 * name of the first one missing. Only then does it cast the root and construct. The constructor
 * just stores what it is given, so all lookups and checks live in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravotra.translate.voice.app.R;

/**
 * View binding of activity_exit_middle: shortcut buttons, the translation-style button and its picker panel, exit and close, and the native ad frame.
 */
public final class ExitMiddleBinding implements ViewBinding {
    /**
     * Holds the view bind received; the other twelve fields are all found beneath it.
     */
    public final ConstraintLayout root;
    public final LinearLayout adNative;
    public final TextView cameraButton;
    public final TextView cancelButton;
    public final ImageView closeButton;
    public final TextView confirmButton;
    public final TextView exitButton;
    public final RecyclerView recStyle;
    public final TextView styleButton;
    public final TextView styleDescription;
    public final TextView translateButton;
    public final ConstraintLayout translationStyleLt;
    public final TextView voiceButton;

    /**
     * Constructing directly skips every lookup check. Each argument must already be the right
     * view, in the same order as bind's call at the end.
     */
    public ExitMiddleBinding(ConstraintLayout root, LinearLayout adNative, TextView cameraButton, TextView cancelButton, ImageView closeButton, TextView confirmButton, TextView exitButton, RecyclerView recStyle, TextView styleButton, TextView styleDescription, TextView translateButton, ConstraintLayout translationStyleLt, TextView voiceButton) {
        this.root = root;
        this.adNative = adNative;
        this.cameraButton = cameraButton;
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.exitButton = exitButton;
        this.recStyle = recStyle;
        this.styleButton = styleButton;
        this.styleDescription = styleDescription;
        this.translateButton = translateButton;
        this.translationStyleLt = translationStyleLt;
        this.voiceButton = voiceButton;
    }

    /**
     * No parent is given and nothing is attached, so the caller must attach getRoot, for example
     * with setContentView.
     */
    public static ExitMiddleBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_exit_middle, null, false));
    }

    public static ExitMiddleBinding bind(View view) {
        // Each lookup is checked as soon as it is made, so the error names the first missing id in
        // this order. For example, a layout lacking both the camera and voice buttons reports
        // exit_middle_camera.
        LinearLayout adNative = ViewBindings.findChildViewById(view, R.id.exit_middle_ad);
        // The id in the message is written out again rather than shared with the lookup, so
        // renaming an id means changing both lines; otherwise the error names the wrong view.
        if (adNative == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_middle_ad)));
        }
        TextView cameraButton = ViewBindings.findChildViewById(view, R.id.exit_middle_camera);
        if (cameraButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_middle_camera)));
        }
        TextView cancelButton = ViewBindings.findChildViewById(view, R.id.exit_middle_cancel);
        if (cancelButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_middle_cancel)));
        }
        ImageView closeButton = ViewBindings.findChildViewById(view, R.id.exit_middle_close);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_middle_close)));
        }
        TextView confirmButton = ViewBindings.findChildViewById(view, R.id.exit_middle_confirm);
        if (confirmButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_middle_confirm)));
        }
        TextView exitButton = ViewBindings.findChildViewById(view, R.id.exit_middle_exit);
        if (exitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_middle_exit)));
        }
        // Binding attaches nothing to this list; any adapter must be set by the code that uses
        // this binding.
        RecyclerView recStyle = ViewBindings.findChildViewById(view, R.id.exit_middle_styles);
        if (recStyle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_middle_styles)));
        }
        TextView styleButton = ViewBindings.findChildViewById(view, R.id.exit_middle_style);
        if (styleButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_middle_style)));
        }
        TextView styleDescription = ViewBindings.findChildViewById(view, R.id.exit_middle_style_description);
        if (styleDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_middle_style_description)));
        }
        TextView translateButton = ViewBindings.findChildViewById(view, R.id.exit_middle_translate);
        if (translateButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_middle_translate)));
        }
        // The generic lookup casts on assignment, so a view of a different class under this id
        // throws ClassCastException here rather than the missing-view exception.
        ConstraintLayout translationStyleLt = ViewBindings.findChildViewById(view, R.id.exit_middle_style_panel);
        if (translationStyleLt == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_middle_style_panel)));
        }
        TextView voiceButton = ViewBindings.findChildViewById(view, R.id.exit_middle_voice);
        if (voiceButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.exit_middle_voice)));
        }
        // The root is cast last, so a root of another type fails only after all twelve child
        // lookups have passed.
        return new ExitMiddleBinding((ConstraintLayout) view, adNative, cameraButton, cancelButton, closeButton, confirmButton, exitButton, recStyle, styleButton, styleDescription, translateButton, translationStyleLt, voiceButton);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
