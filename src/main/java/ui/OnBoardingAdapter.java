/*
 * Feeds the onboarding pager from a mutable list of OnBoardingPage. Each item inflates
 * item_on_boarding_page, and its picture, title and description are filled in when it is bound.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the onboarding pager: a picture, a title and a description each.
 */
public final class OnBoardingAdapter extends RecyclerView.Adapter<OnBoardingAdapter.PageHolder> {
    /**
     * The item count and binding both read this list, so a change shows only after the adapter is
     * notified.
     */
    public List<OnBoardingPage> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself, while parent
        // still supplies the layout params.
        return new PageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_on_boarding_page, parent, false));
    }

    @Override
    public final void onBindViewHolder(PageHolder holder, int position) {
        OnBoardingPage page = this.items.get(position);
        holder.image.setImageResource(page.imageRes);
        holder.title.setText(page.title);
        holder.description.setText(page.description);
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;
        public final TextView description;

        /**
         * Views are looked up once per holder and reused for every page the holder is bound to.
         */
        public PageHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.onboarding_page_image);
            this.title = itemView.findViewById(R.id.onboarding_page_title);
            this.description = itemView.findViewById(R.id.onboarding_page_description);
        }
    }
}
