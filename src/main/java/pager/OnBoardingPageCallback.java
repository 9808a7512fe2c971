package pager;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.OnBoardingActivity;

import layouts.OnBoardingViews;

/**
 * Page changes of the onboarding pager (kind 2): the shown page becomes the current one and the
 * dots, the progress bar and the two buttons follow it.
 */
public final class OnBoardingPageCallback extends ViewPager2.OnPageChangeCallback {
    public final OnBoardingActivity activity;
    public final int kind;

    public OnBoardingPageCallback(OnBoardingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPageSelected(int position) {
        this.activity.currentPage = position;
        render(this.activity, position);
    }

    /**
     * Shows the given page in the indicator: its dot highlighted, the bar at its step, "Skip" or
     * "Back" on the left and "Next" or, on the last page, "Done" on the right.
     */
    public static void render(OnBoardingActivity activity, int position) {
        OnBoardingViews views = activity.binding;
        // Before the binding exists there is nothing to draw, so the call does nothing.
        if (views == null) {
            return;
        }
        // At least 1, so the bar's max is never 0. With no pages, page 0 already counts as the
        // last and shows Done.
        int count = Math.max(activity.pageCount, 1);
        LinearLayout dots = views.dotsLayout;
        int selected = ContextCompat.getColor(activity, R.color.colorPrimary);
        // Only the dot at position is highlighted. A position past the last dot highlights none.
        for (int i = 0; i < dots.getChildCount(); i++) {
            View dot = dots.getChildAt(i);
            dot.setBackgroundColor(i == position ? selected : Color.LTGRAY);
        }
        views.progressBar.setMax(count);
        // Progress is position plus one, capped at count. With 4 pages, page 0 shows 1/4 and page
        // 3 shows 4/4.
        views.progressBar.setProgress(Math.min(position + 1, count));
        ((TextView) views.prevText).setText(activity.getString(position == 0 ? R.string.onboarding_skip : R.string.back));
        ((TextView) views.nextText).setText(activity.getString(position >= count - 1 ? R.string.done : R.string.onboarding_next));
    }
}
