/*
 * Click handler shared by several camera-screen controls; the mode given at construction picks the
 * action. Mode 0 toggles the torch, mode 1 opens an image picker, and any other value captures a
 * photo to a timestamped JPEG. Each action first logs an analytics event against the host
 * activity. It then reads and updates state owned by CameraFragment (camera, flashEnabled,
 * imageCapture, outputFile, cameraExecutor), so the fragment must set those up before a button is
 * clicked.
 */
package translate.ui;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.listeners.ParamChecks;
import androidx.camera.core.Camera;
import androidx.camera.core.ImageCapture;
import strings.StringConcat;
import com.dravotra.translate.voice.app.R;
import app.holders.FlashButtonHolder;
import binding.CameraTranslateBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

public final class CameraClickListener implements View.OnClickListener {
    /**
     * Fixed for the listener's lifetime; every value other than 0 and 1 falls through to the
     * capture branch.
     */
    public final int mode;
    public final CameraFragment fragment;

    public CameraClickListener(CameraFragment cameraFragment, int i) {
        this.mode = i;
        this.fragment = cameraFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        CameraFragment cameraFragment = this.fragment;
        switch (i) {
            case 0:

                int i3 = CameraFragment.DEFAULT_FLAG;
                ParamChecks.checkNotNullParameter(cameraFragment, "this$0");
                String[] strArr = DictionaryHelper.documentMimeTypes;
                DictionaryHelper.logAnalyticsEvent(cameraFragment.getHostActivity(), "Camera_Light_On_Off");

                Camera cameraControl = cameraFragment.camera;
                ParamChecks.checkNotNull(cameraControl);
                // Devices without a flash unit get a toast instead of a torch call; camera must
                // already be non-null here or checkNotNull fails.
                if (cameraControl.getCameraInfo().hasFlashUnit()) {
                    if (cameraFragment.flashEnabled) {
                        cameraFragment.disableFlash();
                    } else {
                        // Enabling the torch, swapping the icon and setting flashEnabled share one
                        // try, so flashEnabled becomes true only if every step before it
                        // succeeded; any exception is dropped without a message.
                        try {
                            Camera cameraControl2 = cameraFragment.camera;
                            ParamChecks.checkNotNull(cameraControl2);
                            cameraControl2.getCameraControl().enableTorch(true);

                            FlashButtonHolder flashButtonHolder = cameraFragment.controlsBinding;
                            ImageView imageView = flashButtonHolder != null ? (ImageView) flashButtonHolder.flashButton : null;
                            ParamChecks.checkNotNull(imageView);
                            imageView.setImageResource(R.drawable.camera_flash_on);
                            cameraFragment.flashEnabled = true;
                        } catch (Exception unused) {
                        }
                    }
                } else {
                    List items = app.dictionary.AppUtils.items;
                    AppUtils.showToast(cameraFragment.getHostActivity(), "No flash available on your device");
                }
                break;
            case 1:

                int i4 = CameraFragment.DEFAULT_FLAG;
                ParamChecks.checkNotNullParameter(cameraFragment, "this$0");
                String[] strArr2 = DictionaryHelper.documentMimeTypes;
                DictionaryHelper.logAnalyticsEvent(cameraFragment.getHostActivity(), "Camera_Pick_Image_Sel");

                cameraFragment.permissionLauncher.launch("image/*");
                break;
            default:

                int i5 = CameraFragment.DEFAULT_FLAG;
                ParamChecks.checkNotNullParameter(cameraFragment, "this$0");
                String[] strArr3 = DictionaryHelper.documentMimeTypes;
                DictionaryHelper.logAnalyticsEvent(cameraFragment.getHostActivity(), "Camera_Capt_Image");
                ImageCapture imageCapture = cameraFragment.imageCapture;
                // Capture is skipped without any feedback when imageCapture or outputFile is still
                // null.
                if (imageCapture != null) {
                    File file = cameraFragment.outputFile;
                    if (file != null) {
                        // The file goes inside outputFile and is named from the current time using
                        // a Locale.US pattern down to milliseconds, so two captures in the same
                        // second still get distinct names, shaped like
                        // <year>-<month>-<day>-<hour>-<minute>-<second>-<millis>.jpg.
                        File file2 = new File(file, StringConcat.concat(new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(Long.valueOf(System.currentTimeMillis())), ".jpg"));
                        ImageCapture.Metadata imageCaptureMetadata = new ImageCapture.Metadata();

                        // A lensFacing of 0 flags the saved image as horizontally reversed; every
                        // other value leaves it unmirrored.
                        boolean z = cameraFragment.lensFacing == 0;
                        imageCaptureMetadata.setReversedHorizontal(z);
                        ImageCapture.OutputFileOptions imageCaptureOutputOptions = new ImageCapture.OutputFileOptions.Builder(file2).setMetadata(imageCaptureMetadata).build();
                        ExecutorService executorService = cameraFragment.cameraExecutor;
                        if (executorService == null) {
                            ParamChecks.throwUninitializedPropertyAccessException("cameraExecutor");
                            throw null;
                        }
                        // Saving runs on cameraExecutor, and FileTarget is given the fragment and
                        // the target file to handle the outcome.
                        imageCapture.takePicture(imageCaptureOutputOptions, executorService, new FileTarget(cameraFragment, file2));

                        // Only on API 23 and above is a ViewActionRunnable (mode 1) posted to the
                        // binding root 100 ms after the capture request.
                        if (Build.VERSION.SDK_INT >= 23) {
                            CameraTranslateBinding binding = cameraFragment.getBinding();
                            ViewActionRunnable viewActionRunnable = new ViewActionRunnable(cameraFragment, 1);
                            binding.root.postDelayed(viewActionRunnable, 100L);
                            break;
                        }
                    }
                }
                break;
        }
    }
}
