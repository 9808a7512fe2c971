package intrinsics;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The marker a suspending call returns when it suspended instead of finishing
 * (Kotlin's COROUTINE_SUSPENDED).
 */
public final class CoroutineSingletons {

    /**
     * Compare a suspending call's result with this by identity (==) to tell suspension from a real
     * result.
     */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
