package callbacks;

import kotlin.Unit;

import functions.Callback;

/**
 * Observer body that ignores the value: observing with it keeps a LiveData active.
 */
public final class EmptyCallback implements Callback {
    /**
     * A single shared instance. It holds no state, so any number of observers can reuse it.
     */
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    private EmptyCallback() {
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
