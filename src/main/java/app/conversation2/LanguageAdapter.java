package app.conversation2;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.SharedPrefsHelper;
import app.listeners.LanguageSearchHolder;
import app.search.LanguageFilter;

import binding.FlagSpeakRowBinding;

import java.util.ArrayList;
import java.util.List;

import models.LanguageItem;

import binding.HeaderRowBinding;

/**
 * List of the language search screen (LanguageSearchActivity): the recently used languages under
 * a "Recently Used" title, then every language under "All Languages". Title rows use
 * TitleViewHolder, language rows LanguageAdapterItem (whose click picks the language). The typed
 * search goes through LanguageFilter mode 1.
 */
public final class LanguageAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> implements Filterable {
    /**
     * Static, so every adapter instance diffs with the same shared callback.
     */
    public static final DiffUtil.ItemCallback<Object> diffCallback = new MultiTypeDiffCallback(3);

    public final Activity activity;
    public final SharedPrefsHelper prefsHelper;
    /** The list type of the search screen (0/1 translator from/to, 2 daily use, 3/4 conversation). */
    public int selectedPosition = -1;
    /** Name and native name of the language tapped last. */
    public String selectedName = "";
    public String selectedOriginalName = "";
    /** Index of the language currently chosen for this list type, -1 for none / auto-detect. */
    public int selectedIndex = -1;
    /** Rows shown now (filtered or not). */
    public ArrayList<LanguageItem> items = new ArrayList<>();
    /** All rows before any search, restored when the search text is cleared. */
    public ArrayList<LanguageItem> listForSearch = new ArrayList<>();
    /** The full language list the positions returned to the caller refer to. */
    public ArrayList<LanguageItem> allItems = new ArrayList<>();
    public LanguageSearchHolder filterHelper;

    public LanguageAdapter(Activity activity, SharedPrefsHelper prefsHelper) {
        super(diffCallback);
        this.activity = activity;
        this.prefsHelper = prefsHelper;
    }

    /**
     * Shows the recent languages (already with their title rows) followed by the whole list; the
     * position of each language in allLanguages is kept in its index.
     */
    public final void setLanguages(List recentLanguages, List allLanguages, int selectedIndex) {
        ArrayList<LanguageItem> all = new ArrayList<>();
        ArrayList<LanguageItem> rows = new ArrayList<>();
        // A null list counts as empty, for the recent rows and for the full list alike.
        if (recentLanguages != null) {
            for (Object item : recentLanguages) {
                rows.add((LanguageItem) item);
            }
        }
        if (allLanguages != null) {
            for (int i = 0; i < allLanguages.size(); i++) {
                LanguageItem item = (LanguageItem) allLanguages.get(i);
                // Written on the caller's own item object. It is the position in allLanguages,
                // which differs from the adapter position because the recent rows come first.
                item.index = i;
                all.add(item);
                rows.add(item);
            }
        }
        this.allItems = all;
        this.selectedIndex = selectedIndex;
        // A separate copy, so changes the search makes to items never reach the list that is
        // restored when the search is cleared.
        this.listForSearch = new ArrayList<>(rows);
        setItems(rows);
    }

    /** Replaces the rows shown (used by the search filter too). */
    public final void setItems(ArrayList<LanguageItem> list) {
        this.items = list;
        // ListAdapter ignores a submit of the list instance it already holds, so each call passes
        // a fresh copy. Later changes to items also can't alter the list the differ compares
        // against.
        submitList(new ArrayList<Object>(list));
    }

    @Override
    public int getItemViewType(int position) {
        // 0 and 1 must match the viewType check in onCreateViewHolder.
        return ((LanguageItem) getItem(position)).header ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new TitleViewHolder(this, HeaderRowBinding.inflate(this.activity.getLayoutInflater(), parent, false));
        }
        return new LanguageAdapterItem(this, FlagSpeakRowBinding.inflate(this.activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageItem item = (LanguageItem) getItem(position);
        // Chooses by holder class, not by view type. A title row uses only the item's name.
        if (holder instanceof TitleViewHolder) {
            ((TextView) ((TitleViewHolder) holder).binding.subtitleView).setText(item.name);
        } else if (holder instanceof LanguageAdapterItem) {
            FlagSpeakRowBinding binding = ((LanguageAdapterItem) holder).binding;
            // The left label gets the name and the right label the native name.
            binding.fromName.setText(item.name);
            binding.toName.setText(item.originalName);
        }
    }

    @Override
    public Filter getFilter() {
        return new LanguageFilter(this, 1);
    }
}
