/*
 * Supplies the two home pages to a RecyclerView. Each position has its own view type, so every
 * page gets its own holder, and its buttons are wired once when the holder is created;
 * onBindViewHolder has nothing to bind. The id arrays must match the ids present in their layouts,
 * or findViewById returns null and setOnClickListener throws.
 */
package screens;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.new_ui.MainLandingActivity;

/**
 * The home screen's pages: 0 the translators (text, voice, camera, image, audio, notes), 1 the
 * tools (dictionary, phrases, files, widget, feedback). Each button opens its screen through a
 * LandingButtonClickListener.
 */
public final class LandingPagesAdapter extends RecyclerView.Adapter<LandingPagesAdapter.PageHolder> {
    public static final int[] HOME_BUTTONS = {R.id.landing_translate, R.id.landing_voice, R.id.landing_camera,
            R.id.landing_pick_image, R.id.landing_pick_audio, R.id.landing_speech_notes};
    public static final int[] TOOL_BUTTONS = {R.id.landing_dictionary, R.id.landing_phrases, R.id.landing_file,
            R.id.landing_widgets, R.id.landing_feedback};

    public final MainLandingActivity activity;

    public LandingPagesAdapter(MainLandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed at two. Every view type other than 0 gets the tools layout, so a
        // third page would need its own layout branch.
        return 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Using the position as the view type means page 0 and page 1 never swap recycled holders,
        // which keeps each layout's listeners with it.
        return position;
    }

    @Override
    public final PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.landing_page_home : R.layout.landing_page_tools;
        View page = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // Listeners are set at creation rather than in onBindViewHolder because a page's content
        // never changes.
        for (int id : viewType == 0 ? HOME_BUTTONS : TOOL_BUTTONS) {
            page.findViewById(id).setOnClickListener(new LandingButtonClickListener(this.activity, id));
        }
        return new PageHolder(page);
    }

    @Override
    public final void onBindViewHolder(PageHolder holder, int position) {
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(View itemView) {
            super(itemView);
        }
    }
}
