package ui;

import android.view.View;

import com.dravotra.translate.voice.app.activities.OnBoardingActivity;

import layouts.OnBoardingViews;

/**
 * Onboarding buttons: 0 "Next" shows the next page, or on the last page ("Done") leaves through
 * the ad flow; 1 "Back" shows the previous page, or on the first page ("Skip") leaves through the
 * same ad flow, as the back key does.
 */
public final class OnBoardingClickListener implements View.OnClickListener {
    public final OnBoardingActivity activity;
    public final int kind;

    public OnBoardingClickListener(OnBoardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        OnBoardingActivity activity = this.activity;
        OnBoardingViews views = activity.binding;
        if (views == null) {
            return;
        }
        int page = views.viewPager.getCurrentItem();
        if (this.kind == 0) {
            if (page < activity.pages.size() - 1) {
                views.viewPager.setCurrentItem(page + 1);
            } else {
                activity.showAdThenProceed();
            }
        } else if (page > 0) {
            views.viewPager.setCurrentItem(page - 1);
        } else {
            activity.showAdThenProceed();
        }
    }
}
