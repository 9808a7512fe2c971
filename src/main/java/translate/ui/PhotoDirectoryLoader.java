/*
 * Coroutine body that resolves the camera output directory, caches it on
 * CameraFragment.outputFile, then finds the supported-format file in it that sorts last. create
 * and invoke build a fresh loader for each run. invokeSuspend has no suspension point, so each run
 * finishes in one pass and returns Unit. Because outputFile is reused once set, the directory
 * lookup only happens on the first run for a fragment.
 */
package translate.ui;

import android.content.Context;

import com.dravotra.translate.voice.app.R;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import scope.ViewFinder;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.listeners.ParamChecks;
import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;
import coroutines.ContinuationImpl;

public final class PhotoDirectoryLoader extends ContinuationImpl implements Function2 {
    public final CameraFragment fragment;

    public PhotoDirectoryLoader(CameraFragment cameraFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cameraFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhotoDirectoryLoader(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly on the fresh instance and returns Unit whatever invokeSuspend
        // returns.
        PhotoDirectoryLoader loader = (PhotoDirectoryLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewFinder.throwOnFailure(obj);
        CameraFragment cameraFragment = this.fragment;
        File outputDir = cameraFragment.outputFile;
        Comparable comparable = null;
        if (outputDir == null) {
            Context context = cameraFragment.requireContext();
            File fileDirsavedir;
            try {
                Context applicationContext = context.getApplicationContext();
                File[] externalMediaDirs = context.getExternalMediaDirs();
                ParamChecks.checkNotNullExpressionValue(externalMediaDirs, "getExternalMediaDirs(...)");
                // Uses the first external media directory, or null when the array is empty.
                File file = (externalMediaDirs.length == 0 ? 1 : 0) == 0 ? externalMediaDirs[0] : null;
                if (file != null) {
                    // The app name becomes a subfolder, giving <first media dir>/<app name>.
                    // Whether mkdirs succeeded is settled by the exists test below.
                    fileDirsavedir = new File(file, applicationContext.getResources().getString(R.string.app_name));
                    fileDirsavedir.mkdirs();
                } else {
                    fileDirsavedir = null;
                }
                // Falls back to the app's internal files directory when there is no external media
                // directory or the subfolder could not be created.
                if (fileDirsavedir == null || !fileDirsavedir.exists()) {
                    fileDirsavedir = applicationContext.getFilesDir();
                }
                ParamChecks.checkNotNull(fileDirsavedir);
            } catch (Exception unused) {
                // The same lookup is tried once more after an exception. A second exception leaves
                // invokeSuspend, and outputFile stays unset.
                Context applicationContext2 = context.getApplicationContext();
                File[] externalMediaDirs2 = context.getExternalMediaDirs();
                ParamChecks.checkNotNullExpressionValue(externalMediaDirs2, "getExternalMediaDirs(...)");
                File file2 = (externalMediaDirs2.length == 0 ? 1 : 0) == 0 ? externalMediaDirs2[0] : null;
                if (file2 != null) {
                    fileDirsavedir = new File(file2, applicationContext2.getResources().getString(R.string.app_name));
                    fileDirsavedir.mkdirs();
                } else {
                    fileDirsavedir = null;
                }
                if (fileDirsavedir == null || !fileDirsavedir.exists()) {
                    fileDirsavedir = applicationContext2.getFilesDir();
                }
                ParamChecks.checkNotNull(fileDirsavedir);
            }
            cameraFragment.outputFile = fileDirsavedir;
        }
        File file3 = cameraFragment.outputFile;
        if (file3 != null) {
            File[] listFiles = file3.listFiles(new ExtensionFileFilter(cameraFragment));
            // listFiles gives null when the path is not a readable directory, and then no file is
            // chosen.
            if (listFiles != null) {
                Comparable[] comparables = (Comparable[]) listFiles;
                if ((comparables.length == 0 ? 1 : 0) == 0) {
                    // Keeps the file that sorts last among the matching ones
                    Comparable candidate = comparables[0];
                    // Covers indices 1 to length-1; with a single file the range is empty and that
                    // file is the result. For a.jpg, c.jpg, b.jpg, the winner moves from a.jpg to
                    // c.jpg, and b.jpg does not replace it, because File compares pathnames
                    // lexicographically.
                    IntIterator iterator = new IntRange(1, comparables.length - 1).iterator();
                    outer:
                    while (true) {
                        comparable = candidate;
                        while (iterator.hasNext()) {
                            candidate = comparables[iterator.nextInt()];
                            if (comparable.compareTo(candidate) < 0) {
                                continue outer;
                            }
                        }
                        break;
                    }
                }
                File latestFile = (File) comparable;
            }
        }
        return Unit.INSTANCE;
    }
}
