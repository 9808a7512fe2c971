package handlers;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Hands a task's success value on to a Kotlin function; kind 1 is the splash screen's update check
 * (SplashActivity.startFlow).
 */
public final class ResultHandler implements OnSuccessListener<Object> {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * kind is not consulted. target must be a Function1, or the cast throws ClassCastException
     * when the task succeeds.
     */
    @Override
    public final void onSuccess(Object result) {
        ((Function1) this.target).invoke(result);
    }
}
