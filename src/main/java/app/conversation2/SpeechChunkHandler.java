/*
 * Callback that receives the list of text chunks to speak. It stores the list on its ChunkSpeaker
 * and starts speaking the chunk at the owner's current chunkIndex, using the views, full text and
 * repeat flag captured at construction. Its argument type matches the ArrayList that
 * ChunkSaveCoroutine passes to its callback.
 */
package app.conversation2;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;

import app.listeners.ParamChecks;
import functions.Callback;
import lambdas.SuspendFunctionBase;
import kotlin.Unit;

public final class SpeechChunkHandler extends SuspendFunctionBase implements Callback
{
    public final ChunkSpeaker owner;
    public final ImageView imageView;
    public final TextView textView;
    public final ProgressBar progressBar;
    public final boolean repeat;
    public final String text;

    public SpeechChunkHandler(ImageView imageView, ProgressBar progressBar, TextView textView, ChunkSpeaker owner, String text, boolean repeat)
    {
        // Arity 1: invoke takes the single chunk list.
        super(1);
        this.owner = owner;
        this.imageView = imageView;
        this.textView = textView;
        this.progressBar = progressBar;
        this.repeat = repeat;
        this.text = text;
    }

    @Override
    public final Object invoke(Object result)
    {
        ArrayList chunks = (ArrayList) result;
        ParamChecks.checkNotNullParameter(chunks, "chunkList");

        // Stored on the owner before speakChunk runs, replacing any earlier list.
        owner.chunks = chunks;

        // chunkIndex is not reset here. An empty list, or an index beyond the list's end, makes
        // ArrayList.get throw IndexOutOfBoundsException.
        owner.speakChunk(imageView, progressBar, textView, text, (String) chunks.get(owner.chunkIndex), repeat);

        return Unit.INSTANCE;
    }
}
