package updates;

import android.content.Context;

/** In-app updates of the new screens (Play in-app update: nothing to install here). */
public final class UpdateManager {
    public final Context context;

    public UpdateManager(Context context) {
        // Only keeps the context. No update work happens in this class.
        this.context = context;
    }
}
