/*
 * Splits text into pieces of at most chunkSize characters, shortening each full piece at a space
 * or newline, then passes the list to sink on the main dispatcher. Characters cut from one piece
 * begin the next, and the final remainder is added untrimmed.
 */
package app.text

import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class TextChunker(
    private val text: String,
    private val chunkSize: Int,
    private val sink: (ArrayList<String>) -> Unit
) {
    /**
     * Called as chunker(scope); scope is only polled for isActive, so cancellation stops splitting
     * but still delivers the chunks built so far.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            val chunksArray = ArrayList<String>()
            val length = text.length
            // Text no longer than chunkSize, even an empty string, becomes one chunk.
            if (length <= chunkSize) {
                chunksArray.add(text)
            } else {
                try {
                    var start = 0
                    while (start < text.length && scope.isActive) {
                        val end = min(start + chunkSize, text.length)
                        val chunk = text.substring(start, end)
                        chunksArray.add(chunk)

                        // Shorten the newest chunk so that it ends at a word or line boundary
                        val lastIndex = chunksArray.size - 1
                        val last = chunksArray[lastIndex]
                        if (last.startsWith(" ")) {
                            if (last.substring(1).endsWith(" ")) {
                                // For " ab cd ", the rest "ab cd " has its first space at 2,
                                // giving " ab".
                                chunksArray[lastIndex] = " " + last.substring(1, 1 + last.substring(1).indexOf(' '))
                            }
                        } else if (last.endsWith(" ") || last.endsWith("\n")) {
                            val index = maxOf(last.indexOf(' '), last.indexOf("\n"))
                            // Takes the larger of the first space and first newline positions;
                            // coerceAtLeast(1) keeps one character so start advances. "ab cd "
                            // becomes "ab".
                            chunksArray[lastIndex] = last.substring(0, index.coerceAtLeast(1))
                        } else if (last.endsWith(" ")) {
                            chunksArray[lastIndex] = last.substring(0, last.indexOf(' '))
                        } else if (last.endsWith("\n")) {
                            chunksArray[lastIndex] = last.substring(0, last.indexOf("\n"))
                        }
                        // Trimmed characters therefore begin the next chunk.
                        start += chunksArray[lastIndex].length
                        if (text.length >= start + chunkSize) continue
                        // Fewer than chunkSize characters remain, so the tail is added as-is and
                        // the loop ends.
                        chunksArray.add(text.substring(start, min(start + chunkSize, text.length)))
                        break
                    }
                } catch (e: Exception) {
                    // Keep the chunks collected so far
                }
            }
            withContext(Dispatchers.Main) {
                sink(chunksArray)
            }
        } catch (e: Exception) {
            // Failures are ignored
        } catch (e: OutOfMemoryError) {
            // Failures are ignored
        }
    }

}
