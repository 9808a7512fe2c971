/*
 * Camera source that passes state, request and timestamp calls unchanged to a wrapped toggle
 * holder, adding no logic of its own.
 */
package app.camera.forwarding;

import cameracore.CameraSource;

import cameraimpl.SessionState;
import cameraimpl.ToggleHolder;

import capture.Request;

public final class ForwardingCamera implements CameraSource {

    /**
     * Every call goes here, so a null delegate fails on the first call.
     */
    public final ToggleHolder delegate;

    public ForwardingCamera(ToggleHolder delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SessionState getState() {
        return delegate.getState();
    }

    @Override
    public final void setRequest(Request request) {
        delegate.setRequest(request);
    }

    @Override
    public final long getTimestamp() {
        return delegate.getTimestamp();
    }
}
