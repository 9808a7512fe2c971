/*
 * Accepts a file when its upper-cased extension appears in the camera fragment's supportedFormats
 * array, for use with File.listFiles.
 */
package translate.ui;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

import collections.ArrayUtils;
import kotlin.io.FilesKt;
import app.listeners.ParamChecks;

public final class ExtensionFileFilter implements FileFilter {
    public final CameraFragment fragment;

    public ExtensionFileFilter(CameraFragment cameraFragment) {
        this.fragment = cameraFragment;
    }

    @Override
    public final boolean accept(File file) {
        String[] supportedFormats = this.fragment.supportedFormats;
        ParamChecks.checkNotNull(file);
        String extension = FilesKt.getExtension(file);
        Locale locale = Locale.ROOT;
        ParamChecks.checkNotNullExpressionValue(locale, "ROOT");
        // Locale.ROOT keeps the case mapping independent of the device language. For example,
        // photo.jpg becomes JPG and matches only if supportedFormats holds JPG exactly.
        String upperCase = extension.toUpperCase(locale);
        ParamChecks.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        return ArrayUtils.contains(supportedFormats, upperCase);
    }
}
