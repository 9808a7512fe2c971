/*
 * Abstract base that registers a ContextAvailableListener on construction and leaves inject to
 * subclasses.
 */
package app.ads2;

import contextaware.ContextAvailableListener;
import app.listeners.TtsActivity;

public abstract class BaseAdsFragment extends TtsActivity {

    public BaseAdsFragment() {
        addStartupListener(new ContextAvailableListener(this, 16));
    }

    @Override
    public abstract void inject();
}
