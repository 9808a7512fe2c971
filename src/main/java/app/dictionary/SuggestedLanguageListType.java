package app.dictionary;

import java.util.List;

import models.LanguageItem;

import json.TypeReference;

/**
 * Same captured type as RecentLanguageListType; RecentLanguagesSaver uses this one to parse every
 * recent list.
 */
public final class SuggestedLanguageListType extends TypeReference<List<? extends LanguageItem>> {
    // No implementation needed, just extending the class
}
