/*
 * Provides CameraX preview surfaces backed by an off-screen SurfaceTexture and, as a task
 * listener, loads remote config into the language settings once a task succeeds. The two roles
 * share no state and can be used independently.
 */
package app.camera.forwarding;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.listeners.ParamChecks;

import app.dictionary.AppUtils;
import app.dictionary.LanguageConfig;

import java.util.List;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import coroutines.CoroutineLauncher;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

import remoteconfig.RemoteConfigReader;

import surface.SurfaceReleaseCallback;

public final class FirebaseSurfaceInitializer implements Preview.SurfaceProvider, OnCompleteListener {

    public FirebaseSurfaceInitializer() {
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        // The buffer size matches the requested resolution so frames arrive at the size the camera
        // produces, and the texture is then detached from any GL context.
        final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.getResolution().getWidth(), request.getResolution().getHeight());
        surfaceTexture.detachFromGLContext();
        final Surface surface = new Surface(surfaceTexture);
        // CameraX invokes the release callback when it stops using the surface; it receives both
        // the surface and its texture.
        request.provideSurface(surface, CoroutineLauncher.directExecutor(), new SurfaceReleaseCallback(surface, 1, surfaceTexture));
    }

    @Override
    public void onComplete(final Task task) {
        // A null task is rejected here before any field is read.
        ParamChecks.checkNotNullParameter(task, "it");
        // A failed task is ignored, leaving the current language config unchanged.
        if (task.isSuccessful()) {
            List items = AppUtils.items;
            RemoteConfigReader remoteConfig = RemoteConfigReader.getInstance();
            // The config instance is checked non-null before it is handed to the loader.
            ParamChecks.checkNotNullExpressionValue(remoteConfig, "getInstance()");
            LanguageConfig.loadRemoteConfig(remoteConfig);
        }
    }
}
