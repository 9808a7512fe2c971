package callbacks;

/**
 * Host of the history tabs (HistoryActivity): shows (1) or hides (0) the delete-all icon.
 */
public interface DeleteToggleListener {
    /**
     * Takes 1 to show and 0 to hide, not a View visibility constant.
     */
    void setIndicatorVisible(int visible);
}
