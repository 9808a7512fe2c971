/*
 * Runs a stored Runnable when an Android view animation finishes, and does nothing on start or
 * repeat.
 */
package app.listeners;

import android.view.animation.Animation;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int index;
    public final Runnable action;

    public AnimationEndListener(int index, Runnable runnable) {
        this.index = index;
        this.action = runnable;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Every branch, default included, makes the same single run() call, so any index value
        // gives the same result.
        switch (this.index) {
            case 0:
                this.action.run();
                return;
            case 1:
                this.action.run();
                return;
            case 2:
                this.action.run();
                return;
            case 3:
                this.action.run();
                return;
            case 4:
                this.action.run();
                return;
            default:
                this.action.run();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
