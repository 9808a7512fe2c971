package history;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.di.HiltApplicationBase;
import app.di.SingletonComponent;
import app.translation.db.PhraseDao;

/** Translation history of the translation screen over the main version's history DAO. */
public final class HistoryViewModel extends AndroidViewModel {
    public final PhraseDao historyDao;

    public HistoryViewModel(Application application) {
        super(application);
        // The Application must be the Hilt base with the singleton component, or the casts throw
        // when the view model is created.
        SingletonComponent component = (SingletonComponent) ((HiltApplicationBase) application).generatedComponent();
        this.historyDao = (PhraseDao) component.phraseDaoProvider.get();
    }

    /** Stores the row; call off the main thread. */
    public final long insert(HistoryEntity entry) {
        return this.historyDao.insert(entry.toTranslationEntity());
    }
}
