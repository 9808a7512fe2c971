package app.ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passed to MobileAds.initialize at start-up. Each ad is loaded by the screen that shows it, so
 * nothing waits for the SDK to be ready.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Only logs how many adapters reported; nothing here waits on this callback.
        android.util.Log.d("InitializationListener", "ads ready: " + status.getAdapterStatusMap().size() + " adapters");
    }
}
