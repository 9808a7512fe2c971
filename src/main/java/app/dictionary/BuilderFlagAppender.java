/*
 * Coroutine body that passes a shared StringBuilder and the boolean held in a shared ref to a
 * two-argument callback. invoke clones the body through create with the caller's continuation and
 * runs the clone straight away on the current thread. The clone shares the builder and the ref
 * with the original, so both see the same data.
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

public final class BuilderFlagAppender extends ContinuationImpl implements Function2 {
    public final Function2 callback;
    public final StringBuilder builder;
    public final Ref.BooleanRef flag;
    public BuilderFlagAppender(Function2 callback, StringBuilder builder, Ref.BooleanRef flag, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.builder = builder;
        this.flag = flag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BuilderFlagAppender(this.callback, this.builder, this.flag, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A first argument that is not a CoroutineScope makes this cast throw.
        BuilderFlagAppender task = (BuilderFlagAppender) this.create((CoroutineScope) p1, (Continuation) p2);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewFinder.throwOnFailure(result);
        // The boolean is boxed at run time from the ref's current value; a change made after
        // construction but before invoke is what the callback receives.
        Boolean allCorrect = (Boolean)this.flag.element;
        callback.invoke(builder, allCorrect);

        return Unit.INSTANCE;
    }
}
