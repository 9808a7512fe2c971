/*
 * Filters one of three adapter kinds by a text constraint, with the behaviour chosen by the mode
 * fixed at construction. Filter calls performFiltering on a worker thread. There, cursor mode runs
 * the adapter's query and the list modes build a fresh ArrayList of matches. Filter then calls
 * publishResults on the thread that created the filter, which hands the FilterResults back to the
 * same adapter.
 */
package app.search

import android.database.Cursor
import android.util.Log
import android.view.View
import android.widget.Filter
import androidx.cursoradapter.widget.CursorAdapter
import androidx.recyclerview.widget.ListAdapter
import app.conversation2.LanguageAdapter
import app.conversation2.LanguageAdapter2
import app.dictionary.AppUtils
import models.LanguageItem
import model.CountryItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Locale

/**
 * Mode 0 casts source to a CursorAdapter and works with cursors, mode 1 uses LanguageAdapter, and any other
 * mode uses LanguageAdapter2 over AppUtils.pendingItems.
 */
class LanguageFilter private constructor(private val source: Any, private val mode: Int) :
    Filter() {
    /**
     * The mode given here decides which cast every override applies to source, so it must match
     * the adapter's real type.
     */
    constructor(adapter: ListAdapter<*, *>, mode: Int) : this(adapter as Any, mode)

    constructor(client: CursorAdapter) : this(client as Any, 0)

    /**
     * Only cursor mode converts through the adapter. Other modes use Filter's default, which is
     * the value's toString, or an empty string for null.
     */
    override fun convertResultToString(resultValue: Any?): CharSequence? = when (mode) {
        0 -> (source as CursorAdapter).convertToString(resultValue as Cursor?)
        else -> super.convertResultToString(resultValue)
    }

    override fun performFiltering(sequence: CharSequence?): FilterResults {
        when (mode) {
            0 -> {
                val adapter = source as CursorAdapter
                val query = sequence?.toString() ?: ""
                var cursor: Cursor? = null
                run {
                    try {
                        // A RuntimeException from the query or the count is logged and leaves no
                        // cursor. Publishing then keeps the current cursor.
                        cursor = adapter.runQueryOnBackgroundThread(query)
                        // Touch the cursor so the query runs on this thread.
                        cursor?.count
                    } catch (e: RuntimeException) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e)
                        cursor = null
                    }
                }
                val results = FilterResults()
                // A cursor with 12 rows yields count 12. Without a cursor, the values are null and
                // nothing is published.
                if (cursor != null) {
                    results.count = cursor.count
                    results.values = cursor
                } else {
                    results.count = 0
                    results.values = null
                }
                return results
            }
            1 -> {
                val list = ArrayList<Any>()
                // A null or empty constraint returns a copy of the whole search list instead of
                // matches.
                if (sequence != null && sequence.isNotEmpty()) {
                    // Lowercasing happens before trimming, so " Fr" becomes "fr" and matches
                    // "French".
                    val query = sequence.toString().lowercase().trim()
                    val adapter = source as LanguageAdapter
                    val listType = adapter.selectedPosition
                    val items = adapter.listForSearch
                    // For selectedPosition 3 or 4 only name is matched. Every other position also
                    // matches originalName.
                    if (listType != 3 && listType != 4) {
                        for (languageItem in items) {
                            if (languageItem.name.lowercase().contains(query) ||
                                languageItem.originalName.lowercase().contains(query)
                            ) {
                                list.add(languageItem)
                            }
                        }
                    } else {
                        for (languageItem in items) {
                            if (languageItem.name.lowercase().contains(query)) {
                                list.add(languageItem)
                            }
                        }
                    }
                } else {
                    // If the JSON round trip fails, the original items themselves are added to the
                    // result list.
                    var copy = (source as LanguageAdapter).listForSearch
                    try {
                        // Deep copy through JSON so the adapter's list stays untouched.
                        copy = Gson().fromJson(
                            Gson().toJson(copy),
                            object : TypeToken<ArrayList<LanguageItem>>() {}.type
                        )
                    } catch (e: Exception) {
                    }
                    list.addAll(copy)
                }
                return FilterResults().also {
                    it.values = list
                }
            }
            else -> {
                // This mode needs a non-null constraint. An empty one keeps every pending item.
                val text = sequence!!.toString()
                val list = ArrayList<Any>()
                if (text.isEmpty()) {
                    list.addAll(AppUtils.pendingItems)
                } else {
                    // The query is lowercased in the root locale, each originalName in the default
                    // locale, and then matched by substring.
                    val query = text.lowercase(Locale.ROOT).trim()
                    for (model in AppUtils.pendingItems) {
                        if (model.originalName.lowercase(Locale.getDefault()).contains(query)) {
                            list.add(model)
                        }
                    }
                }
                return FilterResults().also {
                    it.values = list
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
        when (mode) {
            0 -> {
                val cursor = (source as CursorAdapter).cursor
                val obj = results!!.values
                // The cursor is replaced only by a new non-null one. changeCursor also closes the
                // old cursor.
                if (obj != null && obj !== cursor) (source as CursorAdapter).changeCursor(
                    (obj as Cursor)
                )
            }
            // Any exception from the cast or setItems is dropped without logging.
            1 -> try {
                (source as LanguageAdapter).setItems(results!!.values as ArrayList<LanguageItem>)
            } catch (e: Exception) {
            }
            else -> {
                // These assertions throw before submitting if either argument is null.
                sequence!!
                results!!
                try {
                    (source as LanguageAdapter2).submitList(results.values as ArrayList<CountryItem>)
                } catch (e: Exception) {
                }
            }
        }
    }
}
