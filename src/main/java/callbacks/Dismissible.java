package callbacks;

/**
 * A history tab that can empty its list: shows its "delete all" confirmation.
 */
public interface Dismissible {
    /**
     * Should only ask. Emptying the list belongs after the user confirms.
     */
    void showDeleteAllDialog();
}
