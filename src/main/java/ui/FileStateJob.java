/*
 * Runs as the coroutine body that collects the FileViewModel's state flow for the file translator
 * screen and draws each emitted state through StateCollector. invokeSuspend is a two-state
 * machine: label 0 starts the collection and returns the suspension marker while it waits, and
 * label 1 is the resumption after the collection ends. Each state rewrites both text views. Once
 * loading is false, it also closes the activity's progress dialog and shows the state's message
 * resource as a toast when that resource is not 0.
 */
package ui;

import android.app.ProgressDialog;

import com.dravotra.translate.voice.app.activities.FileActivity;

import app.dictionary.AppUtils;
import databinding.ActivityFileBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;
import viewmodels.FileViewModel;

/**
 * Coroutine of the file translator screen (lifecycle scope): collects the view model's state and
 * shows it: the text read from the file, its translation, the end of the progress dialog and a
 * toast when nothing could be read or translated.
 */
public final class FileStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileActivity activity;
    /**
     * Resume point of the state machine: 0 before the first run, 1 once collection has started.
     * Any other value is rejected with IllegalStateException.
     */
    public int label;

    public FileStateJob(FileActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a fresh instance with its own label at 0, so the job can be started
        // again.
        return new FileStateJob(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileStateJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // Set before collect, so a later resume lands in the label-1 branch instead of
            // starting a second collection.
            this.label = 1;
            FileViewModel viewModel = (FileViewModel) this.activity.viewModel.getValue();
            // A state flow never completes, so this only returns when the scope is cancelled
            if (viewModel.state.collect(new StateCollector(this.activity), this) == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            // Resumption after collect: a failure result is rethrown, otherwise the job finishes
            // with Unit.
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** Puts one state on the screen. */
    public static final class StateCollector implements FlowCollector<Object> {
        public final FileActivity activity;

        public StateCollector(FileActivity activity) {
            this.activity = activity;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            FileViewModel.FileState state = (FileViewModel.FileState) value;
            // The binding and the view model are lazy holders read through getValue, so each
            // emission draws on the activity's current views.
            ActivityFileBinding binding = (ActivityFileBinding) this.activity.binding.getValue();
            binding.sourceText.setText(state.sourceText);
            binding.resultText.setText(state.translatedText);
            // While loading, the dialog stays up and no message shows; only a finished state ends
            // it.
            if (!state.loading) {
                ProgressDialog dialog = this.activity.progressDialog;
                // dismiss can throw when the dialog's window is already gone. The error is dropped
                // so that the text updates above still stand and the toast below still runs.
                try {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                // 0 means no message; any other value is used as a string resource id.
                if (state.messageRes != 0) {
                    AppUtils.showToast(this.activity, this.activity.getString(state.messageRes));
                }
            }
            return Unit.INSTANCE;
        }
    }
}
