/*
 * Takes the reply to a favourite lookup for the shown translation and turns it into an id, with -1
 * for none. It stores that id on the activity and sets the star icon to filled or outline to
 * match.
 */
package core;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.TranslationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Answer of FavoriteViewModel.checkFavorite for the shown translation (kind 5): the id of the
 * stored favourite, or -1; sets favoriteId and the star.
 */
public final class FavoriteCheckCallback implements Function1<Object, Unit> {
    public final int kind;
    public final TranslationActivity activity;
    public final String text;

    public FavoriteCheckCallback(int kind, TranslationActivity activity, String text) {
        this.kind = kind;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public Unit invoke(Object id) {
        // Any reply that is not an Integer, null included, counts as -1, which shows the outline
        // star.
        int favoriteId = id instanceof Integer ? (Integer) id : -1;
        activity.favoriteId = favoriteId;
        // favoriteId is stored before this step, so if getting the binding or setting the icon
        // throws, the id stays set and only the star is left as it was.
        try {
            activity.getBinding().content.ivFavorite.setImageResource(favoriteId != -1 ? R.drawable.ic_favourite_filled : R.drawable.ic_favourite_outline);
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
