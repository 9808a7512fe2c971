package permissions;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;

/**
 * Answer to the notification permission request (kind 24); the screen works either way, so the
 * answer is only logged.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object granted) {
        // Nothing depends on the answer. A refusal only writes a debug log line.
        Log.d("PermissionResult", "notification permission granted: " + granted);
    }
}
