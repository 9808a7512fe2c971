/*
 * Holds a ChatHistoryFragment, and is installed as the history adapter's listener.
 */
package app.chat;

public final class ChatHistoryRef {
    public final ChatHistoryFragment fragment;

    public ChatHistoryRef(ChatHistoryFragment chatHistoryFragment) {
        this.fragment = chatHistoryFragment;
    }
}
