/*
 * Looks up a word at two dictionary endpoints and turns the JSON they return into text for a
 * listener. doInBackground puts params[0] and params[1] into the V2 URL template. It falls back to
 * the V1 template only when V2 answers with a status other than 200, parses each body with
 * JSONTokener, and appends the string DictionaryHelper builds for each JSON object to one
 * StringBuilder. The pronunciation field is written during that parse and read in onPostExecute,
 * so onPostExecute must follow a finished doInBackground. onPostExecute hands the text and
 * pronunciation to listener, or two empty strings when nothing was built.
 */
package fc

import android.os.Build
import com.google.firebase.perf.network.FirebasePerfHttpClient
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import strings.StringUtils
import app.dictionary.DictionaryHelper
import app.dictionary.TlsSocketFactory
import app.coroutine.BackgroundTask
import translate.ui.DictionaryResultLoader
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection
import org.apache.http.client.methods.HttpGet
import org.apache.http.impl.client.DefaultHttpClient
import org.apache.http.util.EntityUtils
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * Overrides doInBackground and onPostExecute of BackgroundTask; onPostExecute casts its result to
 * the StringBuilder type that doInBackground returns.
 */
class DictionaryLookupTask : BackgroundTask() {

    /**
     * Receiver of the finished lookup; when it is null, onPostExecute returns without reporting
     * anything.
     */
    @JvmField
    var listener: DictionaryResultLoader? = null
    /**
     * Holds the pronunciation from the last parsed JSON object that has a pronunciation key; it
     * keeps its prior value when none does.
     */
    var pronunciation: String = ""

    override fun doInBackground(vararg params: Any?): Any? {

        // Needs at least two params, the text to look up and the target language; fewer throws
        // here, outside any try. Both are used as format arguments in that order.
        var mainText = params[0]
        var toLang = params[1]
        var urlString: String? = null
        val stringBuilder = StringBuilder()
        var inputStream: InputStream? = null
        var bufferedReader: BufferedReader? = null
        var connection: HttpURLConnection? = null
        var urlConnection: URLConnection?
        var definitionsJsonResponse: Any? = null
        var meaningsJsonResponse: Any? = null

        // Below API 23 (M), both endpoints go through HttpURLConnection; from M on, the fallback
        // endpoint uses Apache DefaultHttpClient instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            try {
                // This replaces the process-wide default socket factory for every later
                // HttpsURLConnection; if it fails, the platform default stays in place.
                HttpsURLConnection.setDefaultSSLSocketFactory(TlsSocketFactory())
            } catch (ignore: Exception) {
            }

