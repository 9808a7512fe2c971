package phrases;

/**
 * One row of the phrase list (PhrasesData.phraseItems): a phrase in the first daily language
 * (text) and the second (translation); isPlaying marks the row being read aloud.
 */
public final class PhraseItem {
    /**
     * Non-null defaults keep trim and isEmpty on new rows from failing.
     */
    public String text = "";
    public String translation = "";
    public boolean isPlaying;
}
