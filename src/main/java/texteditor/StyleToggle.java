package texteditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatToggleButton;

/**
 * On/off switch of the text editor's bold style: a toggle button that reports each change of its
 * state to one OnStateChangeListener.
 */
public class StyleToggle extends AppCompatToggleButton {

    /** Told the new state after each change. */
    public interface OnStateChangeListener {
        void onStateChanged(boolean on);
    }

    public StyleToggle(Context context) {
        super(context);
    }

    public StyleToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setOnStateChangeListener(OnStateChangeListener listener) {
        // null removes the listener. This replaces any OnCheckedChangeListener set earlier, so
        // only one listener is active. Changes made with setChecked from code are reported too.
        setOnCheckedChangeListener(listener == null ? null
                : (CompoundButton button, boolean checked) -> listener.onStateChanged(checked));
    }
}
