package app.chat;

import java.util.List;

import app.translation.db.TranslationEntity;
import app.util.TypeTokenBase;

/**
 * Carries the generic type List<? extends TranslationEntity>, which a plain Class object cannot
 * express.
 */
public final class HistoryListTypeToken extends TypeTokenBase<List<? extends TranslationEntity>> {
}
