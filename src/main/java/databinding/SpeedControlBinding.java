/*
 * Binds the speed control row by finding its button, icon and text under the given LinearLayout
 * root as soon as the constructor runs. TranslationContentBinding binds two of them, one per speak
 * row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dravotra.translate.voice.app.R;

/**
 * View binding of translation_speed_control: the speech-rate button of a speak row and its rate text.
 */
public final class SpeedControlBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout speedButton;
    public final ImageView speedIcon;
    public final TextView tvSpeed;

    public SpeedControlBinding(LinearLayout root) {
        this.root = root;
        // Lookups run in field order and the first absent id throws, so speed_control_icon is only
        // checked once btn_translate_action was found.
        this.speedButton = required(root, R.id.btn_translate_action);
        this.speedIcon = required(root, R.id.speed_control_icon);
        this.tvSpeed = required(root, R.id.speed_control_text);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static SpeedControlBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.translation_speed_control, null, false));
    }

    public static SpeedControlBinding bind(View view) {
        return new SpeedControlBinding((LinearLayout) view);
    }

    private static <T extends View> T required(View root, int id) {
        // findViewById also checks the root itself. The result's type comes from the field it is
        // assigned to, so a view of the wrong class fails with ClassCastException at that
        // assignment.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
