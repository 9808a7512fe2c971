/*
 * Declares a callback that receives a single Bundle of extras.
 */
package callbacks;

import android.os.Bundle;

public interface BundleListener {
    void handleBundle(Bundle extras);
}
