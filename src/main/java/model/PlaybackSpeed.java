package model;

/**
 * One option of the speech speed / pitch lists (DictionaryHelper.getPlaybackSpeeds()): the rate
 * handed to PlaybackParams, the label shown in the list and its position in that list.
 */
public class PlaybackSpeed {
    public float value;
    public String label;
    public int index;

    public PlaybackSpeed(float value, String label, int index) {
        this.value = value;
        this.label = label;
        this.index = index;
    }
}
