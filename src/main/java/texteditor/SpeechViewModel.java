package texteditor;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model of the speech-to-text editor: the document text with its undo/redo history. Typing,
 * dictation and clearing each add one step; undo and redo move through the steps.
 */
public final class SpeechViewModel extends ViewModel {
    /**
     * This starts equal to the state of the seeded history: "" with no undo or redo.
     */
    public final MutableStateFlow<EditorState> state = StateFlowKt.MutableStateFlow(new EditorState("", false, false));
    /**
     * The history is never empty, and 0 <= position < history.size() always holds.
     */
    public final ArrayList<String> history = new ArrayList<>();
    public int position;

    public SpeechViewModel() {
        this.history.add("");
    }

    public final String getText() {
        return this.history.get(this.position);
    }

    /** A new version of the text; the steps that could have been redone are dropped. */
    public final void onTextChanged(String text) {
        // Equal text adds no step. This is what keeps the editor's own setText echo from adding
        // one.
        if (text.equals(getText())) {
            return;
        }
        // The redo tail is dropped. For example, with [a, b, c] at position 1, typing d gives [a,
        // b, d] at position 2.
        while (this.history.size() > this.position + 1) {
            this.history.remove(this.history.size() - 1);
        }
        this.history.add(text);
        this.position++;
        publish();
    }

    /** Dictated words are added at the end, after a space. */
    public final void appendSpeech(String spoken) {
        String current = getText();
        // For example, "hello" + "world" gives "hello world", "hi\n" + "x" gives "hi\nx", and "" +
        // "x" gives "x".
        onTextChanged(current.isEmpty() || current.endsWith(" ") || current.endsWith("\n") ? current + spoken : current + " " + spoken);
    }

    /** A stored document: it becomes the first step, with nothing to undo. */
    public final void load(String text) {
        // The earlier steps are discarded, so undo cannot go back past the loaded text.
        this.history.clear();
        this.history.add(text);
        this.position = 0;
        publish();
    }

    public final void undo() {
        if (this.position > 0) {
            this.position--;
            publish();
        }
    }

    public final void redo() {
        if (this.position < this.history.size() - 1) {
            this.position++;
            publish();
        }
    }

    private void publish() {
        // Undo is possible above step 0; redo is possible below the last step.
        this.state.setValue(new EditorState(getText(), this.position > 0, this.position < this.history.size() - 1));
    }

    /** What the editor shows. */
    public static final class EditorState {
        public final String text;
        public final boolean canUndo;
        public final boolean canRedo;

        public EditorState(String text, boolean canUndo, boolean canRedo) {
            this.text = text;
            this.canUndo = canUndo;
            this.canRedo = canRedo;
        }
    }
}
