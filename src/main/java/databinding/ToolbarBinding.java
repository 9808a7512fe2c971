/*
 * Binds the editor toolbar. bind looks up the title, copy, settings, save, select and share views
 * under the given root in that order, and returns a binding only when all six exist.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

/** View binding of the text editor's included toolbar (layout_editor_toolbar). */
public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final ImageView copyButton;
    public final ImageView imgSettings;
    public final TextView saveButton;
    public final TextView selectBtn;
    public final ImageView shareButton;

    public ToolbarBinding(ConstraintLayout root, TextView titleText, ImageView copyButton, ImageView imgSettings,
                          TextView saveButton, TextView selectBtn, ImageView shareButton) {
        this.root = root;
        this.titleText = titleText;
        this.copyButton = copyButton;
        this.imgSettings = imgSettings;
        this.saveButton = saveButton;
        this.selectBtn = selectBtn;
        this.shareButton = shareButton;
    }

    /**
     * Declared to return View rather than ConstraintLayout, so callers that need the layout type
     * must cast.
     */
    @Override
    public View getRoot() {
        return root;
    }

    public static ToolbarBinding bind(View view) {
        // id is updated before each lookup, so when one comes back null the exception names that
        // id. With editor_toolbar_save absent, select and share are never searched and the message
        // reports save.
        int id = R.id.editor_toolbar_title;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.editor_toolbar_copy;
            ImageView copyButton = ViewBindings.findChildViewById(view, id);
            if (copyButton != null) {
                id = R.id.editor_toolbar_settings;
                ImageView imgSettings = ViewBindings.findChildViewById(view, id);
                if (imgSettings != null) {
                    id = R.id.editor_toolbar_save;
                    TextView saveButton = ViewBindings.findChildViewById(view, id);
                    if (saveButton != null) {
                        id = R.id.editor_toolbar_select;
                        TextView selectBtn = ViewBindings.findChildViewById(view, id);
                        if (selectBtn != null) {
                            id = R.id.editor_toolbar_share;
                            ImageView shareButton = ViewBindings.findChildViewById(view, id);
                            if (shareButton != null) {
                                // The root is cast to ConstraintLayout only at this point, so a
                                // root of another type fails after all six lookups succeeded.
                                return new ToolbarBinding((ConstraintLayout) view, titleText, copyButton, imgSettings, saveButton, selectBtn, shareButton);
                            }
                        }
                    }
                }
            }
        }
        // One throw serves every missing child; getResourceName turns the int id into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
