package services;

import android.content.Context;

/** App services of the camera, dictionary and feedback screens. */
public final class ServiceManager {
    public final Context context;

    public ServiceManager(Context context) {
        // The context is kept as given and is not narrowed to the application context.
        this.context = context;
    }
}
