/*
 * Lists CategoryItem entries from a caller-supplied list. Every row inflates
 * main_daily_uses_adapter_item, whatever its view type, and each row is bound with its title and
 * icon. Clicks are handled in DailyUsesViewHolder, which reads this adapter's items and listener.
 */
package app.conversation2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import com.dravotra.translate.voice.app.R;

import java.util.List;

import model.CategoryItem;
import app.listeners.ParamChecks;
import app.billing.SharedPrefsHelper;

public final class DailyUsesAdapter extends Adapter {
    public final Context context;
    /**
     * Kept by reference from the constructor, so the row count and bound contents reflect the
     * list's state at the time of each call.
     */
    public final List items;
    /**
     * Stays null until a caller assigns it; taps are ignored while it is null.
     */
    public AdapterListener listener;
    public final SharedPrefsHelper sharedPrefs;

    public DailyUsesAdapter(FragmentActivity host, List items, SharedPrefsHelper sharedPrefsHelper) {
        this.context = host;
        this.items = items;
        this.sharedPrefs = sharedPrefsHelper;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // The titles "My Creations" and "Music Editor Functions" give view type 1; any other
        // title, e.g. "Travel", gives 2. onCreateViewHolder ignores the value, so both types get
        // the same layout.
        String str = ((CategoryItem) this.items.get(i)).title;
        if (ParamChecks.areEqual(str, "My Creations")) {
        } else if (!ParamChecks.areEqual(str, "Music Editor Functions")) {
            return 2;
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        if (holder instanceof DailyUsesViewHolder) {
            CategoryItem item = (CategoryItem) this.items.get(i);
            DailyUsesViewHolder dailyUsesViewHolder = (DailyUsesViewHolder) holder;
            dailyUsesViewHolder.text.setText(item.title);
            dailyUsesViewHolder.icon.setImageResource(item.iconRes);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ParamChecks.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.main_daily_uses_adapter_item, viewGroup, false);
        ParamChecks.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new DailyUsesViewHolder(this, inflate);
    }
}
