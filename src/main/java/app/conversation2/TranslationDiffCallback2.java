/*
 * DiffUtil rules for DailyUseItem lists: an item's type serves as its identity, and the contents
 * check compares every displayed field and every state field. ChildAdapter uses the shared
 * instance.
 */
package app.conversation2;

import app.listeners.ParamChecks;
import androidx.recyclerview.widget.DiffUtil;
import model.DailyUseItem;

public final class TranslationDiffCallback2 extends DiffUtil.ItemCallback
{
    /**
     * Single shared instance; the callback holds no state.
     */
    public static final TranslationDiffCallback2 instance = new TranslationDiffCallback2();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem)
    {
        DailyUseItem oldItem1 = (DailyUseItem) oldItem;
        DailyUseItem newItem1 = (DailyUseItem) newItem;

        // Example: same type and text but speaking changed from false to true gives the same item
        // with different contents, so the row is rebound in place.
        return oldItem1.type == newItem1.type
                && oldItem1.speaking == newItem1.speaking
                && oldItem1.selected == newItem1.selected
                && oldItem1.starred == newItem1.starred
                && ParamChecks.areEqual(oldItem1.text, newItem1.text)
                && ParamChecks.areEqual(oldItem1.translatedText, newItem1.translatedText)
                && ParamChecks.areEqual(oldItem1.pronunciation, newItem1.pronunciation)
                && ParamChecks.areEqual(oldItem1.original, newItem1.original);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem)
    {
        DailyUseItem oldItem1 = (DailyUseItem) oldItem;
        DailyUseItem newItem1 = (DailyUseItem) newItem;

        // Only type is compared, so two items sharing a type in one list look like the same item
        // to DiffUtil.
        return oldItem1.type == newItem1.type;
    }
}
