/*
 * Coroutine body that releases one MediaPlayer; stopPlayback launches it on the IO dispatcher so
 * the release does not run on the caller's thread.
 */
package app.text;

import android.media.MediaPlayer;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

public final class PlayerReleaseJob extends ContinuationImpl implements Function2 {
    public final MediaPlayer player;

    public PlayerReleaseJob(MediaPlayer mediaPlayer, Continuation continuation) {
        super(2, continuation);
        this.player = mediaPlayer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance keeps the same player, so a re-created job still releases it.
        return new PlayerReleaseJob(this.player, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PlayerReleaseJob playerReleaseJob = (PlayerReleaseJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        playerReleaseJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        try {
            // Any exception from release is swallowed, so a player that fails to release does not
            // fail the coroutine.
            this.player.release();
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
