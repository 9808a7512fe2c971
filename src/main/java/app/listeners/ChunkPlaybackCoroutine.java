/*
 * Coroutine body that hands a stored chunk list to a stored Callback and never suspends. invoke
 * builds a fresh instance through create, runs invokeSuspend on it at once and returns Unit.
 */
package app.listeners;

import java.util.ArrayList;

import functions.Callback;
import functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import scope.ViewFinder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.ContinuationImpl;

public final class ChunkPlaybackCoroutine extends ContinuationImpl implements Function2 {
    public final Callback callback;
    public final ArrayList chunks;

    public ChunkPlaybackCoroutine(Callback callback, ArrayList chunks, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.chunks = chunks;
    }

    public final Continuation create(Object value, Continuation continuation) {
        // Copies both captured fields into a new instance bound to the given continuation; the
        // value argument is ignored.
        return new ChunkPlaybackCoroutine(this.callback, this.chunks, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        ChunkPlaybackCoroutine coroutine = (ChunkPlaybackCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewFinder.throwOnFailure(result);
        // Runs only after throwOnFailure has passed on the result; the callback's own return value
        // is dropped.
        this.callback.invoke(this.chunks);
        return Unit.INSTANCE;
    }
}
