package phrases;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import utils.PhrasesData;

/**
 * State of the phrase screen: the translation state (starting with the first pass) and the
 * results of the two passes, one string per phrase. The phrase book is read when the model is
 * made, so the phrases are there for the first pass.
 */
public final class PhrasesViewModel extends AndroidViewModel {
    /**
     * Starts at FIRST. A StateFlow always holds a value, so a new collector gets the current state
     * at once.
     */
    public final MutableStateFlow<TranslationState> mutableState = StateFlowKt.MutableStateFlow(TranslationState.FIRST);
    /** The state as the screen reads and collects it. */
    public final State state = new State(this.mutableState);
    /**
     * Both arrays stay empty until the passes fill them; entry i belongs to phrase i.
     */
    public String[] firstTranslations = new String[0];
    public String[] secondTranslations = new String[0];

    public PhrasesViewModel(Application application) {
        super(application);
        // The return value is ignored; the call is made so the phrase book is read before any
        // pass.
        PhrasesData.getCategories(application);
    }

    public final void setState(TranslationState newState) {
        // StateFlow ignores a value equal to the current one, so setting the same state twice
        // reaches collectors once.
        this.mutableState.setValue(newState);
    }

    /** Read-only view of the state flow. */
    public static final class State {
        public final MutableStateFlow<TranslationState> flow;

        public State(MutableStateFlow<TranslationState> flow) {
            this.flow = flow;
        }
    }
}
