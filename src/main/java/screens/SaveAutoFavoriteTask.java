package screens;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.TranslationActivity;

import favorites.FavoriteEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The auto-detect variant (from-language "auto", id -1) of SaveFavoriteTask. Runs on the IO dispatcher in the favourites view model's scope: stores the favourite, then
 * (on the main thread) keeps its id so a second tap removes it, and fills the star.
 */
public final class SaveAutoFavoriteTask implements Function2<Object, Object, Object> {
    public final TranslationActivity activity;
    public final FavoriteEntity favorite;

    public SaveAutoFavoriteTask(TranslationActivity activity, FavoriteEntity favorite, Continuation<?> completion) {
        this.activity = activity;
        this.favorite = favorite;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        int id = activity.getFavoriteViewModel().insertFavorite(this.favorite);
        activity.runOnUiThread(() -> {
            activity.favoriteId = id;
            try {
                activity.getBinding().content.ivFavorite.setImageResource(R.drawable.ic_favourite_filled);
            } catch (Exception ignored) {
            }
        });
        return Unit.INSTANCE;
    }
}
