/*
 * One DiffUtil.ItemCallback for four item types, chosen by kind: 0 for ConversationItem, 1 for
 * HistoryEntry, 2 for FavEntity, and any other value for LanguageItem. Each branch casts both
 * arguments, so a list must hold only the type that matches its kind. For history and favourite
 * entries, both identity and contents come down to an id comparison.
 */
package app.conversation2;

import app.conversation.ConversationItem;
import app.conversation.HistoryEntry;
import androidx.recyclerview.widget.DiffUtil;
import app.favorite.db.FavEntity;
import models.LanguageItem;
import app.listeners.ParamChecks;

public final class MultiTypeDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed per instance; a kind that does not match the list's element type makes the casts throw
     * during diffing.
     */
    public final int kind;

    public MultiTypeDiffCallback(int i) {
        this.kind = i;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ConversationItem conversationItem = (ConversationItem) obj;
                ConversationItem conversationItem2 = (ConversationItem) obj2;
                // Conversation items count as the same only when id, type, both texts and
                // targetLang match, so editing either text shows up as a removal plus an insertion
                // rather than a change.
                if (conversationItem.id == conversationItem2.id && conversationItem.type == conversationItem2.type && ParamChecks.valuesEqual(conversationItem.translatedText, conversationItem2.translatedText) && ParamChecks.valuesEqual(conversationItem.sourceText, conversationItem2.sourceText) && ParamChecks.valuesEqual(null, null) && conversationItem.targetLang == conversationItem2.targetLang && ParamChecks.valuesEqual(null, null) && ParamChecks.valuesEqual(null, null)) {
                    return true;
                }
                return false;
            case 1:
                HistoryEntry oldItem = (HistoryEntry) obj;
                HistoryEntry newItem2 = (HistoryEntry) obj2;
                // Entries with equal ids are the same item even if other fields differ.
                return oldItem.id == newItem2.id;
            case 2:
                FavEntity oldItem2 = (FavEntity) obj;
                FavEntity newItem3 = (FavEntity) obj2;
                return oldItem2.id == newItem3.id;
            default:
                LanguageItem languageItem = (LanguageItem) obj;
                LanguageItem languageItem2 = (LanguageItem) obj2;
                // Language items match on name, code and index together.
                if (ParamChecks.valuesEqual(languageItem.name, languageItem2.name) && ParamChecks.valuesEqual(languageItem.code, languageItem2.code) && languageItem.index == languageItem2.index) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ConversationItem oldConversation = (ConversationItem) obj;
                ConversationItem newConversation = (ConversationItem) obj2;
                // Contents always count as unchanged for conversations, so a matched pair is never
                // rebound, and any difference must already fail areItemsTheSame.
                return true;
            case 1:
                HistoryEntry oldItem = (HistoryEntry) obj;
                HistoryEntry newItem2 = (HistoryEntry) obj2;
                // Contents are judged by id alone, the same test as identity, so every matched
                // pair is reported unchanged.
                return oldItem.id == newItem2.id;
            case 2:
                FavEntity oldItem2 = (FavEntity) obj;
                FavEntity newItem3 = (FavEntity) obj2;
                return oldItem2.id == newItem3.id;
            default:
                // Identity already required equal names, so a pair that reaches this check always
                // passes it.
                return ParamChecks.valuesEqual(((LanguageItem) obj).name, ((LanguageItem) obj2).name);
        }
    }
}
