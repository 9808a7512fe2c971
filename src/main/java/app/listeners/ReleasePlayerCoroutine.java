/*
 * Coroutine body that releases one MediaPlayer and never suspends. invoke creates a fresh instance
 * through create, runs invokeSuspend on it at once and returns Unit.
 */
package app.listeners;

import android.media.MediaPlayer;

import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import scope.ViewFinder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.ContinuationImpl;

public final class ReleasePlayerCoroutine extends ContinuationImpl implements Function2 {
    /**
     * The player to release; the field stays set after release.
     */
    public final MediaPlayer player;

    public ReleasePlayerCoroutine(MediaPlayer mediaPlayer, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayer;
    }

    /**
     * Carries the same player into the new instance; the value argument is ignored.
     */
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleasePlayerCoroutine(this.player, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        ReleasePlayerCoroutine releasePlayerCoroutine = (ReleasePlayerCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        releasePlayerCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewFinder.throwOnFailure(result);
        // A failing release is swallowed, so the body ends with Unit whenever throwOnFailure
        // passes.
        try {
            this.player.release();
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
