/*
 * A coroutine body with no suspension point, so invokeSuspend runs straight through once. For each
 * launch, create builds a fresh instance bound to the same activity, and invoke chains create and
 * invokeSuspend as the Function2 entry that the coroutine builder calls.
 */
package screens;

import com.dravotra.translate.voice.app.activities.ExitMiddleActivity;

import adapters.TranslationStyleAdapter;

import coroutines.ContinuationImpl;

import functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import models.TranslationStyle;

/**
 * Started on ExitMiddleActivity's first resume: the style button shows the name of the kept
 * translation style.
 */
public final class ExitMiddleLoadBlock extends ContinuationImpl implements Function2 {
    public final ExitMiddleActivity activity;

    public ExitMiddleLoadBlock(ExitMiddleActivity activity, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ExitMiddleLoadBlock(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExitMiddleLoadBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        ExitMiddleActivity activity = this.activity;
        // Skips the view update once the screen is closing, since the block may run after
        // finish().
        if (activity.isFinishing()) {
            return Unit.INSTANCE;
        }
        TranslationStyleAdapter adapter = (TranslationStyleAdapter) activity.adapterLazy.getValue();
        int kept = activity.getAppPreferences().preferences.getInt("translationStylePos", 0);
        // A stored position outside the list, for example 5 with four styles, or a negative one
        // leaves the button text unchanged.
        if (kept >= 0 && kept < adapter.items.size()) {
            TranslationStyle style = adapter.items.get(kept);
            activity.getBinding().styleButton.setText(style.title);
        }
        return Unit.INSTANCE;
    }
}
