package app.camera.forwarding;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.emoji2.text.s_2;

import app.listeners.ParamChecks;

import app.dictionary.LanguageConfig;

import java.util.ArrayList;

import tasks.OnCompleteListener;
import tasks.Task;

import executors.CoroutineLauncher;

import cameracore.DictionaryActivity;
import cameracore.SurfaceRequest;

import remoteconfig.RemoteConfigProvider;
import remoteconfig.RemoteConfigReader;

import surface.SurfaceReleaseCallback;

import services.ServiceContainer;

import components.ServiceMarker;

public final class FirebaseSurfaceInitializer implements DictionaryActivity, ServiceMarker, OnCompleteListener {

    public FirebaseSurfaceInitializer(s_2 firebaseWarmup) {
    }

    @Override
    public void provideSurface(SurfaceRequest request) {
        final SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        // Detaching leaves the texture free to be attached to whichever GL context consumes the
        // frames later.
        surfaceTexture.detachFromGLContext();
        final Surface surface = new Surface(surfaceTexture);
        // The release callback receives both the surface and its texture so both can be freed
        // together once the request is done with them.
        request.provideSurface(surface, CoroutineLauncher.directExecutor(), new SurfaceReleaseCallback(surface, 1, surfaceTexture));
    }

    @Override
    public void onComplete(final Task task) {
        ParamChecks.checkNotNullParameter(task, "it");
        // A failed task leaves the language config untouched.
        if (task.isSuccessful()) {
            ArrayList items = LanguageConfig.items;
            RemoteConfigReader remoteConfig = ((RemoteConfigProvider) ServiceContainer.getInstance().get(RemoteConfigProvider.class)).get("firebase");
            ParamChecks.checkNotNullExpressionValue(remoteConfig, "getInstance()");
            // Only reached after the task succeeded, so loading uses the "firebase" remote config
            // instance.
            LanguageConfig.loadRemoteConfig(remoteConfig);
        }
    }
}
