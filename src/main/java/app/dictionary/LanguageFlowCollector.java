/*
 * Coroutine body that passes the current contents of a shared object reference to a one-argument
 * callback. Each invoke builds a fresh instance through create and runs it immediately on the
 * calling thread. All copies share the same reference, so the callback gets whatever value was
 * stored there last.
 */
package app.dictionary;

import functions.Callback;
import functions.Function2;

import scope.ViewFinder;

import core.Unit;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

import kotlin.jvm.internal.Ref;

public final class LanguageFlowCollector extends ContinuationImpl implements Function2 {
    public final Callback collector;
    public final Ref.ObjectRef store;
    public LanguageFlowCollector(Callback collector,
                          Ref.ObjectRef store, Continuation completion) {
        super(2, completion);
        this.collector = collector;
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LanguageFlowCollector(this.collector, this.store, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unlike the other coroutine bodies here, the first argument is not cast to
        // CoroutineScope, so a value of any type is accepted.
        LanguageFlowCollector task = (LanguageFlowCollector) this.create(p1,
                (Continuation) p2);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;


        ViewFinder.throwOnFailure(result);
        // Read at run time; this is null if nothing has been stored in the ref.
        Object newLocale = this.store.element;
        collector.invoke(newLocale);

            return Unit.INSTANCE;

    }
}
