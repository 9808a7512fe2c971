package widgets;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of activity_object_detector: the picture, the source and target language selectors,
 * and the two lines that show the label found in the picture (detect_text_view) and its
 * translation (text_view_title).
 */
public final class DetectorViews implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView sourceFlag;
    public final ImageView targetFlag;
    public final ImageView previewImage;
    public final LinearLayout sourceSelector;
    public final TextView sourceName;
    public final LinearLayout targetSelector;
    public final TextView targetName;
    public final TextView labelView;
    public final TextView translationView;

    /**
     * The two text lines are not parameters; they are looked up from root below.
     */
    public DetectorViews(ConstraintLayout root, ImageView sourceFlag, ImageView targetFlag, ImageView previewImage, LinearLayout sourceSelector, TextView sourceName, LinearLayout targetSelector, TextView targetName) {
        this.root = root;
        this.sourceFlag = sourceFlag;
        this.targetFlag = targetFlag;
        this.previewImage = previewImage;
        this.sourceSelector = sourceSelector;
        this.sourceName = sourceName;
        this.targetSelector = targetSelector;
        this.targetName = targetName;
        // Looked up (and checked present) by ObjectDetectorActivity before this binding is built.
        this.labelView = root.findViewById(R.id.detect_text_view);
        this.translationView = root.findViewById(R.id.text_view_title);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
