package viewmodel;

/**
 * What the conversation screen remembers about the list it opened with: the entry count of the
 * saved conversation it restored (null when it started empty), as text.
 */
public final class SelectionState {
    /**
     * Null until a saved conversation is restored; the count is held as text, e.g. "3".
     */
    public String savedCount;

    public SelectionState() {
    }
}
