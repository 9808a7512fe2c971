/*
 * Coroutine body that saves a favourite. It inserts the held entity through the owner's favourite
 * view model and stores the returned value in the owner's favoriteId. create builds a fresh copy
 * with the same owner and entity, and invoke runs that copy straight to completion with Unit and
 * returns Unit. The insert is a plain call inside invokeSuspend, so it runs on whatever thread the
 * coroutine is launched on.
 */
package translate.ui;

import scope.ViewFinder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConversationPositionLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TranslateFragment owner;
    public final app.favorite.db.FavEntity entity;

    public ConversationPositionLoader(TranslateFragment translateFragment, app.favorite.db.FavEntity favEntity, Continuation continuation) {
        super(2, continuation);
        this.owner = translateFragment;
        this.entity = favEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationPositionLoader(this.owner, this.entity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        ConversationPositionLoader loader = (ConversationPositionLoader) create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ViewFinder.checkResult(object);
        int state = TranslateFragment.DEFAULT_STATE;
        TranslateFragment translateFragment = this.owner;
        translateFragment.favoriteId = translateFragment.getFavViewModel().insertFavourite(this.entity);
        return Unit.INSTANCE;
    }
}
