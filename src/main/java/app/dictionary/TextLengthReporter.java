/*
 * Coroutine body that calls a two-argument callback with the constant 1 and the character count of
 * a stored string. invoke builds a fresh instance through create and runs it at once on the
 * calling thread.
 */
package app.dictionary;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import scope.ViewFinder;

import core.Unit;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

public final class TextLengthReporter extends ContinuationImpl implements Function2 {
    public final Function2 callback;
    public final String text;

    public TextLengthReporter(Function2 callback, String text, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TextLengthReporter(this.callback, this.text, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        TextLengthReporter task = (TextLengthReporter)this.create((CoroutineScope)p1,
                (Continuation)p2);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewFinder.throwOnFailure(result);
        // The first value is always 1 here. For the text "hello", the callback receives 1 and 5.
        Integer one = new Integer(1);
        // A null text throws NullPointerException here, before the callback runs.
        Integer textLength = new Integer(this.text.length());
        Function2 callback = this.callback;

        callback.invoke(one, textLength);

        return Unit.INSTANCE;
    }
}
