/*
 * A Kotlin coroutine body, written out by hand, that releases one MediaPlayer. Its create method
 * makes a fresh instance carrying the same player for each launch, and invokeSuspend then calls
 * release once. Failures from release are swallowed, so a player that cannot be released does not
 * crash the caller.
 */
package app.conversation2;

import android.media.MediaPlayer;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import scope.ViewFinder;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.ContinuationImpl;

// Coroutine that releases a MediaPlayer asynchronously
public final class ReleasePlayerCoroutine extends ContinuationImpl implements Function2 {
    public final MediaPlayer player;

    public ReleasePlayerCoroutine(MediaPlayer player, Continuation continuation) {
        // The arity 2 matches Function2: the coroutine is invoked with a scope and a continuation.
        super(2, continuation);
        this.player = player;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleasePlayerCoroutine(this.player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a new instance and runs its body directly, returning Unit once release has
        // been tried.
        ReleasePlayerCoroutine coroutine = (ReleasePlayerCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object resultObj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, that failure is rethrown here and
        // release is not attempted.
        ViewFinder.throwOnFailure(resultObj);
        try {
            this.player.release();
            return Unit.INSTANCE;
        } catch (Exception e) {
            return Unit.INSTANCE;
        }
    }
}
