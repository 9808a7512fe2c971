package app.conversation2;

import diff.ItemCallback;
import app.listeners.ParamChecks;
import app.translation.db.TranslationEntity;

// Item callback comparing TranslationEntity ids and contents
public final class TranslationDiffCallback extends ItemCallback {
    /**
     * There is one shared instance because the callback has no state.
     */
    public static final TranslationDiffCallback INSTANCE;

    static {
        INSTANCE = new TranslationDiffCallback();
    }

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        TranslationEntity oldEntity = (TranslationEntity) oldItem;
        TranslationEntity newEntity = (TranslationEntity) newItem;
        if (oldEntity.id == newEntity.id) {
            if (oldEntity.selected == newEntity.selected) {
                if (ParamChecks.areEqual(oldEntity.speechText, newEntity.speechText)) {
                    if (ParamChecks.areEqual(oldEntity.sourceLang, newEntity.sourceLang)) {
                        if (ParamChecks.areEqual(oldEntity.sourceText, newEntity.sourceText)) {
                            if (ParamChecks.areEqual(oldEntity.romanized, newEntity.romanized)) {
                                if (ParamChecks.areEqual(oldEntity.targetLang, newEntity.targetLang)) {
                                    return ParamChecks.areEqual(oldEntity.resultText, newEntity.resultText);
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
    public final boolean b(Object oldItem, Object newItem) {
        TranslationEntity oldEntity = (TranslationEntity) oldItem;
        TranslationEntity newEntity = (TranslationEntity) newItem;
        return oldEntity.id == newEntity.id;
    }
}
