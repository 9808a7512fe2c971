/*
 * Translates a text either in pieces or in one request, reporting progress and the final string
 * through callbacks run on the main thread. When SharedState.f accepts the text, run cuts it into
 * chunks of SharedState.n characters, passes the list to translator, translates each chunk in
 * order and calls onResult(1) after each one. Otherwise the whole text is sent as a single chunk.
 * Both paths end with onDone carrying the joined, HTML-stripped translation and a flag, and
 * neither catches exceptions from TranslationClient.translate.
 */
package app.dictionary

import android.util.Log
import network.TranslationClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class TranslationChunker(
    private val text: String,
    private val sourceLanguage: String,
    private val targetLanguage: String,
    private val translator: (List<String>, String) -> Unit,
    private val onResult: (Int) -> Unit,
    private val onDone: (String, Boolean) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        var isExceptionThrown = false
        if (SharedState.f(text)) {
            SharedState.n = 5000
            SharedState.d(text)
            Log.d("DET", "computeChunkSize: " + SharedState.n)
            val chunkList = ArrayList<String>()
            var currentPosition = 0
            try {
                // The split stops early if the scope is cancelled, and an exception only ends the
                // split, keeping the chunks made so far.
                while (currentPosition < text.length && scope.isActive) {
                    var nextBreak: Int = currentPosition + SharedState.n
                    if (nextBreak > text.length) {
                        nextBreak = text.length
                    }
                    chunkList.add(text.substring(currentPosition, nextBreak))
                    val lastIndex: Int = chunkList.size - 1
                    val lastChunk = chunkList.get(lastIndex)
                    var trimmed: String? = null
                    // Drop a trailing space from the chunk, keeping a leading one
                    if (lastChunk.startsWith(" ")) {
                        trimmed = lastChunk.substring(1)
                        if (trimmed.endsWith(" ")) {
                            chunkList.set(
                                lastIndex,
                                " " + lastChunk.substring(
                                    1,
                                    lastChunk.lastIndexOf(' ')
                                )
                            )
                        }
                    } else if (lastChunk.endsWith(" ")) {
                        chunkList.set(lastIndex, lastChunk.substring(0, lastChunk.lastIndexOf(' ')))
                    }
                    // Advancing by the trimmed length makes a dropped trailing space the first
                    // character of the next chunk, so no text is lost. With 12000 characters and n
                    // at 5000, chunks end at 5000 and 10000; then 12000 < 15000, so the last 2000
                    // characters become the final chunk and the loop exits.
                    currentPosition += chunkList.get(lastIndex).length
                    if (text.length < currentPosition + SharedState.n) {
                        trimmed = text.substring(currentPosition, text.length)
                        chunkList.add(trimmed)
                        break
                    }
                }
            } catch (e: Exception) {
            }
            withContext(Dispatchers.Main) {
                translator(chunkList, text)
            }
            val builder = StringBuilder()
            for (chunk: String? in chunkList) {
                // After cancellation the remaining chunks are skipped with no translation or
                // progress tick, and onDone still runs with whatever was built.
                if (!scope.isActive) continue
                builder.append(
                    TextCleaner.stripHtml(
                        TranslationClient.translate(
                            chunk,
                            sourceLanguage,
                            targetLanguage
                        )
                    )
                )
                withContext(Dispatchers.Main) {
                    onResult(1)
                }
            }
            val translation = builder.toString()
            if (!translation.isEmpty()) {
                // Both lengths are scaled by 0.01 and truncated, so the flag is set only when the
                // source and the translation are each under 30000 characters; 12000 and 11500 give
                // 120 and 115, both below 300.
                val expected = (text.length * 0.01).toLong()
                val actual = (builder.length * 0.01).toLong()
                val threshold = 300L
                if (expected < threshold && actual < threshold) {
                    isExceptionThrown = true
                }
            }
            withContext(Dispatchers.Main) {
                onDone(builder.toString(), isExceptionThrown)
            }
        } else {
            // The single-request path always reports the flag as true.
            isExceptionThrown = true
            withContext(Dispatchers.Main) {
                translator(listOf(text), text)
            }
            val builder = StringBuilder()
            builder.append(
                TextCleaner.stripHtml(
                    TranslationClient.translate(
                        text,
                        sourceLanguage,
                        targetLanguage
                    )
                )
            )
            withContext(Dispatchers.Main) {
                onResult(1)
            }
            withContext(Dispatchers.Main) {
                onDone(builder.toString(), isExceptionThrown)
            }
        }
    }
}
