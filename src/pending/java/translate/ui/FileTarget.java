package translate.ui;

import java.io.File;

public final class FileTarget {
    public final File file;
    public final CameraFragment fragment;

    public FileTarget(CameraFragment cameraFragment, File file) {
        this.file = file;
        this.fragment = cameraFragment;
    }
}
