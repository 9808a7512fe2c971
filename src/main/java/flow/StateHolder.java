/*
 * Holds one volatile nullable state slot that callers change atomically through the shared static
 * STATE_UPDATER.
 */
package flow;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.Nullable;

public final class StateHolder {

    /**
     * Bound by name to the _state field; renaming that field makes class initialisation fail.
     */
    public static final AtomicReferenceFieldUpdater STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "_state");

    @Nullable
    private volatile Object _state;
}
