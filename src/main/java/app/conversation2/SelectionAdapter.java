/*
 * Lists PlaybackSpeed entries and marks at most one as selected. The type given to the constructor
 * picks the holder class: 0 builds SelectionViewHolder rows, and any other value builds
 * AltSelectionViewHolder rows. Both kinds come from the same ListItemBinding layout and are bound
 * the same way, with the entry's label and a select or unselect icon. items and selectedPosition
 * are set from outside, and rows read them only when bound.
 */
package app.conversation2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dravotra.translate.voice.app.R;

import java.util.ArrayList;

import model.PlaybackSpeed;
import app.listeners.ParamChecks;
import binding.ListItemBinding;
import app.billing.SharedPrefsHelper;

public final class SelectionAdapter extends Adapter {
    public final Activity activity;
    /**
     * Must be assigned before the RecyclerView asks for a count or binds a row; while it is null,
     * those methods report the uninitialized arrayList through ParamChecks.
     */
    public ArrayList items;
    /**
     * Index of the selected row, -1 from construction, so no row shows select at first. Moving it
     * from 2 to 4 redraws nothing by itself; refreshItem(2) and refreshItem(4) update both icons.
     */
    public int selectedPosition;
    public final SharedPrefsHelper sharedPrefs;
    public Object tag;
    /**
     * Fixed at construction; only the value 0 is treated specially by the methods below.
     */
    public final int type;

    public SelectionAdapter(Activity activity, SharedPrefsHelper sharedPrefsHelper, int type) {
        this.type = type;
        // Both branches assign the same values; the type matters only in the switch statements
        // below.
        if (type != 1) {
            ParamChecks.checkNotNullParameter(activity, "context");
            ParamChecks.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
            this.activity = activity;
            this.sharedPrefs = sharedPrefsHelper;
            this.selectedPosition = -1;
            return;
        }
        ParamChecks.checkNotNullParameter(activity, "context");
        ParamChecks.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        this.activity = activity;
        this.sharedPrefs = sharedPrefsHelper;
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        switch (type) {
            case 0: {
                ArrayList items = this.items;
                if (items != null) {
                    return items.size();
                }
                ParamChecks.throwUninitializedPropertyAccessException("arrayList");
                // If the ParamChecks call returns, throw null raises a NullPointerException, so
                // this path never yields a count.
                throw null;
            }
            default: {
                ArrayList items = this.items;
                if (items != null) {
                    return items.size();
                }
                ParamChecks.throwUninitializedPropertyAccessException("arrayList");
                throw null;
            }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        switch (type) {
            case 0:
                SelectionViewHolder viewHolder = (SelectionViewHolder) holder;
                ArrayList items = this.items;
                if (items == null) {
                    ParamChecks.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                Object obj = items.get(i);
                ParamChecks.checkNotNullExpressionValue(obj, "get(...)");
                PlaybackSpeed speed = (PlaybackSpeed) obj;
                ListItemBinding binding = viewHolder.binding;
                ((TextView) binding.title).setText(speed.label);
                // The comparison goes through the holder's adapter, which is this adapter for
                // holders made by onCreateViewHolder.
                if (i == viewHolder.adapter.selectedPosition) {
                    ((ImageView) binding.icon).setImageResource(R.drawable.select);
                    return;
                } else {
                    ((ImageView) binding.icon).setImageResource(R.drawable.unselect);
                    return;
                }
            // Every non-zero type repeats the case-0 logic with AltSelectionViewHolder.
            default:
                AltSelectionViewHolder altSelectionViewHolder = (AltSelectionViewHolder) holder;
                ArrayList items2 = this.items;
                if (items2 == null) {
                    ParamChecks.throwUninitializedPropertyAccessException("arrayList");
                    throw null;
                }
                Object obj2 = items2.get(i);
                ParamChecks.checkNotNullExpressionValue(obj2, "get(...)");
                PlaybackSpeed speed2 = (PlaybackSpeed) obj2;
                ListItemBinding binding2 = altSelectionViewHolder.binding;
                ((TextView) binding2.title).setText(speed2.label);
                if (i == altSelectionViewHolder.adapter.selectedPosition) {
                    ((ImageView) binding2.icon).setImageResource(R.drawable.select);
                    return;
                } else {
                    ((ImageView) binding2.icon).setImageResource(R.drawable.unselect);
                    return;
                }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        switch (type) {
            case 0:
                ParamChecks.checkNotNullParameter(recyclerView, "parent");
                // Rows inflate from the activity's LayoutInflater rather than from the parent's
                // context.
                LayoutInflater from = LayoutInflater.from(this.activity);
                return new SelectionViewHolder(this, ListItemBinding.inflate(from, recyclerView));
            default:
                ParamChecks.checkNotNullParameter(recyclerView, "parent");
                LayoutInflater from2 = LayoutInflater.from(this.activity);
                return new AltSelectionViewHolder(this, ListItemBinding.inflate(from2, recyclerView));
        }
    }

    /** Redraws one row. */
    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }
}
