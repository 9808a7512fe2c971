/*
 * Runnable posted against CameraFragment's views that performs the action chosen by its number.
 * Action 1 posts an action 2 instance, so the white flash lasts about 50 ms before it is cleared.
 */
package translate.ui;

import android.graphics.drawable.ColorDrawable;

import app.listeners.ParamChecks;

// Action 0 binds the preview display and starts the camera, 1 flashes the preview white, anything else clears the flash.
public final class ViewActionRunnable implements Runnable {
    public final int action;
    public final CameraFragment fragment;

    public ViewActionRunnable(CameraFragment cameraFragment, int action) {
        this.action = action;
        this.fragment = cameraFragment;
    }

    @Override
    public final void run() {
        int action = this.action;
        CameraFragment cameraFragment = this.fragment;
        switch (action) {
            case 0: {
                int flag = CameraFragment.DEFAULT_FLAG;
                ParamChecks.checkNotNullParameter(cameraFragment, "this$0");
                // Skipped once the fragment has no view, because the display lookup reads the
                // binding.
                if (cameraFragment.getView() != null) {
                    try {
                        // The two try blocks are separate, so startCamera still runs when the
                        // display is not yet available or setupViews throws.
                        cameraFragment.pendingRotation = cameraFragment.getBinding().previewView.getDisplay().getDisplayId();
                        cameraFragment.setupViews();
                    } catch (Exception unused) {
                    }
                    try {
                        cameraFragment.startCamera();
                    } catch (Exception unused) {
                    }
                }
                return;
            }
            case 1: {
                int flag = CameraFragment.DEFAULT_FLAG;
                ParamChecks.checkNotNullParameter(cameraFragment, "this$0");
                // -1 is 0xFFFFFFFF, opaque white, laid over the whole root view.
                cameraFragment.getBinding().root.setForeground(new ColorDrawable(-1));
                cameraFragment.getBinding().root.postDelayed(new ViewActionRunnable(cameraFragment, 2), 50L);
                return;
            }
            default: {
                int flag = CameraFragment.DEFAULT_FLAG;
                ParamChecks.checkNotNullParameter(cameraFragment, "this$0");
                // Reached for action 2 and any other value.
                SystemUtils.clearForeground(cameraFragment.getBinding().root);
                return;
            }
        }
    }
}
