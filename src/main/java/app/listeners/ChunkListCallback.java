/*
 * Receives a list of text chunks and starts speech for one of them on an owner chosen by kind:
 * kind 0 casts target to TtsActivity, and any other kind casts it to TtsBaseFragment. applyChunks
 * stores the whole list on the owner, reads the chunk at the owner's current index and starts
 * playback with the stored text and autoPlay flag. invoke is the untyped entry point: it casts its
 * argument to ArrayList and delegates to applyChunks.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.text.TtsBaseFragment;
import functions.Callback;
import lambdas.SuspendFunctionBase;
import kotlin.Unit;

/** Stores the chunk list on its owner and plays the current chunk. */
public final class ChunkListCallback extends SuspendFunctionBase implements Callback {
    public final Object target;

    public final String text;

    public final boolean autoPlay;

    /**
     * 0 selects the TtsActivity branch; every other value selects the TtsBaseFragment branch.
     */
    public final int kind;

    public ChunkListCallback(int kind, Object target, String text, boolean autoPlay) {
        super(1);
        this.kind = kind;
        this.target = target;
        this.autoPlay = autoPlay;
        this.text = text;
    }

    public final void applyChunks(ArrayList chunkList) {
        boolean autoPlay = this.autoPlay;
        String text = this.text;
        Object target = this.target;
        switch (this.kind) {
        case 0:
            {
                Intrinsics.checkNotNullParameter(chunkList, "chunkList");
                TtsActivity ttsActivity = (TtsActivity) target;
                ttsActivity.chunks = chunkList;
                // The owner's index must fall inside the new list; an empty list or an index past
                // its end throws IndexOutOfBoundsException here.
                Object chunk = chunkList.get(ttsActivity.chunkIndex);
                Intrinsics.checkNotNullExpressionValue(chunk, "get(...)");
                ttsActivity.playTts(text, (String) chunk, autoPlay);
                return;
            }
        default:
            {
                Intrinsics.checkNotNullParameter(chunkList, "chunkList");
                TtsBaseFragment ttsBaseFragment = (TtsBaseFragment) target;
                ttsBaseFragment.segments = chunkList;
                Object chunk = chunkList.get(ttsBaseFragment.segmentIndex);
                Intrinsics.checkNotNullExpressionValue(chunk, "get(...)");
                TtsBaseFragment.playFrom(ttsBaseFragment, autoPlay, text, (String) chunk);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object chunkList) {
        Unit unit = Unit.INSTANCE;
        applyChunks((ArrayList) chunkList);
        return unit;
    }
}
