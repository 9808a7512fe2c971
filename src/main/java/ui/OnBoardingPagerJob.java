/*
 * Coroutine body that rebuilds the onboarding page indicator. It clears the activity's dots
 * layout, adds pageCount plain views and then hands the current page to
 * OnBoardingPageCallback.render. It runs in a single step with no suspension. When the activity's
 * binding is not set yet, it returns without doing anything.
 */
package ui;

import android.view.View;
import android.widget.LinearLayout;

import com.dravotra.translate.voice.app.activities.OnBoardingActivity;

import coroutines.ContinuationImpl;

import functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import layouts.OnBoardingViews;

import pager.OnBoardingPageCallback;

/**
 * Builds the page indicator: one dot per page, the dot of the given current page highlighted.
 */
public final class OnBoardingPagerJob extends ContinuationImpl implements Function2 {
    public final OnBoardingActivity activity;
    /**
     * Both counts are fixed when the job is made, and create copies them into each relaunch.
     */
    public final int pageCount;
    public final int currentPage;

    public OnBoardingPagerJob(OnBoardingActivity activity, int pageCount, int currentPage, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.pageCount = pageCount;
        this.currentPage = currentPage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OnBoardingPagerJob(this.activity, this.pageCount, this.currentPage, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnBoardingPagerJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OnBoardingViews views = this.activity.binding;
        if (views == null) {
            return Unit.INSTANCE;
        }
        LinearLayout dots = views.dotsLayout;
        // Cleared first so that a repeated run replaces the dots instead of adding another set.
        dots.removeAllViews();
        // 10 dp converted to pixels and truncated. For example, a density of 2.75 gives 27 px dots
        // with 13 px margins on each side.
        int size = (int) (10 * this.activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < this.pageCount; i++) {
            View dot = new View(this.activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, params);
        }
        // Runs after the loop, so every dot is in the layout when render is handed the current
        // page.
        OnBoardingPageCallback.render(this.activity, this.currentPage);
        return Unit.INSTANCE;
    }
}
