/*
 * Identifies a group of cameras by their camera IDs, so two keys are equal exactly when they list
 * the same IDs in the same order.
 */
package app.camera.forwarding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import androidx.camera.core.impl.CameraInternal;

public final class SignatureKey {
    public final ArrayList keys;
    public SignatureKey(LinkedHashSet captureCoroutines) {
        ArrayList keys = new ArrayList();
        this.keys = keys;
        Iterator it = captureCoroutines.iterator();
        while (it.hasNext()) {
            // IDs follow the set's insertion order, and every element must be a CameraInternal or
            // the cast fails.
            keys.add(((CameraInternal) it.next()).getCameraInfoInternal().getCameraId());
        }
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SignatureKey) {
            return this.keys.equals(((SignatureKey) obj).keys);
        }
        return false;
    }
    @Override
    public final int hashCode() {
        // Derived from the same list as equals, so equal keys always share a hash.
        return this.keys.hashCode() * 53;
    }
}
