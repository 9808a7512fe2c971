/*
 * Tells a list differ how to compare TranslationEntity rows. Two rows are the same item when their
 * ids match. Their contents are equal only when the id, the selected flag, both language names and
 * codes, the source text and the translated text all match.
 */
package app.conversation2;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;
import app.listeners.ParamChecks;
import app.translation.db.TranslationEntity;

// Item callback comparing TranslationEntity ids and contents
public final class TranslationDiffCallback extends ItemCallback {
    /**
     * One shared instance is enough, because the callback keeps no state.
     */
    public static final TranslationDiffCallback INSTANCE;

    static {
        INSTANCE = new TranslationDiffCallback();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        TranslationEntity oldEntity = (TranslationEntity) oldItem;
        TranslationEntity newEntity = (TranslationEntity) newItem;
        if (oldEntity.id == newEntity.id) {
            // The selected flag takes part in the comparison, so toggling selection alone makes
            // the row rebind.
            if (oldEntity.selected == newEntity.selected) {
                if (ParamChecks.areEqual(oldEntity.fromName, newEntity.fromName)) {
                    if (ParamChecks.areEqual(oldEntity.fromCode, newEntity.fromCode)) {
                        if (ParamChecks.areEqual(oldEntity.sourceText, newEntity.sourceText)) {
                            if (ParamChecks.areEqual(oldEntity.toName, newEntity.toName)) {
                                if (ParamChecks.areEqual(oldEntity.toCode, newEntity.toCode)) {
                                    return ParamChecks.areEqual(oldEntity.translatedText, newEntity.translatedText);
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        TranslationEntity oldEntity = (TranslationEntity) oldItem;
        TranslationEntity newEntity = (TranslationEntity) newItem;
        return oldEntity.id == newEntity.id;
    }
}
