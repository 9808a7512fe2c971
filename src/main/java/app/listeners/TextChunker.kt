/*
 * Splits a string into pieces of at most chunkSize characters, trimming each piece back to a space
 * or newline where one is found, and hands the list to a callback on the main thread. For example,
 * "hello world foo" with chunkSize 8 yields "hello", " world" and " foo". Chunks collected before
 * an exception are still delivered; an OutOfMemoryError delivers nothing.
 */
package app.listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun TextChunker(scope: CoroutineScope, text: String, chunkSize: Int, callback: (List<String>) -> Unit) {
    try {
         val result= mutableListOf<String>()
        result.apply {
            val len = text.length
            if (len > chunkSize) {
                try {
                    var from = 0
                    var to: Int
                    // The loop also stops early if scope is no longer active. The chunks collected
                    // so far are then delivered.
                    while (from < text.length && scope.isActive) {
                        to = minOf(from + chunkSize, text.length)
                        add(text.substring(from, to))
                        val lastIndex = lastIndex
                        val chk = get(lastIndex)
                        // A chunk that starts with a space is cut before its second space. If it
                        // has no second space, it is kept whole.
                        if (chk.startsWith(" ")) {
                            // Keep the leading space and cut before the next one
                            if (chk.substring(1).contains(" ")) {
                                set(
                                    lastIndex, " " + chk.substring(
                                        1,
                                        chk.substring(1).indexOf(' ') + 1
                                    )
                                )
                            }
                        } else if (chk.contains(" ") or chk.contains("\n")) {
                            // This takes the larger of the first-space index and the first-newline
                            // index, so a missing one (-1) never wins. Index 0 means a leading
                            // newline, and then the chunk is kept whole.
                            val index =
                                if (chk.indexOf(' ') > chk.indexOf("\n")) chk.indexOf(' ') else chk.indexOf("\n")
                            if (index > 0) set(lastIndex, chk.substring(0, index))
                        } else if (chk.contains(" ")) {
                            set(lastIndex, chk.substring(0, chk.indexOf(' ')))
                        } else if (chk.contains("\n")) {
                            set(lastIndex, chk.substring(0, chk.indexOf("\n")))
                        }
                        val nextSb = get(lastIndex)
                        // Advancing by the trimmed length makes the next chunk start at the space
                        // or newline where this one was cut.
                        from += nextSb.length
                        // With text length 15, from at 11 and chunkSize 8, 15 is less than 19. So
                        // " foo" is added and the loop ends.
                        if (text.length < from + chunkSize) {
                            // The remainder fits into one last chunk
                            add(text.substring(from, minOf(from + chunkSize, text.length)))
                            break
                        }
                    }
                } catch (e: Exception) {
                    // Splitting failed; the chunks collected so far are still delivered
                }
            } else {
                // Text no longer than chunkSize, including empty text, is delivered as a single
                // chunk.
                add(text)
            }
        }
        // The callback runs on Dispatchers.Main, so it may touch views. The splitting itself runs
        // on the caller's dispatcher.
        withContext(Dispatchers.Main){
            callback(result)
        }
    }catch (e:OutOfMemoryError){
        // Text too large to split; nothing is delivered
    } catch (e:Exception){
        // Failures while delivering the chunks are ignored
    }



}