            try {
                // 第一次查詢
                urlString = String.format(DictionaryHelper.DICTIONARY_API_V2_URL, mainText, toLang)
                // Wraps the connection for Firebase Performance Monitoring before it is cast to
                // HttpURLConnection.
                urlConnection = FirebasePerfUrlConnection.instrument(URL(urlString).openConnection()) as URLConnection?
                connection = urlConnection as HttpURLConnection

                // Only a 200 status reads the V2 body; any other code, for example 404, switches
                // to V1. An exception such as a connection failure jumps to the catch and skips V1
                // entirely.
                if (connection.responseCode == HttpURLConnection.HTTP_OK)
                {
                    inputStream = connection!!.inputStream
                    bufferedReader = BufferedReader(InputStreamReader(inputStream))

                    val responseBuilder = StringBuilder()
                    // Lines are joined without their line breaks, which JSON parsing tolerates;
                    // the loop ends when readLine returns null at the end of the stream.
                    var line: String? = bufferedReader!!.readLine()
                    while (line != null) {
                        responseBuilder.append(line)
                        line = bufferedReader.readLine()
                    }

                    val jsonInputString = responseBuilder.toString()
                    val jsonTrimmedInputString = StringUtils.trimText(jsonInputString).toString()
                    // A blank 200 body leaves definitionsJsonResponse null, and V1 is not tried in
                    // that case.
                    if (jsonTrimmedInputString.isNotEmpty()) {
                        val jsonTokener = JSONTokener(jsonTrimmedInputString)
                        // nextValue may yield a JSONObject, a JSONArray or a scalar; only the
                        // first two are rendered later.
                        definitionsJsonResponse = jsonTokener.nextValue()
                    }
                }
                else {
                    // 第一次沒找到的話，改查第二個 API
                    urlString = String.format(DictionaryHelper.DICTIONARY_API_V1_URL, mainText, toLang)
                    urlConnection = FirebasePerfUrlConnection.instrument(URL(urlString).openConnection()) as URLConnection?
                    connection = urlConnection as HttpURLConnection
                    // A non-200 V1 reply leaves meaningsJsonResponse null, so the final text is
                    // empty.
                    if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                        inputStream = connection!!.inputStream
                        bufferedReader = BufferedReader(InputStreamReader(inputStream))

                        val responseBuilder = StringBuilder()
                        var line: String? = bufferedReader!!.readLine()
                        while (line != null) {
                            responseBuilder.append(line)
                            line = bufferedReader!!.readLine()
                        }

                        val jsonInputString = responseBuilder.toString()
                        val jsonTrimmedInputString = StringUtils.trimText(jsonInputString).toString()
                        if (jsonTrimmedInputString.isNotEmpty()) {
                            val jsonTokener = JSONTokener(jsonTrimmedInputString)
                            meaningsJsonResponse = jsonTokener.nextValue()
                        }
                    }
                }
            } catch (e: Exception) {
                // Errors are printed and swallowed; anything parsed before the failure is still
                // rendered below.
                e.printStackTrace()
            } finally {
                // Disconnects whichever connection the variable holds at this point and closes the
                // reader; failures here are printed, not thrown.
                try {
                    connection?.disconnect()
                    if (bufferedReader != null)
                        try {
                            bufferedReader!!.close()
                        } catch (ex: IOException) {
                            ex.printStackTrace()
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        } else {

            try {
                HttpsURLConnection.setDefaultSSLSocketFactory(TlsSocketFactory())
            } catch (ignore: Exception) {
            }

            try {

                // 第一次查詢
                urlString = String.format(DictionaryHelper.DICTIONARY_API_V2_URL, mainText, toLang)

                val connectionUrl = URL(urlString)
                val connectionUrlOpened = connectionUrl.openConnection()
                urlConnection = FirebasePerfUrlConnection.instrument(connectionUrlOpened) as URLConnection?
                connection = urlConnection as HttpURLConnection

                if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.inputStream
                    bufferedReader = BufferedReader(InputStreamReader(inputStream))

                    val responseBuilder = StringBuilder()
                    var line: String? = bufferedReader.readLine()
                    while (line != null) {
                        responseBuilder.append(line)
                        line = bufferedReader.readLine()
                    }

                    val jsonInputString = responseBuilder.toString()
                    val jsonTrimmedInputString = StringUtils.trimText(jsonInputString).toString()
                    if (jsonTrimmedInputString.isNotEmpty()) {
                        val jsonTokener = JSONTokener(jsonTrimmedInputString)
                        definitionsJsonResponse = jsonTokener.nextValue()
                    }
                }
                else {

                    // 第一次沒找到的話，改查第二個 API
                    urlString = String.format(DictionaryHelper.DICTIONARY_API_V1_URL, mainText, toLang)

                    val httpClient = DefaultHttpClient()

                    val post = HttpGet(urlString)

                    // The status code of this V1 reply is not checked; the body is read whatever
                    // the code.
                    val httpResponse = FirebasePerfHttpClient.execute(httpClient, post)

                    val httpEntity = httpResponse.entity
                    var jsonResponse = EntityUtils.toString(httpEntity)

                    // Bodies that contain this phrase, as judged by StringUtils.containsText, are
                    // not parsed, which leaves meaningsJsonResponse null and the result empty.
                    if (!jsonResponse.isNullOrEmpty() && !StringUtils.containsText(jsonResponse, "No definitions found")){
                        val jsonTokener = JSONTokener(jsonResponse)
                        meaningsJsonResponse = jsonTokener.nextValue()
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // At most one of the two responses is non-null, because V1 is queried only when V2 did not
        // return 200.
        try {
            // Build the result text from the responses

            if (definitionsJsonResponse != null){
                if (definitionsJsonResponse is JSONObject) {

                    try {
                        // A pronunciation found here can be overwritten by any later object that
                        // also has the key.
                        if ((definitionsJsonResponse as JSONObject).has("pronunciation"))
                            pronunciation = (definitionsJsonResponse as JSONObject).getString("pronunciation")
                    }
                    catch (ignored: Exception){
                        ignored.printStackTrace()
                    }

                    stringBuilder.append(DictionaryHelper
                        .buildDefinitionHtml((definitionsJsonResponse as JSONObject)))
                }
                else if (definitionsJsonResponse is JSONArray) {
                    // Array elements are rendered in order. If three entries are present and only
                    // the second and third carry a pronunciation, the field ends up holding the
                    // third one's.
                    var i = 0
                    val totalItems = (definitionsJsonResponse as JSONArray).length()
                    while (i < totalItems) {
                        // getJSONObject throws when an element is not an object; the outer catch
                        // then ends the loop and keeps the text already appended.
                        val foodObject: JSONObject? = (definitionsJsonResponse as JSONArray).getJSONObject(i)
                        if (foodObject != null) {
                            try {
                                if ((foodObject as JSONObject).has("pronunciation"))
                                    pronunciation = (foodObject as JSONObject).getString("pronunciation")
                            }
                            catch (ignored: Exception){
                                ignored.printStackTrace()
                            }

                            stringBuilder.append(DictionaryHelper.buildDefinitionHtml(foodObject))
                        }
                        i++
                    }
                }
            }

            if (meaningsJsonResponse != null){
                if (meaningsJsonResponse is JSONObject) {

                    try {
                        if ((meaningsJsonResponse as JSONObject).has("pronunciation"))
                            pronunciation = (meaningsJsonResponse as JSONObject).getString("pronunciation")
                    }
                    catch (ignored: Exception){
                        ignored.printStackTrace()
                    }

                    // V1 results go through buildMeaningHtml rather than buildDefinitionHtml.
                    stringBuilder.append(DictionaryHelper.buildMeaningHtml(meaningsJsonResponse as JSONObject))
                }
                else if (meaningsJsonResponse is JSONArray) {
                    var i = 0
                    val totalItems = (meaningsJsonResponse as JSONArray).length()
                    while (i < totalItems) {
                        val foodObject: JSONObject? = (meaningsJsonResponse as JSONArray).getJSONObject(i)
                        if (foodObject != null) {
                            try {
                                if ((foodObject as JSONObject).has("pronunciation"))
                                    pronunciation = (foodObject as JSONObject).getString("pronunciation")
                            }
                            catch (ignored: Exception){
                                ignored.printStackTrace()
                            }

                            stringBuilder.append(DictionaryHelper.buildMeaningHtml(foodObject))
                        }
                        i++
                    }
                }
            }

        } catch (ignored: Exception) {

        }

        // Returned even when empty; onPostExecute treats an empty builder as no result.
        return stringBuilder
    }

    override fun onPostExecute(result: Any?) {
        // A result of any other type throws ClassCastException here, outside any try.
        val stringBuilder = result as StringBuilder?
        try {

            if (listener == null)
                return

            // Empty output reports two empty strings and drops any pronunciation that was found.
            if (stringBuilder == null || stringBuilder.toString() == "")
                try {
                    listener!!.loadResult("", "")
                } catch (ignored: Exception) {
                }
            else {
                try {
                    // Exceptions thrown by the listener are swallowed.
                    listener!!.loadResult(stringBuilder.toString(), pronunciation)
                } catch (ignored: Exception) {
                }
            }

        } catch (ignored: Exception) {
            // Falls back to reporting empty strings; unlike the inner calls, an exception here is
            // not caught.
            listener!!.loadResult("", "")
        }

    }


}
