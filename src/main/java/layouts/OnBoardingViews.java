package layouts;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The views of activity_on_boarding that OnBoardingActivity looks up and keeps.
 */
public final class OnBoardingViews {
    /**
     * All fields start null and stay null until OnBoardingActivity has looked up the views.
     */
    public ViewPager2 viewPager;
    public LinearLayout dotsLayout;
    public ProgressBar progressBar;
    public TextView nextText;
    public TextView prevText;
    public LinearLayout bottomSelectorLayout;

    public OnBoardingViews() {
    }
}
