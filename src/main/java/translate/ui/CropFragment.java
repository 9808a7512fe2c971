/*
 * Fragment screen that lets the user pick a document and runs text extraction on a chosen image
 * Uri. onCreateView creates the view binding, and every later view step reads it through
 * getBinding. onViewCreated shows or hides the ad slot, applies dark or light colours and attaches
 * a DocumentPickListener to the dotted area. cropImage starts a TextExtractTask and keeps it in
 * cropTask so that onDestroyView can detach and cancel it.
 */
package translate.ui;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.dictionary.SharedState;
import com.dravotra.translate.voice.app.R;

import binding.BindingInflater;
import colors.ColorResolver;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import drawables.ContextDrawables;
import results.ResultHandler;
import app.listeners.ParamChecks;
import app.speech.SpeechCallbacks;
import navigation.FragmentListener;
import app.coroutine.TaskStatus;
import fc.TextExtractTask;

public final class CropFragment extends HiltFragmentBase implements SpeechCallbacks {
    public static final int INITIAL_MODE = 0;
    public FragmentListener listener;
    public BindingInflater binding;
    public TextExtractTask cropTask;
    /**
     * Registered in a field initializer because result launchers must be registered before the
     * fragment is created. The OpenDocument contract delivers the chosen document Uri, or null
     * when the user cancels, to a ResultHandler of kind 4.
     */
    public final androidx.activity.result.ActivityResultLauncher cropLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), (ActivityResultCallback) new ResultHandler(4, this));

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ParamChecks.checkNotNullParameter(layoutInflater, "inflater");
        this.binding = BindingInflater.inflate(layoutInflater, viewGroup);
        RelativeLayout relativeLayout = getBinding().root;
        ParamChecks.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
        return relativeLayout;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        TextExtractTask cropTask = this.cropTask;
        // The callback is cleared first, so a task that finishes after the view is gone has no
        // FragmentHolder to report to. Only a task still RUNNING is then cancelled.
        if (cropTask != null) {
            cropTask.callback = null;
        }
        if (cropTask != null && cropTask.status == TaskStatus.RUNNING) {
            ParamChecks.checkNotNull(cropTask);
            cropTask.cancel();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ParamChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Throws ClassCastException if the host activity does not implement FragmentListener.
        this.listener = (FragmentListener) requireActivity();
        // The ad slot is VISIBLE (0) only for non-premium users with a connection; otherwise it is
        // GONE (8) and takes no space.
        if (!getPrefs().isPremium() && getNetwork().isConnected()) {
            getBinding().adPlaceholder.setVisibility(0);
            boolean expandNativeEnabled = SharedState.I;
            boolean smallNativeEnabled = SharedState.R;
            LinearLayout linearLayout = getBinding().adPlaceholder;
            ParamChecks.checkNotNullExpressionValue(linearLayout, "flAdplaceholder");
            configure(false, expandNativeEnabled, "Daily_Expand_Native", smallNativeEnabled, "Small_native_files_panel", linearLayout, false, SharedState.p);
        } else {
            getBinding().adPlaceholder.setVisibility(8);
        }
        // Both branches set the same four views: container background, background view, dotted
        // view and icon tint. A new themed view must therefore be added to each branch.
        if (getPrefs().isDarkTheme()) {
            BindingInflater binding = getBinding();
            int iconColor = ColorResolver.getColor(requireActivity(), R.color.white);
            int containerColor = ColorResolver.getColor(requireActivity(), R.color.bg_color_night);
            binding.container.setBackgroundColor(containerColor);
            Drawable background = ContextDrawables.getDrawable(requireActivity(), R.drawable.bg_dark);
            binding.backgroundView.setBackground(background);
            Drawable dotted = ContextDrawables.getDrawable(requireActivity(), R.drawable.dotted_dark);
            binding.dottedView.setBackground(dotted);
            binding.icon.setColorFilter(iconColor);
        } else {
            BindingInflater binding2 = getBinding();
            ColorResolver.getColor(requireActivity(), R.color.black);
            int iconColor = ColorResolver.getColor(requireActivity(), R.color.app_color);
            int containerColor = ColorResolver.getColor(requireActivity(), R.color.white);
            binding2.container.setBackgroundColor(containerColor);
            Drawable dotted = ContextDrawables.getDrawable(requireActivity(), R.drawable.dotted);
            binding2.dottedView.setBackground(dotted);
            Drawable background = ContextDrawables.getDrawable(requireActivity(), R.drawable.whitee_bgg);
            binding2.backgroundView.setBackground(background);
            binding2.icon.setColorFilter(iconColor);
        }
        BindingInflater binding3 = getBinding();
        binding3.dottedView.setOnClickListener(new DocumentPickListener(this));
    }

    @Override
    public final void onSpeechStart() {
    }

    public final BindingInflater getBinding() {
        BindingInflater bindingInflater = this.binding;
        if (bindingInflater != null) {
            return bindingInflater;
        }
        // Reached when getBinding runs before onCreateView has set the binding. This call throws,
        // so the throw null that follows never runs.
        ParamChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void cropImage(Uri uri) {
        // Failures while creating or starting the task, including OutOfMemoryError, are swallowed;
        // the user then gets no result and no error.
        try {
            TextExtractTask cropTask = new TextExtractTask(requireActivity());
            // Each call replaces cropTask, so onDestroyView only detaches and cancels the most
            // recent task.
            this.cropTask = cropTask;
            // The callback is attached before execute, so the task holds its FragmentHolder from
            // the start.
            cropTask.callback = new FragmentHolder(this);
            cropTask.execute(new Uri[]{uri});
        } catch (Exception | OutOfMemoryError unused) {
        }
    }
}
