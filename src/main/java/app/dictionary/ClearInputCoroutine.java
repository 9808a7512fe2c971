/*
 * Coroutine body that sends an empty string to a one-argument callback. invoke makes a new
 * instance through create with the caller's continuation and runs it immediately on the calling
 * thread. The first argument is cast to CoroutineScope but otherwise unused, so any other type
 * throws ClassCastException.
 */
package app.dictionary;

import functions.Callback;
import functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import scope.ViewFinder;

import core.Unit;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

public final class ClearInputCoroutine extends ContinuationImpl implements Function2 {
    public final Callback collector;

    public ClearInputCoroutine(Callback collector, Continuation completion) {
        super(2, completion);
        this.collector = collector;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearInputCoroutine(this.collector, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ClearInputCoroutine task = (ClearInputCoroutine) this.create((CoroutineScope) p1,
                (Continuation) p2);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewFinder.throwOnFailure(result);
        // The empty string is the only value this body ever sends; the result object only passes
        // through the failure check first.
        collector.invoke("");
        return Unit.INSTANCE;
    }

}
