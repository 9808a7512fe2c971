package remote;

import android.content.Context;

/**
 * Remote-config values of the conversation screen (one per app); the flags it hands out live in adconfig.AdConfig.
 */
public final class RemoteConfig {
    /**
     * The context is the only state this class keeps.
     */
    public final Context context;

    public RemoteConfig(Context context) {
        this.context = context;
    }
}
