package core;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.dravotra.translate.voice.app.activities.FileActivity;

/**
 * Result of the file translator's document picker (kind 20): a picked file is read and
 * translated; a cancelled pick (null) does nothing.
 */
public final class ResultHandler implements ActivityResultCallback<Object> {
    public final FileActivity activity;
    public final int kind;

    public ResultHandler(FileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
        // Only a Uri result is processed. A null result or any other type is dropped, and kind is
        // not read.
        if (result instanceof Uri) {
            this.activity.processFile((Uri) result);
        }
    }
}
