/*
 * Routes an activity result to the crop activity's handleImageUri, choosing by kind. Kind 0 takes
 * the result as a Uri and forwards it unchanged. Any other kind takes it as a Boolean success flag
 * and forwards the activity's photoUri on success, or null otherwise.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.dravotra.translate.voice.app.activities.MyCropImageActivity;

/** Passes picked or captured image results to the crop activity. */
public final class CropResultCallback implements ActivityResultCallback {

    public final int kind;

    public final MyCropImageActivity activity;

    public CropResultCallback(MyCropImageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
        case 0: {
                Uri uri = (Uri) result;
                int requestCode = MyCropImageActivity.REQUEST_CODE;
                MyCropImageActivity cropActivity = this.activity;
                Intrinsics.checkNotNullParameter(cropActivity, "this$0");
                cropActivity.handleImageUri(uri);
            }
            break;
        default: {
                Boolean taken = (Boolean) result;
                int requestCode = MyCropImageActivity.REQUEST_CODE;
                MyCropImageActivity cropActivity = this.activity;
                Intrinsics.checkNotNullParameter(cropActivity, "this$0");
                // A null flag throws here instead of being read as failure.
                Intrinsics.checkNotNull(taken);
                if (taken.booleanValue()) {
                    // The result holds only success, so the image location must already be in
                    // photoUri.
                    cropActivity.handleImageUri(cropActivity.photoUri);
                } else {
                    cropActivity.handleImageUri(null);
                }
            }
        }
    }
}
