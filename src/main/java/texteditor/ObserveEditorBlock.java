package texteditor;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

import databinding.ActivityTextEditorBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine of the text editor (lifecycle scope): typing goes into the view model, and the view
 * model's state (text after dictation, undo, redo, clear or loading; undo/redo availability)
 * comes back into the editor.
 */
public final class ObserveEditorBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextEditorActivity activity;
    public final ActivityTextEditorBinding binding;
    public int label;

    public ObserveEditorBlock(TextEditorActivity activity, ActivityTextEditorBinding binding, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ObserveEditorBlock(this.activity, this.binding, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserveEditorBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            SpeechViewModel viewModel = (SpeechViewModel) this.activity.viewModel.getValue();
            // The watcher must be added before collect, because collect does not return while the
            // scope lives.
            this.binding.editorText.addTextChangedListener(new EditorWatcher(viewModel));
            this.label = 1;
            // A state flow never completes, so this only returns when the scope is cancelled
            if (viewModel.state.collect(new StateCollector(this.activity, this.binding), this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Hands each edit to the view model; text the view model itself set comes back unchanged and is ignored there. */
    public static final class EditorWatcher implements TextWatcher {
        public final SpeechViewModel viewModel;

        public EditorWatcher(SpeechViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Only the text after the change counts
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only the text after the change counts
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every edit, down to a single keystroke, becomes one undo step in the view model.
            this.viewModel.onTextChanged(s.toString());
        }
    }

    /** Puts one state into the editor. */
    public static final class StateCollector implements FlowCollector<Object> {
        public final TextEditorActivity activity;
        public final ActivityTextEditorBinding binding;

        public StateCollector(TextEditorActivity activity, ActivityTextEditorBinding binding) {
            this.activity = activity;
            this.binding = binding;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            SpeechViewModel.EditorState state = (SpeechViewModel.EditorState) value;
            // currentText follows every state, even when the editor already shows the same text.
            this.activity.currentText = state.text;
            // Equal text is left alone, so a state produced by typing does not reset the caret.
            // For example, typing "ab" comes back as "ab", and no setText is done.
            if (!state.text.equals(this.binding.editorText.getText().toString())) {
                // setText fires the watcher with this same text. onTextChanged then finds it equal
                // to the current step and adds nothing.
                this.binding.editorText.setText(state.text);
                // The caret goes to the end, where dictated words are added.
                this.binding.editorText.setSelection(state.text.length());
            }
            this.binding.undoButton.setEnabled(state.canUndo);
            // Disabled buttons are dimmed to 0.4 alpha.
            this.binding.undoButton.setAlpha(state.canUndo ? 1.0f : 0.4f);
            this.binding.redoButton.setEnabled(state.canRedo);
            this.binding.redoButton.setAlpha(state.canRedo ? 1.0f : 0.4f);
            // Nothing here suspends, so Unit is returned directly.
            return Unit.INSTANCE;
        }
    }
}
