/*
 * Keeps process-wide dictionary state and turns dictionary lookup JSON into HTML text. One Kotlin
 * object holds the shared LiveData channels, the history and favorite lists, the current search
 * and selection, and the parallel language arrays. initLanguageConfig fills those arrays and the
 * two lookup URL templates, which stay empty until it runs, so it must be called before they are
 * read. buildDefinitionHtml reads entries that carry a "meanings" array, and buildMeaningHtml
 * reads entries whose "meaning" object is keyed by part of speech. Both builders produce labelled
 * HTML sections, skip empty values and swallow parse errors, so a partial result still comes back.
 * The remaining helpers check for the WebView package, format the current date, build the playback
 * speed list once, parse HTML across API levels and log analytics events without letting failures
 * escape.
 */
package app.dictionary

import model.PlaybackSpeed
import model.DailyUseItem
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.dravotra.translate.voice.app.R
import androidx.core.text.HtmlCompat
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DictionaryHelper {
    /**
     * Standard MIME types for PDF, the Word .doc variants and .docx, and plain text, kept in one
     * array so callers can pass them as a group of accepted types. The array itself is mutable
     * even though the reference is a val.
     */
    @JvmField
    val documentMimeTypes = arrayOf(
        "application/pdf",
        "application/msword",
        "application/ms-doc",
        "application/doc",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "text/plain"
    )
    /**
     * Created once with the object, so observers and later posts all share one instance for the
     * life of the process.
     */
    @JvmField
    val historyLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    /**
     * Typed as Any?, like the other LiveData fields here, so any value can be posted and observers
     * must check its type before using it.
     */
    @JvmField
    val statusLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()

    /**
     * A plain ArrayList, so adding or removing items here notifies no observer; any change must be
     * announced separately, for example through historyLiveData.
     */
    @JvmField
    val historyList = ArrayList<DailyUseItem>()
    /**
     * Shared the same way as historyList: one mutable list for the whole process, with no change
     * notification of its own.
     */
    @JvmField
    val favoriteList = ArrayList<DailyUseItem>()
    /**
     * Like the other channels it is created once with the object, so every screen that observes it
     * sees the same posted values.
     */
    @JvmField
    val selectedLiveData: MutableLiveData<Any?> = MutableLiveData<Any?>()
    /**
     * Stays null until the first getPlaybackSpeeds call, which is why callers should use that
     * method and not read this field. Setting it back to null makes the next call build a fresh
     * list.
     */
    @JvmField
    var speedOptions: ArrayList<PlaybackSpeed>? = null

    /**
     * Starts empty and keeps whatever was last assigned for the life of the process; nothing in
     * this object resets it.
     */
    @JvmField
    var searchQuery: String = ""
    /**
     * Starts at -1, which lies outside every valid list index, so code that uses it as an index
     * must check it first.
     */
    @JvmField
    var selectedIndex: Int = -1
    /**
     * lastWord, lastQuery and lastLanguage keep the most recent values assigned to them across
     * screens, because they live in the singleton. Nothing in this object clears them.
     */
    @JvmField
    var lastWord: String = ""
    @JvmField
    var lastQuery: String = ""
    @JvmField
    var lastLanguage: String = ""
    /**
     * languageNames, localeCodes, apiLanguageCodes and flagResIds are parallel arrays, where index
     * i describes the same language in each one. All four stay empty until initLanguageConfig
     * runs, and indexing them before then throws ArrayIndexOutOfBoundsException.
     */
    @JvmField
    var languageNames: Array<String> = emptyArray()
    @JvmField
    var localeCodes: Array<String> = emptyArray()
    @JvmField
    var apiLanguageCodes: Array<String> = emptyArray()
    /**
     * Holds drawable resource ids in the same order as languageNames, so the flag at index 1
     * belongs to the second language name.
     */
    @JvmField
    var flagResIds: IntArray = intArrayOf()

    //Dictionary API
    @JvmField
    var DICTIONARY_API_V2_URL: String = ""
    /**
     * Both URL templates hold an empty string until initLanguageConfig builds them from the server
     * base.
     */
    @JvmField
    var DICTIONARY_API_V1_URL: String = ""

    @JvmStatic
    fun isWebViewInstalled(activity: Activity): Boolean {
        var isInstalled: Boolean
        val packageManager = activity.packageManager
        try {
            packageManager.getPackageInfo("com.google.android.webview", 1)
            isInstalled = true
        } catch (e: PackageManager.NameNotFoundException) {
            // The stack trace is printed even on this expected "not installed" path, so seeing it
            // in the logs is normal.
            e.printStackTrace()
            isInstalled = false
        }
        return isInstalled
    }

    @JvmStatic
    fun formatCurrentDate(pattern: String): String {
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(Calendar.getInstance().getTime())
    }

    @JvmStatic
    fun buildDefinitionHtml(obj: JSONObject): StringBuilder {
        val stringBuilder = StringBuilder()
        // The inner catch prints the error and the outer one ignores it; either way the word
        // section is simply left out and the remaining sections still run.
        try {
            if (obj.has("word")) {
                try {
                    stringBuilder.append("<b>Word</b>")
                    stringBuilder.append("<br/>")
                    stringBuilder.append("&emsp;")
                    stringBuilder.append(obj.getString("word"))
                    stringBuilder.append("<br/>")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
        // "phonetic" may be a single string or an array. A JSON null, a number or an object
        // matches neither type check, so it adds nothing.
        try {
            if (obj.has("phonetic")) {
                val phoneticValue = obj.get("phonetic")
                if (phoneticValue is String) {
                    if ((phoneticValue as String) != "") {
                        stringBuilder.append("<b>Phonetic</b>")
                        stringBuilder.append("<br/>")
                        stringBuilder.append("&emsp;")
                        stringBuilder.append(phoneticValue.toString())
                        stringBuilder.append("<br/>")
                    }
                } else if (phoneticValue is JSONArray) {
                    val phoneticJson = if (obj.isNull("phonetic")) {
                        null
                    } else {
                        obj.getJSONArray("phonetic")
                    }
                    val phoneticArray: JSONArray? = phoneticJson as JSONArray?
                    if (phoneticArray != null && phoneticArray.length() > 0) {
                        stringBuilder.append("<b>Phonetic</b>")
                        stringBuilder.append("<br/>")
                        val length2: Int = phoneticArray.length()
                        for (i2 in 0 until length2) {
                            stringBuilder.append("&emsp;")
                            stringBuilder.append(phoneticArray.get(i2).toString())
                            stringBuilder.append("<br/>")
                        }
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
        try {
            // The header is written only for a non-empty origin. getString is called twice, once
            // for the check and once for the value.
            if (obj.has("origin")) {
                try {
                    if (obj.getString("origin") != "") {
                        stringBuilder.append("<b>Origin</b>")
                        stringBuilder.append("<br/>")
                        stringBuilder.append("&emsp;")
                        stringBuilder.append(obj.getString("origin"))
                        stringBuilder.append("<br/>")
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
        try {
            // isNull is also true when the key is absent, so a missing or null "meanings" adds
            // nothing here.
            val meaningsJson = if (obj.isNull("meanings")) {
                null
            } else {
                obj.getJSONArray("meanings")
            }
            val jsonArray: JSONArray? = meaningsJson
            if (jsonArray != null) {
                var i = 0
                // length is the last index, not the size. For 3 meanings length is 2, and the loop
                // visits 0, 1 and 2, breaking when i equals 2. An empty array gives -1 and skips
                // the loop entirely.
                val length = jsonArray.length() - 1
                if (length >= 0) {
                    while (true) {
                        // getJSONObject throws when an element is not an object. The outer catch
                        // then stops all remaining meanings but keeps everything already appended.
                        val meaningObject = jsonArray.getJSONObject(i)
                        if (meaningObject.has("partOfSpeech")) {
                            // Compares the raw value with "" through equals, so only a string that
                            // is exactly empty is skipped. The part of speech is written as plain
                            // indented text with no bold heading, unlike buildMeaningHtml.
                            if (meaningObject.get("partOfSpeech") != "") {
                                stringBuilder.append("<br/>")
                                stringBuilder.append("&emsp;")
                                stringBuilder.append(meaningObject.get("partOfSpeech").toString())
                            }
                            if (meaningObject.has("definitions")) {
                                val definitionsJson = if (meaningObject.isNull("definitions")) {
                                    null
                                } else {
                                    meaningObject.getJSONArray("definitions")
                                }
                                val definitionsJsonArray: JSONArray? = definitionsJson
                                if (definitionsJsonArray != null) {
                                    var i3 = 0
                                    // Follows the same last-index pattern as the outer loop. For 2
                                    // definitions length3 is 1, so i3 runs over 0 and 1.
                                    val length3 = definitionsJsonArray.length() - 1
                                    if (length3 >= 0) {
                                        while (true) {
                                            val definitionObject = definitionsJsonArray.getJSONObject(i3)
                                            if (definitionObject.has("definition")) {
                                                if (definitionObject.get("definition") != "") {
                                                    stringBuilder.append("<br/>")
                                                    stringBuilder.append("&nbsp;")
                                                    stringBuilder.append("<b>Definition</b>")
                                                    stringBuilder.append("<br/>")
                                                    stringBuilder.append("&emsp;")
                                                    // Passing the text through fromHtml and then
                                                    // toString() removes markup and decodes entities
                                                    // before the plain text is placed into this HTML.
                                                    // For example, "<i>run</i>" becomes "run".
                                                    stringBuilder.append(fromHtml(definitionObject.getString("definition")).toString())
                                                }
                                            }
                                            if (definitionObject.has("example")) {
                                                if (definitionObject.get("example") != "") {
                                                    stringBuilder.append("<br/>")
                                                    stringBuilder.append("&nbsp;")
                                                    stringBuilder.append("<b>Example</b>")
                                                    stringBuilder.append("<br/>")
                                                    stringBuilder.append("&emsp;")
                                                    stringBuilder.append(fromHtml(definitionObject.getString("example")).toString())
                                                }
                                            }
                                            if (definitionObject.has("synonyms")) {
                                                val synonymsJson = if (definitionObject.isNull("synonyms")) {
                                                    null
                                                } else {
                                                    definitionObject.getJSONArray("synonyms")
                                                }
                                                val synonymsJsonArray: JSONArray? = synonymsJson
                                                if (synonymsJsonArray != null && synonymsJsonArray.length() > 0) {
                                                    // Synonyms are collected in a separate builder so
                                                    // that the "Synonyms" heading appears only if at
                                                    // least one synonym is non-empty. For example, ["",
                                                    // "sprint"] yields the heading and one line, while
                                                    // ["", ""] yields nothing.
                                                    val appendable = StringBuilder()
                                                    val length4 = synonymsJsonArray.length()
                                                    for (i6 in 0 until length4) {
                                                        val synonymText =
                                                            synonymsJsonArray.get(i6).toString()
                                                        if (synonymText != "") {
                                                            appendable.append("<br/>")
                                                            appendable.append("&emsp;")
                                                            appendable.append(
                                                                fromHtml(
                                                                    synonymText
                                                                ).toString()
                                                            )
                                                        }
                                                    }
                                                    if (appendable.toString() != "") {
                                                        stringBuilder.append("<br/>")
                                                        stringBuilder.append("&nbsp;")
                                                        stringBuilder.append("<b>Synonyms</b>")
                                                        stringBuilder.append(appendable)
                                                    }
                                                }
                                            }
                                            if (i3 == length3) break
                                            i3++
                                        }
                                    }
                                }
                            }
                        }
                        if (i == length) break
                        i++
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Always appended, so even an empty or unreadable entry returns "<br/>".
        stringBuilder.append("<br/>")
        return stringBuilder
    }

    @JvmStatic
    fun buildMeaningHtml(obj: JSONObject): StringBuilder {
        val stringBuilder = StringBuilder()
        try {
            if (obj.has("word")) {
                try {
                    stringBuilder.append("<b>Word</b>")
                    stringBuilder.append("<br/>")
                    stringBuilder.append("&emsp;")
                    stringBuilder.append(obj.getString("word"))
                    stringBuilder.append("<br/>")
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
        try {
            if (obj.has("phonetic")) {
                val phoneticValue = obj.get("phonetic")
                if (phoneticValue is String) {
                    if ((phoneticValue as String) != "") {
                        stringBuilder.append("<b>Phonetic</b>")
                        stringBuilder.append("<br/>")
                        stringBuilder.append("&emsp;")
                        stringBuilder.append(phoneticValue.toString())
                        stringBuilder.append("<br/>")
                    }
                } else if (phoneticValue is JSONArray) {
                    val phoneticJson = if (obj.isNull("phonetic")) {
                        null
                    } else {
                        obj.getJSONArray("phonetic")
                    }
                    val jsonArray: JSONArray? = phoneticJson as JSONArray?
                    if (jsonArray != null && jsonArray.length() > 0) {
                        stringBuilder.append("<b>Phonetic</b>")
                        stringBuilder.append("<br/>")
                        val length2: Int = jsonArray.length()
                        for (i in 0 until length2) {
                            stringBuilder.append("&emsp;")
                            stringBuilder.append(jsonArray.get(i).toString())
                            stringBuilder.append("<br/>")
                        }
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
        try {
            if (obj.has("origin")) {
                try {
                    if (obj.getString("origin") != "") {
                        stringBuilder.append("<b>Origin</b>")
                        stringBuilder.append("<br/>")
                        stringBuilder.append("&emsp;")
                        stringBuilder.append(obj.getString("origin"))
                        stringBuilder.append("<br/>")
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
        try {
            if (obj.has("meaning")) {
                val meaningJson = if (obj.isNull("meaning")) {
                    null
                } else {
                    obj.getJSONObject("meaning")
                }
                val meaningJsonObj: JSONObject? = meaningJson
                meaningJsonObj?.let {
                    // names() gives the keys of the meaning object. It returns null when there are
                    // none, which skips the whole section.
                    val partOfSpeechArray: JSONArray? = it.names()
                    if (partOfSpeechArray != null) {
                        if (partOfSpeechArray.length() > 0) {
                            // The "Meaning" heading is written once whenever at least one key
                            // exists, even if every value later turns out to be null and adds
                            // nothing under it.
                            stringBuilder.append("<b>Meaning</b>")
                            val length = partOfSpeechArray.length()
                            for (i in 0 until length) {
                                // A key whose value is JSON null is skipped entirely, so no
                                // part-of-speech heading is written for it.
                                if (!it.isNull(partOfSpeechArray.optString(i))) {
                                    val meaningValue: Any =
                                        it.get(partOfSpeechArray.optString(i))
                                    // For example, {"noun":[{"definition":"a","example":""}]}
                                    // produces
                                    // <b>Meaning</b><br/><b>noun</b><br/>&nbsp;<b>Definition</b><br/>&emsp;a.
                                    // The empty example is skipped.
                                    if (meaningValue is JSONArray) {
                                        if (meaningValue.length() > 0) {
                                            if (partOfSpeechArray.optString(i) != "") {
                                                stringBuilder.append("<br/>")
                                                stringBuilder.append("<b>")
                                                stringBuilder.append(
                                                    partOfSpeechArray.optString(
                                                        i
                                                    )
                                                )
                                                stringBuilder.append("</b>")
                                            }
                                            val definitionsJsonArray: JSONArray = meaningValue
                                            val length3 = definitionsJsonArray.length() - 1
                                            // An inclusive range up to size minus 1. An empty
                                            // array gives 0..-1, which runs zero times, so an
                                            // empty array adds nothing past the heading check
                                            // above.
                                            for (i3 in 0..length3) {
                                                val definitionObject =
                                                    definitionsJsonArray.getJSONObject(i3)
                                                if (definitionObject.has("definition")) {
                                                    if (definitionObject.get("definition") != "") {
                                                        stringBuilder.append("<br/>")
                                                        stringBuilder.append("&nbsp;")
                                                        stringBuilder.append("<b>Definition</b>")
                                                        stringBuilder.append("<br/>")
                                                        stringBuilder.append("&emsp;")
                                                        stringBuilder.append(
                                                            definitionObject.get("definition")
                                                        )
                                                    }
                                                }
                                                if (definitionObject.has("example")) {
                                                    if (definitionObject.get("example") != "") {
                                                        stringBuilder.append("<br/>")
                                                        stringBuilder.append("&nbsp;")
                                                        stringBuilder.append("<b>Example</b>")
                                                        stringBuilder.append("<br/>")
                                                        stringBuilder.append("&emsp;")
                                                        stringBuilder.append(
                                                            definitionObject.get("example")
                                                        )
                                                    }
                                                }
                                                if (definitionObject.has("synonyms")) {
                                                    val synonymsJson =
                                                        if (definitionObject.isNull("synonyms")) {
                                                            null
                                                        } else {
                                                            definitionObject.getJSONArray("synonyms")
                                                        }
                                                    val synonymsJsonArray: JSONArray? = synonymsJson
                                                    if (synonymsJsonArray != null && synonymsJsonArray.length() > 0) {
                                                        val appendable = StringBuilder()
                                                        val length2 = synonymsJsonArray.length()
                                                        for (i6 in 0 until length2) {
                                                            val synonymText =
                                                                synonymsJsonArray.get(i6)
                                                                    .toString()
                                                            if (synonymText != "") {
                                                                appendable.append("<br/>")
                                                                appendable.append("&emsp;")
                                                                appendable.append(synonymText)
                                                            }
                                                        }
                                                        if (appendable.toString() != "") {
                                                            stringBuilder.append("<br/>")
                                                            stringBuilder.append("&nbsp;")
                                                            stringBuilder.append("<b>Synonyms</b>")
                                                            stringBuilder.append(appendable)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        // Any value that is neither an array nor an object makes
                                        // this cast throw ClassCastException. The outer catch then
                                        // ends the whole meaning section, including the keys after
                                        // this one.
                                        val partOfSpeechObject: JSONObject = meaningValue as JSONObject
                                        if (partOfSpeechArray.optString(i) != "") {
                                            stringBuilder.append("<br/>")
                                            stringBuilder.append("<b>")
                                            stringBuilder.append(
                                                partOfSpeechArray.optString(
                                                    i
                                                )
                                            )
                                            stringBuilder.append("</b>")
                                        }
                                        // getJSONArray throws when "definitions" is missing or is
                                        // not an array. As with the cast above, this drops the
                                        // rest of the meaning section.
                                        val definitionsJsonArray: JSONArray = partOfSpeechObject
                                            .getJSONArray("definitions")
                                        val length3 = definitionsJsonArray.length() - 1
                                        for (i4 in 0..length3) {
                                            val definitionObject =
                                                definitionsJsonArray.getJSONObject(i4)
                                            if (definitionObject.has("definition")) {
                                                if (definitionObject.get("definition") != "") {
                                                    stringBuilder.append("<br/>")
                                                    stringBuilder.append("&nbsp;")
                                                    stringBuilder.append("<b>Definition</b>")
                                                    stringBuilder.append("<br/>")
                                                    stringBuilder.append("&emsp;")
                                                    stringBuilder.append(
                                                        definitionObject.get("definition")
                                                    )
                                                }
                                            }
                                            if (definitionObject.has("example")) {
                                                if (definitionObject.get("example") != "") {
                                                    stringBuilder.append("<br/>")
                                                    stringBuilder.append("&nbsp;")
                                                    stringBuilder.append("<b>Example</b>")
                                                    stringBuilder.append("<br/>")
                                                    stringBuilder.append("&emsp;")
                                                    stringBuilder.append(definitionObject.get("example"))
                                                }
                                            }
                                            if (definitionObject.has("synonyms")) {
                                                val synonymsJson = if (definitionObject.isNull("synonyms")) {
                                                    null
                                                } else {
                                                    definitionObject.getJSONArray("synonyms")
                                                }
                                                val jsonArray2: JSONArray? = synonymsJson
                                                // This works like the array branch: the "Synonyms"
                                                // heading is written only when at least one synonym
                                                // is non-empty.
                                                if (jsonArray2 != null && jsonArray2.length() > 0) {
                                                    val appendable = StringBuilder()
                                                    val length4 = jsonArray2.length()
                                                    for (i7 in 0 until length4) {
                                                        val synonymText = jsonArray2.get(i7).toString()
                                                        if (synonymText != "") {
                                                            appendable.append("<br/>")
                                                            appendable.append("&emsp;")
                                                            appendable.append(synonymText)
                                                        }
                                                    }
                                                    if (appendable.toString() != "") {
                                                        stringBuilder.append("<br/>")
                                                        stringBuilder.append("&nbsp;")
                                                        stringBuilder.append("<b>Synonyms</b>")
                                                        stringBuilder.append(appendable)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (ignored: java.lang.Exception) {
        }
        // Appended after the catch, so it is present however far the parse got.
        stringBuilder.append("<br/>")
        return stringBuilder
    }

    @JvmStatic
    fun initLanguageConfig() {
        // Each URL has two %s slots for String.format, filled in the order the caller passes its
        // arguments.
        // The dictionary server is the setting "dictionary.server.url" (a system property), which
        // points at the server on this machine.
        val dictionaryServer = System.getProperty("dictionary.server.url", "http://127.0.0.1:8081/")
        // The versioned path is appended directly to the server base, so the base needs its
        // trailing slash. The default base has one.
        DICTIONARY_API_V2_URL = dictionaryServer + "api/v2/entries/%s/%s"
        DICTIONARY_API_V1_URL = dictionaryServer + "api/v1/entries/%s/%s"

        // Index 0 is the US entry and index 1 the UK entry in all four arrays. Any language added
        // later must go in at the same position in each array.
        languageNames = arrayOf(
            "English (US)",
            "English (UK)"
        )
        apiLanguageCodes = arrayOf("en-US", "en-UK")
        localeCodes = arrayOf("en_US", "en_GB")
        flagResIds = intArrayOf(
            R.drawable.us_flag,
            R.drawable.english,
        )

        // Runs only after the URLs and the four base arrays hold their values, so anything it
        // reads from them is already filled in.
        LanguageConfig.loadExtendedLanguages()
    }

    @JvmStatic
    fun getPlaybackSpeeds(): ArrayList<PlaybackSpeed> {
        if (speedOptions == null) {
            // The third constructor argument equals each entry's position, from 0 through 7. The
            // 1.0f entry sits at position 3 and carries the label "Normal" instead of a number.
            speedOptions = arrayListOf(
                PlaybackSpeed(0.25f, "0.25", 0),
                PlaybackSpeed(0.5f, "0.5", 1),
                PlaybackSpeed(0.75f, "0.75", 2),
                PlaybackSpeed(1.0f, "Normal", 3),
                PlaybackSpeed(1.25f, "1.25", 4),
                PlaybackSpeed(1.5f, "1.5", 5),
                PlaybackSpeed(1.75f, "1.75", 6),
                PlaybackSpeed(2.0f, "2.0", 7)
            )
        }
        // speedOptions is assigned in the branch above whenever it was null, so the assertion
        // holds on a single thread.
        return speedOptions!!
    }

    @JvmStatic
    fun fromHtml(str: String): Spanned {
        // Uses HtmlCompat on API 24 and above and the framework Html.fromHtml below that.
        return if (Build.VERSION.SDK_INT >= 24) {
            HtmlCompat.fromHtml(str, 0)
        } else {
            Html.fromHtml(str)
        }
    }

    @JvmStatic
    fun logAnalyticsEvent(context: Context?, value: String) {
        // A null context returns at once and nothing is logged.
        val context = context ?: return
        // Any exception from getting the analytics instance or logging the event is swallowed, so
        // a logging failure never reaches the caller.
        try {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(context).logEvent(value, bundle)
        } catch (ignored: java.lang.Exception) {
        }
    }
}
