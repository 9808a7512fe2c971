/*
 * Immutable pair of two surface outputs, each set once by the constructor.
 */
package app.camera.forwarding;

import androidx.camera.core.SurfaceOutput;

public final class PairHolder {
    public final SurfaceOutput first;
    public final SurfaceOutput second;

    public PairHolder(SurfaceOutput first, SurfaceOutput second) {
        this.first = first;
        this.second = second;
    }
}
