/*
 * Declares a callback that receives a Bundle together with a String key.
 */
package callbacks;

import android.os.Bundle;

public interface BundleKeyListener {
    void handleBundleKey(Bundle data, String key);
}
