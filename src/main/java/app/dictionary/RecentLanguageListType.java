package app.dictionary;

import java.util.List;

import models.LanguageItem;

import json.TypeReference;

/**
 * Subclassing captures the generic list type at runtime, so Gson can deserialize into LanguageItem
 * elements.
 */
public final class RecentLanguageListType extends TypeReference<List<? extends LanguageItem>> {
    // No implementation needed, just extending the class
}
