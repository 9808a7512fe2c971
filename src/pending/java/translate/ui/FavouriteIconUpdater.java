package translate.ui;

import com.dravotra.translate.voice.app.R;

import scope.ViewFinder;

/**
 * Coroutine step that sets the favourite button to the filled icon; it needs the binding to still
 * exist when it runs.
 */
public final class FavouriteIconUpdater extends zc.f_2 implements fd.p_2 {

    public final TranslateFragment owner;

    public FavouriteIconUpdater(TranslateFragment translateFragment, xc.d_2 continuation) {
        super(2, continuation);
        this.owner = translateFragment;
    }

    @Override
    public final xc.d_2 a(Object obj, xc.d_2 continuation) {
        return new FavouriteIconUpdater(this.owner, continuation);
    }

    @Override
    public final Object j(Object object, Object continuation) {
        // Creates a fresh instance for this invocation and runs it with the unit value.
        FavouriteIconUpdater updater = (FavouriteIconUpdater) a((od.v_2) object, (xc.d_2) continuation);
        tc.i_2 unit = tc.i_2.a;
        updater.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object object) {
        yc.a_2 coroutineSingletons = yc.a_2.COROUTINE_SUSPENDED;
        ViewFinder.checkResult(object);
        this.owner.getBinding().favouriteButton.setImageResource(R.drawable.favourite_fill);
        return tc.i_2.a;
    }
}
