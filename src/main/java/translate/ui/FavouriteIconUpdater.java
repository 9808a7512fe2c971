/*
 * Coroutine body that sets the owner's favourite button to the filled favourite image. create
 * copies it with the same owner, and invoke runs the copy immediately with Unit. Because it
 * changes a view, it must run on the main thread, since Android allows view changes only from the
 * thread that created the view hierarchy.
 */
package translate.ui;

import com.dravotra.translate.voice.app.R;

import scope.ViewFinder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FavouriteIconUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final TranslateFragment owner;

    public FavouriteIconUpdater(TranslateFragment translateFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = translateFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FavouriteIconUpdater(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        FavouriteIconUpdater updater = (FavouriteIconUpdater) create(object, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ViewFinder.checkResult(object);
        this.owner.getBinding().favouriteButton.setImageResource(R.drawable.favourite_fill);
        return Unit.INSTANCE;
    }
}
