package scope;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import kotlin.ResultKt;

/**
 * Small static helpers of the compiled code: the result check that starts every coroutine step
 * (Kotlin's throwOnFailure) and the child-view lookup of the view bindings.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /** Rethrows the exception a coroutine step was resumed with; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        // This is the same check as throwOnFailure, under the second name callers use.
        ResultKt.throwOnFailure(result);
    }

    /** The view with the given id under root, or null. */
    public static View findViewById(View root, int id) {
        // It returns null when root is not a ViewGroup or no child has the id.
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildViewById(View root, int id) {
        // This is the same lookup as findViewById.
        return ViewBindings.findChildViewById(root, id);
    }
}
