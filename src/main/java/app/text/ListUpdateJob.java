/*
 * Coroutine body that, when run, passes a stored item list to a Callback and finishes with Unit.
 */
package app.text;

import java.util.ArrayList;

import functions.Callback;
import functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import coroutines.ContinuationImpl;

public final class ListUpdateJob extends ContinuationImpl implements Function2 {
    public final Callback callback;
    public final ArrayList items;

    public ListUpdateJob(Callback callback, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.items = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the callback and list into a fresh instance bound to the given continuation; the
        // value argument is ignored.
        return new ListUpdateJob(this.callback, this.items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ListUpdateJob listUpdateJob = (ListUpdateJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on the new instance and returns Unit.
        listUpdateJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before the callback runs, so onResult only receives the list
        // after a successful resume.
        ResultKt.throwOnFailure(result);
        this.callback.onResult(this.items);
        return Unit.INSTANCE;
    }
}
