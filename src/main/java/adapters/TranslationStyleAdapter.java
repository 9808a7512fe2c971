/*
 * Shows translation styles as rows of title, subtitle and radio button, checking the row whose
 * position equals selectedPosition. Tapping a row or its button passes that row's current position
 * to onItemSelected. The adapter never changes selectedPosition itself, so the callback must set
 * it and refresh the list for the check to move, as ActivityAction does.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravotra.translate.voice.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import models.TranslationStyle;

/**
 * The translation styles of ExitMiddleActivity's picker; the selected one is checked, and a tap
 * hands its position to onItemSelected.
 */
public final class TranslationStyleAdapter extends RecyclerView.Adapter<TranslationStyleAdapter.StyleHolder> {
    public List<TranslationStyle> items = new ArrayList<>();
    public int selectedPosition;
    /**
     * Gets the position as an Integer; while it is null, taps do nothing.
     */
    public Function1 onItemSelected;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final StyleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StyleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_translation_style, parent, false));
    }

    @Override
    public final void onBindViewHolder(StyleHolder holder, int position) {
        TranslationStyle style = this.items.get(position);
        holder.title.setText(style.title);
        holder.subtitle.setText(style.subtitle);
        // A selectedPosition outside 0..size-1, such as -1, leaves every row unchecked.
        holder.check.setChecked(position == this.selectedPosition);
        View.OnClickListener click = view -> {
            // Read at click time rather than at bind time, since rows can move after binding;
            // NO_POSITION means the row is leaving, so the tap is dropped.
            int current = holder.getBindingAdapterPosition();
            if (current != RecyclerView.NO_POSITION && this.onItemSelected != null) {
                this.onItemSelected.invoke(current);
            }
        };
        holder.itemView.setOnClickListener(click);
        holder.check.setOnClickListener(click);
    }

    public static final class StyleHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;
        public final RadioButton check;

        public StyleHolder(View itemView) {
            super(itemView);
            this.title = itemView.findViewById(R.id.style_item_title);
            this.subtitle = itemView.findViewById(R.id.style_item_subtitle);
            this.check = itemView.findViewById(R.id.style_item_check);
        }
    }
}
