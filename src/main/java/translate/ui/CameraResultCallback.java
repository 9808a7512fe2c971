/*
 * Handles two activity results for the camera screen, chosen by kind. Kind 0 receives a crop
 * result, decodes the cropped image and passes it to the fragment's text recognition. Any other
 * kind receives a picked image Uri and starts a crop on it.
 */
package translate.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import com.canhub.cropper.CropImageView.CropResult;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.listeners.ParamChecks;

public final class CameraResultCallback implements ActivityResultCallback {
    public final int kind;
    public final CameraFragment fragment;

    public CameraResultCallback(CameraFragment cameraFragment, int kind) {
        this.kind = kind;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        CameraFragment cameraFragment = this.fragment;
        switch (kind) {
            case 0: {
                CropResult cropResult = (CropResult) obj;
                int flag = CameraFragment.DEFAULT_FLAG;
                ParamChecks.checkNotNullParameter(cameraFragment, "this$0");
                // Set before the error check, so the flag is raised even when cropping failed or
                // gave no Uri.
                AppUtils.isPaused = true;
                if (cropResult.getError() == null) {
                    String[] mimeTypes = DictionaryHelper.documentMimeTypes;
                    DictionaryHelper.logAnalyticsEvent(cameraFragment.requireActivity(), "Camera_Image_Crop");
                    Uri uri = cropResult.getUriContent();
                    if (uri != null) {
                        Bitmap bitmap = null;
                        InputStream inputStream = null;
                        try {
                            inputStream = cameraFragment.requireActivity().getContentResolver().openInputStream(uri);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                            // A sample size of 2 halves each side, so a 4000x3000 crop decodes to
                            // 2000x1500. That is a quarter of the pixels, which limits the memory
                            // the recognizer has to work with.
                            options.inSampleSize = 2;
                            options.inScreenDensity = 120;
                            // decodeStream returns null for data it cannot decode; then nothing is
                            // recognized and only the stream is closed.
                            bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                            if (bitmap != null) {
                                cameraFragment.recognizeText(bitmap);
                            }
                        } catch (FileNotFoundException unused) {
                        } finally {
                            // The bitmap is recycled as soon as recognizeText returns, so any use
                            // of its pixels must finish before that call returns.
                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                } catch (IOException unused) {
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                Uri uri = (Uri) obj;
                int flag = CameraFragment.DEFAULT_FLAG;
                ParamChecks.checkNotNullParameter(cameraFragment, "this$0");
                if (uri != null) {
                    try {
                        // Exceptions from starting the crop are swallowed, so a failed launch
                        // leaves the screen as it was.
                        cameraFragment.launchCrop(uri);
                    } catch (Exception unused) {
                    }
                }
                return;
            }
        }
    }
}
