package base;

import android.content.Context;

/** Ad helper of the camera, dictionary and feedback screens; the ads themselves are the main version's managers. */
public final class AdsHelper {
    public final Context context;

    /**
     * Built by the singleton component; BaseActivity.inject takes it from there.
     */
    public AdsHelper(Context context) {
        this.context = context;
    }
}
