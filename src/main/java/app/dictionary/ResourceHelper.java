/*
 * Static wrappers for newer platform calls: opening an image asset from a content URI, saving
 * styleable attribute data for a CoordinatorLayout, and binding to a service with an executor.
 */
package app.dictionary;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dravotra.translate.voice.app.R;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class ResourceHelper {

    public static AssetFileDescriptor openImageAsset(ContentResolver resolver, Uri uri, Bundle opts)
            throws FileNotFoundException {
            // Requests any image MIME type with no cancellation signal; a missing file throws
            // FileNotFoundException to the caller.
            return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static void saveStyleableAttributes(
            CoordinatorLayout v, Context context, int[] attrs, AttributeSet attributeSet,
            TypedArray array) {
        // Attribute data is recorded against the coordinatorLayoutStyle default style attribute,
        // with 0 as the default style resource.
        v.saveAttributeDataForStyleable(context, attrs, attributeSet, array,
                R.attr.coordinatorLayoutStyle, 0);
    }

    public static boolean bindServiceCompat(int flags, Context context, Intent service, ServiceConnection conn, Executor executor) {
            // Returns whether binding started, and connection callbacks run on the given executor.
            // flags comes first here but second in the platform call.
            return context.bindService(service, flags, executor, conn);
    }

    public static void doNothing() {
    }
}
