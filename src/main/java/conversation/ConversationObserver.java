/*
 * Adapts a Kotlin function to a LiveData Observer: every value the LiveData delivers is passed
 * unchanged to action, with nothing filtered or transformed.
 */
package conversation;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * LiveData observer that hands each value to a function.
 */
public final class ConversationObserver implements Observer<Object> {
    public final Function1 action;
    public final int kind;

    public ConversationObserver(Function1 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        this.action.invoke(value);
    }
}
