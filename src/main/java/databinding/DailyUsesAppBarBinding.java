/*
 * Holds the views of the app bar bound by both phrase-screen bindings, and supplies find, the
 * checked lookup those bindings also call. bind gathers the speed button and its label into a
 * SpeedControl, then finds the back button, title and switch, and casts the given view to
 * LinearLayout as the root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of daily_uses_app_bar, the app bar included by both daily-use phrase screens:
 * back button, title, speech-speed control and a switch.
 */
public final class DailyUsesAppBarBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView titleText;
    public final SpeedControl speedControl;
    public final SwitchCompat toggleSwitch;

    /** The speed control of the app bar: the button and the "1.0 x" label inside it. */
    public static final class SpeedControl {
        public final LinearLayout speedButton;
        public final TextView speedText;

        public SpeedControl(LinearLayout speedButton, TextView speedText) {
            this.speedButton = speedButton;
            this.speedText = speedText;
        }
    }

    public DailyUsesAppBarBinding(LinearLayout root, ImageView backButton, TextView titleText, SpeedControl speedControl, SwitchCompat toggleSwitch) {
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
        this.speedControl = speedControl;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static DailyUsesAppBarBinding bind(View rootView) {
        // The speed button is looked up before its label, so a layout missing both reports
        // speed_button.
        SpeedControl speedControl = new SpeedControl(find(rootView, R.id.speed_button), find(rootView, R.id.speed_text));
        return new DailyUsesAppBarBinding((LinearLayout) rootView, find(rootView, R.id.back_button), find(rootView, R.id.title_text), speedControl, find(rootView, R.id.toggle_switch));
    }

    /**
     * Package-private, so it is callable only within this package. T is inferred from the variable
     * or parameter that receives the result, so a view of another class under the id fails with
     * ClassCastException at that receiving point rather than inside this method.
     */
    static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }
}
