/*
 * Coroutine body that hands a shared StringBuilder and the current value of a shared boolean flag
 * to a two-argument callback. Each call to invoke builds a fresh copy through create, bound to the
 * given continuation, and runs its body at once on the calling thread. Every copy holds the same
 * builder and flag objects, so the callback sees whatever other code has written into them by
 * then.
 */
package app.dictionary;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import scope.ViewFinder;

import core.Unit;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

import kotlin.jvm.internal.Ref;

public final class BuilderAppendCoroutine extends ContinuationImpl implements Function2 {
    public final Function2 callback;
    public final StringBuilder builder;
    public final Ref.BooleanRef flag;
    public BuilderAppendCoroutine(Function2 callback, StringBuilder builder, Ref.BooleanRef flag, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.builder = builder;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BuilderAppendCoroutine(this.callback, this.builder, this.flag, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException; it is
        // not used beyond that.
        BuilderAppendCoroutine task = (BuilderAppendCoroutine) this.create((CoroutineScope) p1,
                (Continuation) p2);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewFinder.throwOnFailure(result);
        // The flag is read when the body runs, not when the coroutine is built, so a later change
        // to the shared ref is seen here.
        Boolean allCorrect = (Boolean)this.flag.element;
        callback.invoke(builder, allCorrect);
        return Unit.INSTANCE;

    }
}
