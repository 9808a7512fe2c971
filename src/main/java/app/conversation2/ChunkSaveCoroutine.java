/*
 * Coroutine body that hands a list of chunks to a callback when it runs. invoke builds a fresh
 * instance through create, bound to the given continuation, and runs invokeSuspend directly.
 * invokeSuspend passes the incoming result to ViewFinder.throwOnFailure and then calls the
 * callback with the chunks list given at construction. It never suspends.
 */
package app.conversation2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import scope.ViewFinder;
import functions.Callback;
import functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ChunkSaveCoroutine extends SuspendLambda implements Function2 {

    public final Callback callback;

    public final ArrayList chunks;

    public ChunkSaveCoroutine(Callback callback, ArrayList chunks, Continuation completion) {

        // Arity 2 matches Function2: a scope and a continuation.
        super(2, completion);

        this.callback = callback;

        this.chunks = chunks;

    }

    @Override

    public final Continuation create(Object value, Continuation completion) {

        return new ChunkSaveCoroutine(callback, chunks, completion);

    }

    @Override

    public final Object invoke(Object scope, Object continuation) {

        ChunkSaveCoroutine coroutine = (ChunkSaveCoroutine) create((CoroutineScope) scope, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;

        coroutine.invokeSuspend(unit);

        return unit;

    }

    @Override

    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ViewFinder.throwOnFailure(result);

        callback.invoke(chunks);

        return Unit.INSTANCE;

    }

}
