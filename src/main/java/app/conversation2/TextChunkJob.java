package app.conversation2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The TTS text splitter as a launchable block: `launch(scope, ctx, new TextChunkJob(text, 150,
 * callback, null))` runs {@code splitText} (TextChunkJob.kt: pieces of at most chunkSize
 * characters, cut back to the last space or newline) in the launched scope and hands the list to
 * the callback on the main thread. Failures (out of memory on huge text included) deliver nothing.
 */
public final class TextChunkJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String text;
    public final int chunkSize;
    public final Function1 callback;
    private CoroutineScope scope;
    private int label;

    public TextChunkJob(String text, int chunkSize, Function1 callback, Continuation completion) {
        super(2, completion);
        this.text = text;
        this.chunkSize = chunkSize;
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh job bound to its scope, so label is never shared between runs.
        TextChunkJob job = new TextChunkJob(text, chunkSize, callback, (Continuation) completion);
        job.scope = (CoroutineScope) value;
        return (Continuation) job;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Builds the job for this scope and runs its first step at once.
        return ((TextChunkJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // A failure passed in at the start is rethrown before any splitting.
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension lands in case 1.
                label = 1;
                try {
                    Object done = TextChunkJobKt.splitText(scope, text, chunkSize, callback, this);
                    // splitText suspended; the coroutine is resumed later into case 1.
                    if (done == suspended) {
                        return suspended;
                    }
                } catch (Exception | OutOfMemoryError ignored) {
                }
                return Unit.INSTANCE;
            case 1:
                // Resumed after the main-thread delivery; a failure there is ignored like the rest.
                return Unit.INSTANCE;
            default:
                // Only labels 0 and 1 exist; anything else means the job was resumed without being
                // invoked.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
