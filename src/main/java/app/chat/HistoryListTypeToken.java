/*
 * Empty TypeReference subclass whose type argument records List<? extends TranslationEntity> for
 * generic lookups.
 */
package app.chat;

import java.util.List;

import app.translation.db.TranslationEntity;
import json.TypeReference;

public final class HistoryListTypeToken extends TypeReference<List<? extends TranslationEntity>> {
}
