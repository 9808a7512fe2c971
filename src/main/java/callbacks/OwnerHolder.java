package callbacks;

/**
 * Receiver of a daily-use batch translation (TranslateTask mode 1): gets the translated reply,
 * whose pieces are joined with "#@".
 */
public interface OwnerHolder {
    /**
     * labels is the whole reply. Split it on "#@" to get the separate translated pieces.
     */
    void applyLabels(String labels);
}
