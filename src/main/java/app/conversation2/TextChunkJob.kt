/*
 * Cuts text into chunks of at most chunkSize characters, ending each chunk before its last space
 * or newline so words stay whole, then passes the list to the callback on the main dispatcher. The
 * cut-off separator opens the next chunk, so the chunks of a full run join back into the text.
 * Cancellation or an exception stops the splitting, and the partial list is still delivered.
 */
package app.conversation2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.splitText(text: String, chunkSize: Int, callback: (List<String>) -> Unit) {
    val chunks = mutableListOf<String>()

    if (text.length > chunkSize) {
        var startIndex = 0
        try {
            run splitting@{
                do {
                    if (startIndex >= text.length || !isActive) return@splitting
                    val endIndex = minOf(startIndex + chunkSize, text.length)
                    chunks.add(text.substring(startIndex, endIndex))

                    val currentChunkIndex = chunks.size - 1
                    val currentChunk = chunks[currentChunkIndex]

                    // A chunk that opens with a separator keeps that space and is cut before the
                    // last space after it; for example, " world f" becomes " world".
                    if (currentChunk.startsWith(" ")) {
                        val remainingText = currentChunk.substring(1)
                        if (remainingText.contains(" ")) {
                            val lastSpaceIndex =
                                currentChunk.substring(1).lastIndexOf(' ') // Skip the first space
                            chunks[currentChunkIndex] =
                                " " + currentChunk.substring(1, lastSpaceIndex + 1)
                        }
                    } else if (currentChunk.contains(" ") || currentChunk.contains("\n")) {
                        val lastBreakIndex =
                            maxOf(currentChunk.lastIndexOf(' '), currentChunk.lastIndexOf("\n"))
                        // A break at index 0 would leave an empty chunk, and startIndex would
                        // never advance. Such chunks, like chunks with no separator at all, keep
                        // their full length.
                        if (lastBreakIndex > 0) {
                            chunks[currentChunkIndex] =
                                currentChunk.substring(0, lastBreakIndex)
                        }
                    } else if (currentChunk.contains(" ")) {
                        val lastSpaceIndex = currentChunk.lastIndexOf(' ')
                        chunks[currentChunkIndex] = currentChunk.substring(0, lastSpaceIndex)
                    } else if (currentChunk.contains("\n")) {
                        val lastNewlineIndex = currentChunk.lastIndexOf("\n")
                        chunks[currentChunkIndex] = currentChunk.substring(0, lastNewlineIndex)
                    }

                    // Advancing by the trimmed length makes the next chunk start at the dropped
                    // separator: "hello world foo" with chunkSize 8 gives "hello", " world" and "
                    // foo".
                    startIndex += chunks[currentChunkIndex].length
                } while (text.length >= startIndex + chunkSize)
                // The rest is shorter than a full chunk
                chunks.add(text.substring(startIndex, minOf(startIndex + chunkSize, text.length)))
            }
        } catch (_: Exception) {
        }
    } else {
        chunks.add(text)
    }
    // The callback runs only after splitting ends, including an early stop.
    withContext(Dispatchers.Main) {
        callback(chunks)
    }
}
