package core;

import com.dravotra.translate.voice.app.R;

/**
 * The attribute arrays of the app's custom views (declare-styleable in res/values/attrs.xml).
 */
public final class Styleables {
    /**
     * These are the R arrays themselves, so the R.styleable index constants apply to what they
     * read.
     */
    public static final int[] EXPANDABLE_TEXT_VIEW = R.styleable.ExpandableTextView;
    public static final int[] BUBBLE_NAVIGATION_CONSTRAINT_VIEW = R.styleable.BubbleNavigationConstraintView;

    private Styleables() {
    }
}
