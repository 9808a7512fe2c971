/*
 * Shows a CameraX viewfinder with capture, flash and gallery controls, and turns a bitmap into
 * text with the Mobile Vision text recognizer. onViewCreated stores the host activity as the
 * result listener and calls startExecutor, which creates the camera executor, registers the
 * display listener and posts a runnable on the viewfinder. bindCamera needs cameraProvider to be
 * set first, and setupViews must run before bindCamera or turnOffFlash can reach the controls.
 * Recognized text goes into the static DictionaryHelper.lastQuery. Gallery picks and crops go
 * through the two result launchers registered in the constructor.
 */
package translate.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callbacks.DisplayChangeListener;
import app.callbacks.ProviderReadyRunnable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import com.canhub.cropper.CropImageContractOptions;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.content.ContextCompat;
import coroutines.CoroutineLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.canhub.cropper.CropImageContract;
import coroutines.Dispatchers;
import views.ViewFinder;
import binding.CameraTranslateBinding;
import lazy.LazyValue;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.holders.FlashButtonHolder;
import app.listeners.ParamChecks;
import app.navigation.CameraResultListener;
import app.providers.BlockOrder;
import app.providers.LazyInitializer;
import app.sorting.OrderComparator;

import com.dravotra.translate.voice.app.MainActivity;
import com.dravotra.translate.voice.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraFragment extends CameraBaseFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Read only through getBinding, which throws if this is still null, so it must be assigned
     * before onCreateView runs.
     */
    public CameraTranslateBinding fragmentCameraBinding;
    /**
     * Holds the inflated control bar; it stays null until setupViews succeeds and is replaced on
     * each later call, which is why every reader checks it for null.
     */
    public FlashButtonHolder controlsBinding;
    public File outputFile;
    public Preview preview;
    public ImageCapture imageCapture;
    public ImageAnalysis imageAnalyzer;
    public Camera camera;
    public ProcessCameraProvider cameraProvider;
    /**
     * Set to false by turnOffFlash; onResume reads it to decide whether the torch must be switched
     * off.
     */
    public boolean flashEnabled;
    /**
     * Replaced by a new single-thread executor on every startExecutor call. onDestroyView and
     * onDestroy shut down whichever executor is current.
     */
    public ExecutorService cameraExecutor;
    public CameraResultListener listener;
    /**
     * Started by launchCrop; the cropped result is delivered to CameraResultCallback with variant
     * 0.
     */
    public final androidx.activity.result.ActivityResultLauncher cropLauncher;
    public final String[] supportedFormats = {"JPG"};
    public Integer pendingRotation = -1;
    /**
     * 1 is the CameraX constant for the back-facing lens; bindCamera passes it to
     * requireLensFacing.
     */
    public int lensFacing = 1;
    /**
     * Resolved lazily and cast to DisplayManager wherever the display listener is registered or
     * unregistered.
     */
    public final LazyValue displayManager$delegate = new LazyValue(new LazyInitializer(7, this));
    /**
     * The same instance is registered in startExecutor and unregistered on teardown; unregistering
     * only matches if it is this exact object.
     */
    public final DisplayChangeListener displayListener = new DisplayChangeListener(1, this);
    /**
     * Uses the GetContent contract, so it opens the system content picker; the chosen Uri goes to
     * CameraResultCallback with variant 1.
     */
    public final androidx.activity.result.ActivityResultLauncher permissionLauncher;

    public CameraFragment() {
        // Activity-result launchers must be registered before the fragment reaches the created
        // state, so both are registered in the constructor.
        this.cropLauncher = registerForActivityResult(new CropImageContract(), new CameraResultCallback(this, 0));
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new CameraResultCallback(this, 1));
    }

    /**
     * Requests the process camera provider, which arrives as a future rather than at once.
     */
    public final void startCamera() {
        Context requireContext = requireContext();
        ListenableFuture future = ProcessCameraProvider.getInstance(requireContext);
        // The listener runs on the main thread once the future completes, so the follow-up code
        // can touch views and bind to the lifecycle.
        future.addListener(new ProviderReadyRunnable(this, 22, future), ContextCompat.getMainExecutor(requireContext()));
    }

    /**
     * Detects text blocks, orders them with OrderComparator over BlockOrder, and joins them into
     * one string. A non-empty result is published and the host's navigation switched; otherwise
     * the torch is turned off and a toast is shown.
     */
    public final void recognizeText(Bitmap bitmap) {
        Activity activity = requireActivity();
        com.google.android.gms.vision.text.TextRecognizer detector = new com.google.android.gms.vision.text.TextRecognizer.Builder(activity).build();
        // The detector is released on every path; errors while releasing are ignored.
        try {
            // Detection is skipped entirely when the recognizer is not operational, so nothing is
            // shown in that case.
            if (detector.isOperational()) {
                com.google.android.gms.vision.Frame frame = new com.google.android.gms.vision.Frame.Builder().setBitmap(bitmap).build();
                SparseArray<com.google.android.gms.vision.text.TextBlock> blocks = detector.detect(frame);
                ArrayList<com.google.android.gms.vision.text.TextBlock> arrayList = new ArrayList<>();
                // Blocks are read by position with valueAt rather than by key, so gaps between the
                // SparseArray's keys do not matter.
                int size = blocks.size();
                for (int index = 0; index < size; index++) {
                    com.google.android.gms.vision.text.TextBlock block = blocks.valueAt(index);
                    ParamChecks.checkNotNull(block);
                    arrayList.add(block);
                }
                BlockOrder order = BlockOrder.INSTANCE;
                OrderComparator comparator = new OrderComparator(1, order);
                // Sorting is needed only when there are at least two blocks.
                if (arrayList.size() > 1) {
                    Collections.sort(arrayList, comparator);
                }
                StringBuilder sb = new StringBuilder();
                for (com.google.android.gms.vision.text.TextBlock block : arrayList) {
                    // Each block's lines are joined with newlines, and one more newline follows
                    // every block. For example, blocks ["Hello","world"] and ["Bye"] give
                    // "Hello\nworld\nBye\n".
                    List<? extends com.google.android.gms.vision.text.Text> lines = block.getComponents();
                    String blockText;
                    if (lines.size() == 0) {
                        blockText = "";
                    } else {
                        StringBuilder sb2 = new StringBuilder(lines.get(0).getValue());
                        for (int line = 1; line < lines.size(); line++) {
                            sb2.append("\n");
                            sb2.append(lines.get(line).getValue());
                        }
                        blockText = sb2.toString();
                    }
                    sb.append(blockText);
                    sb.append("\n");
                }
                try {
                    // The string is empty only when no blocks were found. A block with no lines
                    // still adds "\n" and so takes the success branch.
                    if (!TextUtils.isEmpty(sb.toString())) {
                        String[] strArr = DictionaryHelper.documentMimeTypes;
                        String sb3 = sb.toString();
                        ParamChecks.checkNotNullExpressionValue(sb3, "toString(...)");
                        // A static field, so the text stays visible to other screens after this
                        // fragment is gone.
                        DictionaryHelper.lastQuery = sb3;
                        CameraResultListener resultListener = this.listener;
                        if (resultListener != null) {
                            // The listener is cast to MainActivity; if the host is another type,
                            // the cast throws and the surrounding catch swallows it.
                            MainActivity mainActivity = (MainActivity) resultListener;
                            mainActivity.getPageState().setSelected(-1);
                            mainActivity.getBinding().bottomNavigation.setCurrentActiveItem(0);
                        }
                    } else {
                        // No text was found: the torch is switched off before the R.string.txttt
                        // toast is shown.
                        turnOffFlash();
                        List items = AppUtils.items;
                        Activity currentActivity = requireActivity();
                        String string = getString(R.string.txttt);
                        ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showToast(currentActivity, string);
                    }
                } catch (Exception unused) {
                }
            }
        } finally {
            // Runs whether or not detection succeeded, so the recognizer's resources are always
            // given back.
            try {
                detector.release();
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Replaces any earlier control bar with a freshly inflated camera_ui_container and wires the
     * gallery and capture buttons.
     */
    public final void setupViews() {
        requireActivity().getPackageManager().hasSystemFeature("android.hardware.camera.flash");
        FlashButtonHolder flashButtonHolder = this.controlsBinding;
        if (flashButtonHolder != null) {
            ConstraintLayout oldLayout = (ConstraintLayout) flashButtonHolder.root;
            if (oldLayout != null) {
                // Removing the old layout first keeps repeated calls from stacking control bars in
                // the root.
                getBinding().root.removeView(oldLayout);
            }
        }
        LayoutInflater from = LayoutInflater.from(requireContext());
        ViewGroup viewGroup = getBinding().root;
        View inflate = from.inflate(R.layout.camera_ui_container, viewGroup, false);
        viewGroup.addView(inflate);
        // missingId always holds the ID being looked up, so the final throw names the first view
        // that was absent. For example, a missing flash_light view ends with missingId =
        // R.id.flash_light.
        int missingId = R.id.cameraBottomView;
        View bottomView = ViewFinder.findChildViewById(inflate, R.id.cameraBottomView);
        if (bottomView != null) {
            missingId = R.id.camera_capture_button;
            ImageView captureButton = (ImageView) ViewFinder.findChildViewById(inflate, R.id.camera_capture_button);
            if (captureButton != null) {
                missingId = R.id.flash_light;
                ImageView flashButton = (ImageView) ViewFinder.findChildViewById(inflate, R.id.flash_light);
                if (flashButton != null) {
                    missingId = R.id.gallery;
                    ImageView galleryButton = (ImageView) ViewFinder.findChildViewById(inflate, R.id.gallery);
                    if (galleryButton != null) {
                        ConstraintLayout layout = (ConstraintLayout) inflate;
                        this.controlsBinding = new FlashButtonHolder(layout, bottomView, captureButton, flashButton, galleryButton);
                        // The fragment's lifecycle coroutine scope, created and registered once.
                        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
                        // Runs the photo-directory loader on the background dispatcher inside the
                        // fragment's lifecycle scope, so it is cancelled when that lifecycle is
                        // destroyed.
                        CoroutineLauncher.launch(scope, Dispatchers.BACKGROUND, new PhotoDirectoryLoader(this, null), 2);
                        FlashButtonHolder flashButtonHolder2 = this.controlsBinding;
                        View imageView4 = flashButtonHolder2 != null ? (ImageView) flashButtonHolder2.galleryButton : null;
                        if (imageView4 != null) {
                            // The gallery button uses CameraClickListener variant 1, the capture
                            // button variant 2, and bindCamera gives the flash button variant 0.
                            imageView4.setOnClickListener(new CameraClickListener(this, 1));
                        }
                        FlashButtonHolder flashButtonHolder3 = this.controlsBinding;
                        View view = null;
                        if (flashButtonHolder3 != null) {
                            view = (ImageView) flashButtonHolder3.captureButton;
                        }
                        if (view != null) {
                            view.setOnClickListener(new CameraClickListener(this, 2));
                        }
                        // Only the success path returns; any missing view falls through to the
                        // exception below.
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Nothing is inflated here; the view already held by the binding is returned, and the
        // inflater and container are not used.
        ParamChecks.checkNotNullParameter(layoutInflater, "inflater");
        RelativeLayout root = getBinding().root;
        ParamChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // Shuts down the current executor and unregisters the display listener. If startExecutor
        // never assigned an executor, an uninitialized-property error is raised instead.
        super.onDestroyView();
        ExecutorService executorService = this.cameraExecutor;
        if (executorService != null) {
            executorService.shutdown();
            ((DisplayManager) this.displayManager$delegate.getValue()).unregisterDisplayListener(this.displayListener);
            return;
        }
        ParamChecks.throwUninitializedPropertyAccessException("cameraExecutor");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExecutorService executorService = this.cameraExecutor;
        if (executorService != null) {
            // Calling shutdown on an executor that is already shut down has no further effect.
            executorService.shutdown();
            ((DisplayManager) this.displayManager$delegate.getValue()).unregisterDisplayListener(this.displayListener);
            return;
        }
        ParamChecks.throwUninitializedPropertyAccessException("cameraExecutor");
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // The torch is switched off on each resume if it was left on.
            if (this.flashEnabled) {
                turnOffFlash();
            }
            // Each resume creates a new executor, registers the display listener and posts the
            // viewfinder runnable again.
            startExecutor();
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ParamChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        try {
            // The host activity must implement CameraResultListener; if it does not, the cast
            // fails and the rest of this try block is skipped.
            this.listener = (CameraResultListener) requireActivity();
            String[] strArr = DictionaryHelper.documentMimeTypes;
            // The event name string is sent exactly as written.
            DictionaryHelper.logAnalyticsEvent(requireActivity(), "Camera_Screen_lanuch");
            startExecutor();
        } catch (Exception unused) {
        }
        // Outside the try block, so the blink animation starts even if setup above failed.
        Animation loadAnimation = AnimationUtils.loadAnimation(requireActivity(), R.anim.blink_animation);
        this.getBinding().blinkView.startAnimation(loadAnimation);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        ParamChecks.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        try {
            // Rebinding after a configuration change picks up the new rotation and window aspect
            // ratio.
            bindCamera();
        } catch (Exception unused) {
        }
    }

    /**
     * Colours the control bar for the theme, picks the aspect ratio, and binds preview, capture
     * and analysis to this fragment. Any exception, including a missing provider, is swallowed and
     * leaves nothing bound.
     */
    public final void bindCamera() {
        try {
            // Skipped entirely when the fragment has no view, because the viewfinder's display is
            // needed below.
            if (getView() != null) {
                if (getPrefsHelper().isDarkTheme()) {
                    int darkColor = ContextCompat.getColor(requireActivity(), R.color.darkTheme);
                    FlashButtonHolder flashButtonHolder = this.controlsBinding;
                    if (flashButtonHolder != null) {
                        View bottomView = (View) flashButtonHolder.bottomView;
                        if (bottomView != null) {
                            bottomView.setBackgroundColor(darkColor);
                        }
                    }
                } else {
                    int appColor = ContextCompat.getColor(requireActivity(), R.color.app_color);
                    FlashButtonHolder flashButtonHolder2 = this.controlsBinding;
                    if (flashButtonHolder2 != null) {
                        View bottomView = (View) flashButtonHolder2.bottomView;
                        if (bottomView != null) {
                            bottomView.setBackgroundColor(appColor);
                        }
                    }
                }
                Activity activity = requireActivity();
                // Size of the app's window area on the current display.
                Rect rect = new Rect();
                activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
                int width = rect.width();
                int height = rect.height();
                // The long side is divided by the short side so the ratio is at least 1 in both
                // orientations.
                double max = (double) Math.max(width, height) / Math.min(width, height);
                // 0 selects 4:3, 1 selects 16:9, whichever is closer to the window
                int aspectRatio;
                // Ties go to 4:3 because of the <= test. For example, 1080×2340 gives 2.1667: the
                // distance to 4:3 is 0.833 and to 16:9 is 0.389, so 16:9 is chosen. 1200×1600
                // gives 1.3333, so 4:3 is chosen.
                if (Math.abs(max - 1.3333333333333333d) <= Math.abs(max - 1.7777777777777777d)) {
                    aspectRatio = 0;
                } else {
                    aspectRatio = 1;
                }
                int rotation = getBinding().viewFinder.getDisplay().getRotation();
                ProcessCameraProvider provider = this.cameraProvider;
                // cameraProvider must already be assigned; the exception is caught by the outer
                // catch, so the camera is not bound.
                if (provider == null) {
                    throw new IllegalStateException("Camera initialization failed.");
                }
                CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(this.lensFacing).build();
                int previewRatio = aspectRatio == -1 ? 0 : aspectRatio;
                this.preview = new Preview.Builder().setTargetAspectRatio(previewRatio).setTargetRotation(rotation).build();
                // Capture mode 1 = minimise latency.
                this.imageCapture = new ImageCapture.Builder().setCaptureMode(1).setTargetAspectRatio(aspectRatio == -1 ? 0 : aspectRatio).setTargetRotation(rotation).build();
                this.imageAnalyzer = new ImageAnalysis.Builder().setTargetAspectRatio(aspectRatio == -1 ? 0 : aspectRatio).setTargetRotation(rotation).build();
                // Clears use cases bound by an earlier call, so repeated calls start from a clean
                // binding.
                provider.unbindAll();
                try {
                    // If binding throws, camera keeps its previous value and the preview never
                    // receives a surface.
                    this.camera = provider.bindToLifecycle(this, cameraSelector, this.preview, this.imageCapture, this.imageAnalyzer);
                    Preview currentPreview = this.preview;
                    if (currentPreview != null) {
                        // The surface provider is attached after binding, so frames are drawn into
                        // the viewfinder.
                        currentPreview.setSurfaceProvider(getBinding().viewFinder.getSurfaceProvider());
                    }
                } catch (Exception unused) {
                }
                FlashButtonHolder flashButtonHolder3 = this.controlsBinding;
                if (flashButtonHolder3 != null) {
                    View flashButton = (ImageView) flashButtonHolder3.flashButton;
                    if (flashButton != null) {
                        // The flash listener is attached on every successful pass, after
                        // controlsBinding exists.
                        flashButton.setOnClickListener(new CameraClickListener(this, 0));
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Turns off the torch, then shows the flash-off icon, then clears flashEnabled. A null camera
     * or flash button throws at the null check, which leaves the flag and icon unchanged.
     */
    public final void turnOffFlash() {
        try {
            Camera cameraHandle = this.camera;
            ParamChecks.checkNotNull(cameraHandle);
            cameraHandle.getCameraControl().enableTorch(false);
            FlashButtonHolder flashButtonHolder = this.controlsBinding;
            ImageView imageView = flashButtonHolder != null ? (ImageView) flashButtonHolder.flashButton : null;
            ParamChecks.checkNotNull(imageView);
            imageView.setImageResource(R.drawable.camera_flash_off);
            this.flashEnabled = false;
        } catch (Exception unused) {
        }
    }

    /** Same as turnOffFlash (the name the controls use). */
    public final void disableFlash() {
        turnOffFlash();
    }

    public final CameraTranslateBinding getBinding() {
        CameraTranslateBinding cameraTranslateBinding = this.fragmentCameraBinding;
        if (cameraTranslateBinding != null) {
            return cameraTranslateBinding;
        }
        ParamChecks.throwUninitializedPropertyAccessException("fragmentCameraBinding");
        throw null;
    }

    /**
     * A null handler makes display callbacks run on the calling thread's looper.
     */
    public final void startExecutor() {
        try {
            ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
            ParamChecks.checkNotNullExpressionValue(newSingleThreadExecutor, "newSingleThreadExecutor(...)");
            this.cameraExecutor = newSingleThreadExecutor;
            ((DisplayManager) this.displayManager$delegate.getValue()).registerDisplayListener(this.displayListener, null);
            // Posting queues the runnable on the viewfinder's message queue, so it runs after the
            // current layout work.
            getBinding().viewFinder.post(new ViewActionRunnable(this, 0));
        } catch (Exception unused) {
        }
    }

    /**
     * Sets the static cropLaunched flag, then opens the cropper on the Uri with guidelines shown.
     * Launch failures are swallowed.
     */
    public final void launchCrop(Uri uri) {
        try {
            AppUtils.cropLaunched = true;
            androidx.activity.result.ActivityResultLauncher launcher = this.cropLauncher;
            CropImageOptions cropOptions = new CropImageOptions();
            cropOptions.guidelines = CropImageView.Guidelines.ON;
            launcher.launch(new CropImageContractOptions(uri, cropOptions));
        } catch (Exception unused) {
        }
    }
}
