/*
 * Coroutine body that reports two counts to a two-argument callback: the number of entries in a
 * list and the number of characters in a string. invoke creates a fresh instance through create
 * and runs it at once on the calling thread; list and text are shared with the original.
 */
package app.dictionary;

import java.util.ArrayList;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import scope.ViewFinder;

import core.Unit;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

public final class LengthReporter extends ContinuationImpl implements Function2 {
    public final Function2 callback;
    public final ArrayList list;
    public final String text;

    public LengthReporter(Function2 callback, ArrayList list, String text, Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.list = list;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LengthReporter(this.callback, this.list, this.text, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LengthReporter task = (LengthReporter) this.create((CoroutineScope) p1, (Continuation) p2);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewFinder.throwOnFailure(result);
        // For a list of 3 words and the text "hi there", the callback receives 3 and 8. length
        // counts UTF-16 units, so one emoji adds 2.
        Integer wordsCount = new Integer(list.size());
        Integer charCount = new Integer(text.length());
        callback.invoke(wordsCount, charCount);
        return Unit.INSTANCE;
    }
}
