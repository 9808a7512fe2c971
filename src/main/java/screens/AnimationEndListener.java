/*
 * Adapts a Runnable to Animation.AnimationListener so that the framework runs it when the
 * animation finishes. Start and repeat events do nothing, and kind is only stored; onAnimationEnd
 * runs the callback whatever its value.
 */
package screens;

import android.view.animation.Animation;

/** Runs the callback when the animation ends (kind 0: the language swap's slide-out). */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final Runnable callback;
    public final int kind;

    public AnimationEndListener(Runnable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.callback.run();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
