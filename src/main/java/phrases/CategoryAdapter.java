package phrases;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import storage.AppPreferences;

/**
 * The phrase categories as tiles (the main version's daily-use tile layout); a tap hands the
 * category's position to onItemClick.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {
    public final Activity activity;
    public final List<PhraseCategory> categories;
    public final AppPreferences prefs;
    /**
     * Optional. A tap while no handler is set does nothing.
     */
    public Function1<Integer, Unit> onItemClick;

    public CategoryAdapter(Activity activity, List<PhraseCategory> categories, AppPreferences prefs) {
        this.activity = activity;
        this.categories = categories;
        this.prefs = prefs;
    }

    @Override
    public final int getItemCount() {
        // Reads the given list directly, so changes to it only show after a notify call.
        return this.categories.size();
    }

    @Override
    public final CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = this.activity.getLayoutInflater().inflate(R.layout.main_daily_uses_adapter_item, parent, false);
        return new CategoryHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(CategoryHolder holder, int position) {
        // Only the name and icon are bound per row. The theme colours were set once when the
        // holder was made.
        PhraseCategory category = this.categories.get(position);
        holder.text.setText(category.name);
        holder.icon.setImageResource(category.iconRes);
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView text;

        /**
         * Views and theme colours are set up once per holder, not on each bind. A theme switch
         * only reaches holders created after it.
         */
        public CategoryHolder(CategoryAdapter adapter, View view) {
            super(view);
            this.icon = view.findViewById(R.id.icon);
            this.text = view.findViewById(R.id.text);
            // Dark mode changes the tile and its text; light mode keeps the layout's own
            if (adapter.prefs.isDarkTheme()) {
                LinearLayout background = view.findViewById(R.id.itemBg);
                background.setBackground(ContextCompat.getDrawable(adapter.activity, R.drawable.white_stroke_night_bg));
                this.text.setTextColor(ContextCompat.getColor(adapter.activity, R.color.white));
            }
            view.setOnClickListener(v -> {
                // The position is read at tap time, so it stays right after rows move.
                // NO_POSITION, given while a row is being removed, is ignored.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION && adapter.onItemClick != null) {
                    adapter.onItemClick.invoke(position);
                }
            });
        }
    }
}
