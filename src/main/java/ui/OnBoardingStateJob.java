/*
 * Coroutine body that sets up the onboarding screen's first state in a single step with no
 * suspension. It makes the bottom button row visible and passes the activity's stored current page
 * to OnBoardingPageCallback.render.
 */
package ui;

import android.view.View;

import com.dravotra.translate.voice.app.activities.OnBoardingActivity;

import coroutines.ContinuationImpl;

import functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import layouts.OnBoardingViews;

import pager.OnBoardingPageCallback;

/**
 * First state of the onboarding screen: the button row is shown and the indicator set to the
 * current page.
 */
public final class OnBoardingStateJob extends ContinuationImpl implements Function2 {
    public final OnBoardingActivity activity;

    public OnBoardingStateJob(OnBoardingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // create copies only the activity, so each launch reads currentPage when it runs, not when
        // it was made.
        return new OnBoardingStateJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnBoardingStateJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OnBoardingViews views = this.activity.binding;
        // With no binding yet, the job ends without touching any view, and nothing here retries
        // it.
        if (views != null) {
            views.bottomSelectorLayout.setVisibility(View.VISIBLE);
            OnBoardingPageCallback.render(this.activity, this.activity.currentPage);
        }
        return Unit.INSTANCE;
    }
}
