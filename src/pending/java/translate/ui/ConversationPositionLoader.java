package translate.ui;

import scope.ViewFinder;

/**
 * Coroutine step that stores a favourite and keeps the returned id on the owner fragment.
 */
public final class ConversationPositionLoader extends zc.f_2 implements fd.p_2 {

    public final TranslateFragment owner;
    public final app.favorite.db.FavEntity entity;

    public ConversationPositionLoader(TranslateFragment translateFragment, app.favorite.db.FavEntity favEntity, xc.d_2 continuation) {
        super(2, continuation);
        this.owner = translateFragment;
        this.entity = favEntity;
    }

    @Override
    public final xc.d_2 a(Object obj, xc.d_2 continuation) {
        return new ConversationPositionLoader(this.owner, this.entity, continuation);
    }

    @Override
    public final Object j(Object object, Object continuation) {
        ConversationPositionLoader loader = (ConversationPositionLoader) a((od.v_2) object, (xc.d_2) continuation);
        tc.i_2 unit = tc.i_2.a;
        loader.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object object) {
        yc.a_2 coroutineSingletons = yc.a_2.COROUTINE_SUSPENDED;
        ViewFinder.checkResult(object);
        int state = TranslateFragment.DEFAULT_STATE;
        TranslateFragment translateFragment = this.owner;
        // The id returned by the insert replaces any earlier favoriteId, so later operations act
        // on this row.
        translateFragment.favoriteId = translateFragment.getFavViewModel().insertFavourite(this.entity);
        return tc.i_2.a;
    }
}
