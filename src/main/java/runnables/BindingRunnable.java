package runnables;

import bindings.ConversationBinding2;

/**
 * Runs after a new conversation message was listed (tag 11): scrolls the chat to the newest
 * message, which is at the top.
 */
public final class BindingRunnable implements Runnable {
    public final int tag;
    public final Object binding;

    public BindingRunnable(int tag, Object binding) {
        this.tag = tag;
        this.binding = binding;
    }

    @Override
    public final void run() {
        // The tag is not checked. Binding must be a ConversationBinding2, or the cast throws and
        // is swallowed.
        try {
            ((ConversationBinding2) binding).chatList.scrollToPosition(0);
        } catch (Exception ignored) {
            // The view may be gone when the delayed run comes.
        }
    }
}
