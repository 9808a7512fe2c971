/*
 * Compares CountryItem entries for ListAdapter diffing, and treats two items as the same, and as
 * unchanged, only when name, flag resource and code all match.
 */
package app.conversation2;

import androidx.recyclerview.widget.DiffUtil;
import model.CountryItem;
import app.listeners.ParamChecks;

public final class LanguageDiffCallback extends DiffUtil.ItemCallback {
    /**
     * One shared instance, passed to the LanguageAdapter2 constructor.
     */
    public static final LanguageDiffCallback INSTANCE = new LanguageDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        CountryItem oldItem = (CountryItem) obj;
        CountryItem newItem = (CountryItem) obj2;
        // Identity uses every field, so an item whose name changes is seen as one removed and one
        // inserted item, not an update.
        return ParamChecks.valuesEqual(oldItem.name, newItem.name) && oldItem.flagResId == newItem.flagResId && ParamChecks.valuesEqual(oldItem.code, newItem.code);
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        CountryItem oldItem = (CountryItem) obj;
        CountryItem newItem = (CountryItem) obj2;
        return ParamChecks.valuesEqual(oldItem.name, newItem.name) && oldItem.flagResId == newItem.flagResId && ParamChecks.valuesEqual(oldItem.code, newItem.code);
    }
}
