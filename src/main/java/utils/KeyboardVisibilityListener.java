package utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Finds when the soft keyboard shows or hides: on each layout of the root the visible frame is
 * compared with the root's height; more than 15 % hidden counts as the keyboard. The callback
 * gets true/false only when that changes (lastHeight keeps the last hidden height).
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View root;
    public final Rect visibleFrame;
    public final Ref.IntRef lastHeight;
    public final Function1<? super Boolean, ?> callback;

    public KeyboardVisibilityListener(View root, Rect visibleFrame, Ref.IntRef lastHeight, Function1<? super Boolean, ?> callback) {
        this.root = root;
        this.visibleFrame = visibleFrame;
        this.lastHeight = lastHeight;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        root.getWindowVisibleDisplayFrame(visibleFrame);
        // This is the height of the whole window, including the part under the keyboard.
        int screenHeight = root.getRootView().getHeight();
        int hidden = screenHeight - visibleFrame.bottom;
        // On a 2000 px root, more than 300 px hidden means the keyboard is up.
        boolean wasVisible = lastHeight.element > screenHeight * 0.15;
        boolean visible = hidden > screenHeight * 0.15;
        // Updated on every layout. With a starting value of 0, the first call reports only a
        // keyboard that is already shown.
        lastHeight.element = hidden;
        if (visible != wasVisible) {
            callback.invoke(visible);
        }
    }
}
