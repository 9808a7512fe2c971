/*
 * A coroutine, written out as a state machine, that reads one stored document and loads it into
 * the editor's view model. On the first run (label 0), it sets label to 1 and calls withContext on
 * the IO dispatcher with ReadDocument. If that suspends, the marker is returned, and the resume
 * comes back with label 1 and the document text in result. Either way, a non-null text goes to
 * SpeechViewModel.load on the coroutine's own dispatcher, not on IO.
 */
package texteditor;

import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Coroutine of the text editor (lifecycle scope): reads the stored document of itemId off the
 * main thread and puts it into the editor's view model; an unknown id leaves the editor empty.
 */
public final class LoadTextBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextEditorActivity activity;
    public final long itemId;
    public int label;

    public LoadTextBlock(TextEditorActivity activity, long itemId, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.itemId = itemId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each create returns a fresh instance with label 0 bound to the new continuation, so
        // every launch starts from the beginning.
        return new LoadTextBlock(this.activity, this.itemId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadTextBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // The label is set before the call, so a resume after suspension goes to the label 1
            // branch and does not repeat the read.
            this.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new ReadDocument(this.activity, this.itemId), this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            // Any other label means the state machine was resumed without having been started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A null result, which means no document was found for itemId, leaves the editor as it
        // was.
        if (result != null) {
            ((SpeechViewModel) this.activity.viewModel.getValue()).load((String) result);
        }
        return Unit.INSTANCE;
    }

    /** The database read, run on the IO dispatcher. */
    public static final class ReadDocument implements Function2<Object, Object, Object> {
        public final TextEditorActivity activity;
        public final long itemId;

        public ReadDocument(TextEditorActivity activity, long itemId) {
            this.activity = activity;
            this.itemId = itemId;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // The read runs synchronously inside invoke without suspending, so its return value is
            // the result of withContext.
            return this.activity.appRepository.getDocument(this.itemId);
        }
    }
}
