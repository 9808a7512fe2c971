/*
 * Coroutine body that brings the onboarding pager in line with the activity's stored currentPage
 * once queued layout work has run. It then hands the page the pager actually shows to
 * OnBoardingPageCallback.render. With no binding, it returns at once.
 */
package ui;

import androidx.viewpager2.widget.ViewPager2;

import com.dravotra.translate.voice.app.activities.OnBoardingActivity;

import coroutines.ContinuationImpl;

import functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import layouts.OnBoardingViews;

import pager.OnBoardingPageCallback;

/**
 * Once the pager has its pages and is laid out, shows the current page and the indicator for it.
 */
public final class OnBoardingUiJob extends ContinuationImpl implements Function2 {
    public final OnBoardingActivity activity;

    public OnBoardingUiJob(OnBoardingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OnBoardingUiJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OnBoardingUiJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        OnBoardingViews views = this.activity.binding;
        if (views == null) {
            return Unit.INSTANCE;
        }
        ViewPager2 pager = views.viewPager;
        // post queues the work on the pager's message queue, so it runs after the work already
        // queued, such as the pager's pending layout.
        pager.post(() -> {
            OnBoardingActivity activity = this.activity;
            // The size check skips a stored page outside the list; for example, currentPage 3 with
            // 3 pages leaves the pager where it is. An equal page needs no move.
            if (activity.currentPage != pager.getCurrentItem() && activity.currentPage < activity.pages.size()) {
                // false skips the scroll animation, so the screen opens straight on the page.
                pager.setCurrentItem(activity.currentPage, false);
            }
            // Reads the pager's own item rather than currentPage, so the indicator matches the
            // shown page even when the jump was skipped.
            OnBoardingPageCallback.render(activity, pager.getCurrentItem());
        });
        return Unit.INSTANCE;
    }
}
