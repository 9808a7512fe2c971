package callbacks;

/**
 * Host of the saved-chats tab (HistoryActivity) that receives a picked conversation.
 */
public interface HistoryListener {
}
