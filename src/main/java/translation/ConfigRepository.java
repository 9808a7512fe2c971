package translation;

import android.content.Context;

/** Remote config of the new screens (Firebase Remote Config defaults). */
public final class ConfigRepository {
    /**
     * Only the given context is held; no defaults are loaded here.
     */
    public final Context context;

    public ConfigRepository(Context context) {
        this.context = context;
    }
}
