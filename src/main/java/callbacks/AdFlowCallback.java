package callbacks;

import android.app.Activity;
import android.content.Intent;

import com.dravotra.translate.voice.app.MainActivity;
import com.dravotra.translate.voice.app.activities.OnBoardingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a screen does once its interstitial is over (kind 22: onboarding ends; when it was opened
 * from the splash screen the home screen follows).
 */
public final class AdFlowCallback implements Function0<Unit> {
    public final Activity owner;
    public final int which;

    public AdFlowCallback(Activity owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public final Unit invoke() {
        Activity owner = this.owner;
        // Only an onboarding screen opened from the splash screen starts home. Otherwise finishing
        // returns to the screen below. Starting home before finish keeps the app open.
        if (owner instanceof OnBoardingActivity && ((OnBoardingActivity) owner).fromSplash) {
            owner.startActivity(new Intent(owner, MainActivity.class));
        }
        owner.finish();
        return Unit.INSTANCE;
    }
}
