/*
 * invoke casts owner to CameraFragment and returns the display service of its context.
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
package app.providers;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import translate.ui.CameraFragment;

/**
 * Lazy value of the camera tab (kind 7): its DisplayManager.
 */
public final class LazyInitializer implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public LazyInitializer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return ((CameraFragment) owner).requireContext().getSystemService(Context.DISPLAY_SERVICE);
    }
}
