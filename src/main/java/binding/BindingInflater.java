/*
 * Holds typed references to the views of the fragment_file_translator layout and creates them by
 * inflating that layout. inflate finds each required child by id through ViewFinder in a fixed
 * order. It stops at the first missing child and throws with that id's resource name; otherwise it
 * hands the found views to the constructor. The constructor stores most views under two field
 * names, so a caller reading either name gets the same object.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravotra.translate.voice.app.R;

import views.ViewFinder;

public final class BindingInflater {
    public final LinearLayout bgUploadFile;

    public final LinearLayout clickFileTranslatorId;

    public final RelativeLayout container;

    public final ImageView fileImg;

    public final RelativeLayout root;

    public final LinearLayout flAdPlaceholder;

    // Names CropFragment uses for the same views.
    public final LinearLayout adPlaceholder;

    public final LinearLayout dottedView;

    public final LinearLayout backgroundView;

    public final ImageView icon;

    /**
     * container comes from rootView and root comes from headerButton; inflate passes the inflated
     * root for both, so these two fields then hold the same view.
     */
    public BindingInflater(RelativeLayout rootView, LinearLayout scanPlaceholder, LinearLayout linearLayout,
            ImageView headerProgress, RelativeLayout headerButton, LinearLayout linearLayout2) {
        this.container = rootView;
        this.bgUploadFile = scanPlaceholder;
        this.clickFileTranslatorId = linearLayout;
        this.fileImg = headerProgress;
        this.root = headerButton;
        this.flAdPlaceholder = linearLayout2;
        this.adPlaceholder = linearLayout2;
        this.dottedView = scanPlaceholder;
        this.backgroundView = linearLayout;
        this.icon = headerProgress;
    }

    public static BindingInflater inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.fragment_file_translator, parent, false);
        // i always holds the id currently being checked, so the throw below can name whichever
        // lookup failed.
        int i = R.id.bg_Upload_file;
        LinearLayout scanBtn = (LinearLayout) ViewFinder.find(root, R.id.bg_Upload_file);
        if (scanBtn != null) {
            i = R.id.click_file_translator_id;
            LinearLayout processLayout = (LinearLayout) ViewFinder.find(root, R.id.click_file_translator_id);
            if (processLayout != null) {
                i = R.id.file_img;
                ImageView progressIcon = (ImageView) ViewFinder.find(root, R.id.file_img);
                if (progressIcon != null) {
                    // The layout's top view is cast to RelativeLayout; a layout with another root
                    // type fails here with ClassCastException rather than with the missing-view
                    // error.
                    RelativeLayout rootLayout = (RelativeLayout) root;
                    i = R.id.fl_adplaceholder;
                    LinearLayout adContainer = (LinearLayout) ViewFinder.find(root, R.id.fl_adplaceholder);
                    if (adContainer != null) {
                        // The remaining views are only required to exist.
                        i = R.id.off_line_row;
                        if ((LinearLayout) ViewFinder.find(root, R.id.off_line_row) != null) {
                            i = R.id.tv_loading;
                            if ((TextView) ViewFinder.find(root, R.id.tv_loading) != null) {
                                i = R.id.uploadText;
                                if ((TextView) ViewFinder.find(root, R.id.uploadText) != null) {
                                    return new BindingInflater(rootLayout, scanBtn, processLayout, progressIcon, rootLayout, adContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_loading is absent, i is R.id.tv_loading and the message ends with that
        // id's full resource name, such as package:id/tv_loading.
        String missingId = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
