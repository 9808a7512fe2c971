package screens;

import com.dravotra.translate.voice.app.new_ui.MainLandingActivity;

import coroutines.ContinuationImpl;

import functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import managers.AppState;

/**
 * Start-up of the home screen, in its lifecycle scope: puts the pages into the pager and marks the
 * first launch of this process as done.
 */
public final class LandingStartupTask extends ContinuationImpl implements Function2 {
    public final MainLandingActivity activity;

    public LandingStartupTask(MainLandingActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LandingStartupTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LandingStartupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The pages are set up before the flag is cleared, so onContentReady still sees
        // firstLaunch as true.
        this.activity.onContentReady();
        // This is a static field, so it stays false for the rest of the process, even if the home
        // screen is recreated.
        AppState.firstLaunch = false;
        return Unit.INSTANCE;
    }
}
