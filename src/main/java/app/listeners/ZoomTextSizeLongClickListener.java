/*
 * Long-press handler for the zoomed text: kind 0 sets the view straight to 50, the ceiling the
 * increase button checks, and any other kind sets it to 11, the floor the decrease button checks.
 */
package app.listeners;

import android.view.View;

import com.dravotra.translate.voice.app.activities.ZoomActivity;

import binding.ZoomBinding;

public final class ZoomTextSizeLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final ZoomBinding binding;

    public ZoomTextSizeLongClickListener(ZoomBinding zoomBinding, int kind) {
        this.kind = kind;
        this.binding = zoomBinding;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        ZoomBinding this_with = this.binding;
        switch (kind) {
            case 0: {
                int mode = ZoomActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(this_with, "$this_with");
                this_with.zoomText.setTextSize(50.0f);
                // Returning true consumes the long press, so no click fires after it.
                return true;
            }
            default: {
                int mode = ZoomActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(this_with, "$this_with");
                this_with.zoomText.setTextSize(11.0f);
                return true;
            }
        }
    }
}
