package util;

import android.content.Context;

/** Runtime permissions of the file and onboarding screens. */
public final class PermissionManager {
    public final Context context;

    /**
     * Only keeps the given context; nothing is requested when it is built.
     */
    public PermissionManager(Context context) {
        this.context = context;
    }
}
