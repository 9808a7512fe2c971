/*
 * Holds a reference to the playback speed activity and does nothing else with it.
 */
package app.listeners;

import com.dravotra.translate.voice.app.activities.PlayBackSpeedActivity;

public final class PlayBackSpeedHolder {
    public final PlayBackSpeedActivity activity;

    public PlayBackSpeedHolder(PlayBackSpeedActivity playBackSpeedActivity) {
        this.activity = playBackSpeedActivity;
    }
}
