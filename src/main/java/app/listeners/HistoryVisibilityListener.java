/*
 * Kotlin function object that maps a Boolean to the visibility of the history screen's progress
 * view; invoke unboxes the argument, applies it and returns Unit.
 */
package app.listeners;

import com.dravotra.translate.voice.app.activities.HistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HistoryVisibilityListener extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Kinds 0 and 1 behave the same, showing the view (VISIBLE, 0) or removing it from layout
     * (GONE, 8); any other kind hides it with INVISIBLE instead.
     */
    public final int kind;
    public final HistoryActivity activity;

    public HistoryVisibilityListener(HistoryActivity historyActivity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = historyActivity;
    }

    public final void applyVisibility(boolean visible) {
        int kind = this.kind;
        HistoryActivity this$0 = this.activity;
        switch (kind) {
            case 0:
                if (visible) {
                    this$0.getBinding().progressView.setVisibility(0);
                } else {
                    this$0.getBinding().progressView.setVisibility(8);
                }
                return;
            case 1:
                if (visible) {
                    this$0.getBinding().progressView.setVisibility(0);
                } else {
                    this$0.getBinding().progressView.setVisibility(8);
                }
                return;
            default:
                // Hidden state keeps the layout space (INVISIBLE)
                this$0.getBinding().progressView.setVisibility(visible ? 0 : 4);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // A null or non-Boolean argument throws here, from the cast or the unboxing.
        applyVisibility(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
