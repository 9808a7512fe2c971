package helpers;

import android.view.View;

import java.util.ArrayList;

import model.PlaybackSpeed;

import app.dictionary.DictionaryHelper;

import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesActivity;

import databinding.DailyUsesAppBarBinding;

import storage.AppPreferences;

/**
 * The phrase screen's speed button (kind 6): steps the speech speed to the next of the main
 * version's playback speeds (after 2.0 back to 0.25), saves it and shows it in the app bar.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final PhrasesActivity activity;
    public final DailyUsesAppBarBinding binding;

    public ClickHandler(int kind, PhrasesActivity activity, DailyUsesAppBarBinding binding) {
        this.kind = kind;
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        AppPreferences prefs = this.activity.getPrefs();
        ArrayList<PlaybackSpeed> speeds = DictionaryHelper.getPlaybackSpeeds();
        float current = prefs.getSpeechSpeed();
        // A speed that is not in the list starts again at the first one
        int next = 0;
        for (int i = 0; i < speeds.size(); i++) {
            if (speeds.get(i).value == current) {
                next = (i + 1) % speeds.size();
                break;
            }
        }
        float speed = speeds.get(next).value;
        prefs.setSpeechSpeed(speed);
        this.binding.speedControl.speedText.setText(speed + " x");
    }
}
