package favorites;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.di.HiltApplicationBase;
import app.di.SingletonComponent;
import app.favorite.db.ConversationDao;
import app.favorite.db.FavEntity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Favourites of the translation screen over the main version's favourites DAO (the singleton
 * component's database): look-up by translated text, insert and removal. Look-up and removal
 * run on the IO dispatcher; checkFavorite answers on the main thread.
 */
public final class FavoriteViewModel extends AndroidViewModel {
    public final ConversationDao favDao;

    public FavoriteViewModel(Application application) {
        super(application);
        // The casts require the Hilt application base and the singleton component; any other
        // Application throws ClassCastException when the view model is created.
        SingletonComponent component = (SingletonComponent) ((HiltApplicationBase) application).generatedComponent();
        this.favDao = (ConversationDao) component.conversationDaoProvider.get();
    }

    /** Calls back with the id of the favourite whose translation is text, or -1. */
    public final void checkFavorite(String text, Function1<Object, ?> callback) {
        // The DAO look-up runs on IO. The callback is moved to Main in a second launch, so it may
        // touch views.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            FavEntity found = this.favDao.findByText(text);
            // -1 means no favourite has this translated text.
            int id = found != null ? found.id : -1;
            // Both launches use the view-model scope, so clearing the view model can cancel the
            // callback before it runs.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> {
                callback.invoke(id);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** Stores the favourite (call off the main thread) and returns its new id. */
    public final int insertFavorite(FavoriteEntity favorite) {
        // The DAO's long id is narrowed to int; ids above Integer.MAX_VALUE would wrap.
        return (int) this.favDao.insert(favorite.toFavEntity());
    }

    public final void removeFavorite(int id) {
        // Nothing is reported back to the caller once the deletion has run.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            this.favDao.deleteById(id);
            return Unit.INSTANCE;
        });
    }
}
