package viewmodels;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the file translator screen: holds the text read from the picked file, its
 * translation and whether a file is being processed. FileProcessJob fills it, ui.FileStateJob
 * shows it.
 */
public final class FileViewModel extends ViewModel {
    /**
     * Starts idle, with empty texts and no message.
     */
    public final MutableStateFlow<FileState> state = StateFlowKt.MutableStateFlow(new FileState(false, "", "", 0));

    /**
     * Reads the latest state without collecting the flow.
     */
    public final FileState getCurrent() {
        return this.state.getValue();
    }

    /** One screen state; messageRes is a string to toast once (0 for none). */
    public static final class FileState {
        public final boolean loading;
        public final String sourceText;
        public final String translatedText;
        public final int messageRes;

        /**
         * All fields are final, so every change publishes a new state object.
         */
        public FileState(boolean loading, String sourceText, String translatedText, int messageRes) {
            this.loading = loading;
            this.sourceText = sourceText;
            this.translatedText = translatedText;
            this.messageRes = messageRes;
        }
    }
}
