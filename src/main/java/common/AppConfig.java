package common;

import android.content.Context;

/** App configuration singleton of the text editor's injected set (appConfigProvider); kept only. */
public final class AppConfig {
    public final Context context;

    /**
     * Only keeps the context it is given.
     */
    public AppConfig(Context context) {
        this.context = context;
    }
}
