/*
 * Steps the home screen's pager one page back or forward per tap, reading the pager and its
 * adapter from the binding on each click.
 */
package screens;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dravotra.translate.voice.app.new_ui.MainLandingActivity;

/**
 * Toolbar arrows of the home screen: 0 (undo) shows the previous page, 1 (redo) the next one.
 */
public final class LandingToolbarClickListener implements View.OnClickListener {
    public final MainLandingActivity activity;
    public final int kind;

    public LandingToolbarClickListener(MainLandingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ViewPager2 pager = this.activity.getBinding().viewPager;
        RecyclerView.Adapter adapter = pager.getAdapter();
        if (adapter == null) {
            return;
        }
        // Any kind other than 0 steps forward; on page 0 with kind 0 the target is -1, and the
        // check below leaves the pager where it is.
        int page = pager.getCurrentItem() + (this.kind == 0 ? -1 : 1);
        if (page >= 0 && page < adapter.getItemCount()) {
            pager.setCurrentItem(page);
        }
    }
}
