package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

/**
 * Result listener of a surface handed to CameraX (FirebaseSurfaceInitializer): once CameraX is done
 * with the surface, the surface and the texture behind it are released together.
 */
public final class SurfaceReleaseCallback implements Consumer<SurfaceRequest.Result> {
    private final Surface surface;
    private final SurfaceTexture surfaceTexture;

    public SurfaceReleaseCallback(Surface surface, int kind, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void accept(SurfaceRequest.Result result) {
        // The surface is released whatever the result code, so a surface CameraX never used is
        // freed too.
        surface.release();
        surfaceTexture.release();
    }
}
