/*
 * Loads a saved list of recent languages from shared preferences and hands it to a callback on the
 * main thread. The invoke body picks a preferences key from kind, parses the stored JSON with Gson
 * and then switches to Dispatchers.Main, so callers only ever receive the list through onLoaded.
 */
package app.dictionary

import app.billing.SharedPrefsHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.LanguageItem
import kotlin.coroutines.Continuation

class RecentLanguagesLoader(
    private val kind: Int,
    private val prefs: SharedPrefsHelper,
    private val onLoaded: (List<LanguageItem>?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    // Java callers launch it as a coroutine block: new RecentLanguagesLoader(kind, prefs, cb, null).
    constructor(kind: Int, prefs: SharedPrefsHelper, onLoaded: (List<LanguageItem>?) -> Unit, completion: Continuation<*>?) :
        this(kind, prefs, onLoaded)

    override suspend fun invoke(scope: CoroutineScope) {
        var list: List<LanguageItem>? = null
        try {
            // Kinds 0 to 4 each read their own key; any other value reads the same key as kind 0.
            val saveName = when (kind) {
                0 -> "translateFromRecentLanguages"
                1 -> "translateToRecentLanguages"
                2 -> "dailyUsesRecentLanguages"
                3 -> "conversationFromRecentLanguages"
                4 -> "conversationToRecentLanguages"
                else -> "translateFromRecentLanguages"
            }
            var recentData: String? = null
            recentData = prefs.preferences.getString(saveName, "")
            // A missing or empty entry leaves list null, while JSON that Gson fails to parse
            // leaves the empty ArrayList set just below, so the callback can tell the two cases
            // apart.
            if (!recentData.isNullOrEmpty()) {
                list = ArrayList<LanguageItem>()
                val mapType = object : TypeToken<List<LanguageItem>>() {}.type
                if (!recentData.isNullOrEmpty()) {
                    list = Gson().fromJson(recentData, mapType)
                }

            }
        } catch (ignored: Exception) {
        }
        // This runs after the catch, so onLoaded is called whether or not reading or parsing
        // failed.
        withContext(Dispatchers.Main) {
            onLoaded(list)
        }
    }
}
