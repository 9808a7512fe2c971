/*
 * Start-up step for a screen. start registers the given back callback on the activity's
 * dispatcher, tied to the activity's lifecycle, and then asks Play's AppUpdateManager for update
 * info. On success, offerUpdate starts the flexible in-app update flow. Activities that are not a
 * ComponentActivity get neither the callback nor the check.
 */
package updates;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/**
 * Start-up of the new-UI home screen: hooks the screen's back callback to its dispatcher and asks
 * Play for an app update, starting the flexible update flow when one is offered.
 */
public final class UpdateFlow {
    public static final UpdateFlow INSTANCE = new UpdateFlow();

    private UpdateFlow() {
    }

    public final void start(Activity activity, OnBackPressedCallback backCallback) {
        if (!(activity instanceof ComponentActivity)) {
            return;
        }
        ComponentActivity owner = (ComponentActivity) activity;
        // Passing owner as the lifecycle owner removes the callback when the activity is
        // destroyed.
        owner.getOnBackPressedDispatcher().addCallback(owner, backCallback);
        AppUpdateManager manager = AppUpdateManagerFactory.create(activity);
        // Only success is handled; a failed info request leaves the screen as it is.
        manager.getAppUpdateInfo().addOnSuccessListener(info -> offerUpdate(owner, manager, info));
    }

    private void offerUpdate(ComponentActivity owner, AppUpdateManager manager, AppUpdateInfo info) {
        // Stops unless an update is available, the flexible type is allowed and the activity is
        // not finishing.
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE || !info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) || owner.isFinishing()) {
            return;
        }
        // Registered on the registry directly with a fixed key, because registerForActivityResult
        // must be called before the activity starts. The empty callback ignores how the user
        // answers the update prompt.
        ActivityResultLauncher<IntentSenderRequest> launcher = owner.getActivityResultRegistry().register("in_app_update",
                new ActivityResultContracts.StartIntentSenderForResult(), result -> {
                });
        manager.startUpdateFlowForResult(info, launcher, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
    }
}
