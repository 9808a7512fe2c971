/*
 * Adapts a Callback to the LiveData Observer interface, so each onChanged value is passed straight
 * to callback.onResult. Both fragments wrap their CallbackDispatcher in one: ChatHistoryFragment
 * with id 0 and FavouriteFragment with id 1. equals and hashCode are both based on the wrapped
 * callback, and the id plays no part in either.
 */
package app.chat;

import androidx.lifecycle.Observer;

import app.listeners.ParamChecks;

import functions.Callback;

import runtime.FunctionWrapper;

public final class ObserverAdapter implements Observer, FunctionWrapper {
    /**
     * Picks a switch branch in onChanged, equals and hashCode, but every branch behaves the same.
     */
    public final int id;

    public final Callback callback;

    public ObserverAdapter(int i, Callback callback) {
        this.id = i;
        // Every id stores the same callback.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        this.callback = callback;
                        return;
                    }
                    this.callback = callback;
                    return;
                }
                this.callback = callback;
                return;
            }
            this.callback = callback;
            return;
        }
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                this.callback.onResult(obj);
                return;
            case 1:
                this.callback.onResult(obj);
                return;
            case 2:
                this.callback.onResult(obj);
                return;
            case 3:
                this.callback.onResult(obj);
                return;
            default:
                this.callback.onResult(obj);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        Callback callback = this.callback;
        int i = this.id;
        boolean z = false;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                            z = ParamChecks.areEqual(callback, ((ObserverAdapter) obj).callback);
                        }
                        return z;
                    } else if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                        z = ParamChecks.areEqual(callback, ((ObserverAdapter) obj).callback);
                    }
                    return z;
                } else if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                    z = ParamChecks.areEqual(callback, ((ObserverAdapter) obj).callback);
                }
                return z;
            } else if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
                z = ParamChecks.areEqual(callback, ((ObserverAdapter) obj).callback);
            }
            return z;
        } else if ((obj instanceof Observer) && (obj instanceof FunctionWrapper)) {
            z = ParamChecks.areEqual(callback, ((ObserverAdapter) obj).callback);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        switch (this.id) {
            case 0:
                return this.callback.hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return this.callback.hashCode();
            case 3:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
