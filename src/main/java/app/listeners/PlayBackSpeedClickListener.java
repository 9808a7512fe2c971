/*
 * Handles two buttons of the playback speed screen: kind 0 calls the activity's initViews, and any
 * other kind saves pending speed and pitch choices and then closes the screen.
 */
package app.listeners;

import android.view.View;

import com.dravotra.translate.voice.app.activities.PlayBackSpeedActivity;

public final class PlayBackSpeedClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayBackSpeedActivity activity;

    public PlayBackSpeedClickListener(PlayBackSpeedActivity playBackSpeedActivity, int kind) {
        this.kind = kind;
        this.activity = playBackSpeedActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PlayBackSpeedActivity this$0 = this.activity;
        switch (kind) {
            case 0: {
                int index = PlayBackSpeedActivity.defaultIndex;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                this$0.initViews();
                return;
            }
            default: {
                int index = PlayBackSpeedActivity.defaultIndex;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                try {
                    // -1 marks that no new selection is pending
                    if (this$0.savedSpeedPos != -1) {
                        // Position and value go into separate keys, each with its own edit and
                        // asynchronous apply, so they are not written as one transaction;
                        // resetting the position to -1 afterwards makes a later save skip
                        // unchanged settings.
                        this$0.getSharedPrefsHelper().prefs.edit().putInt("SpeechSpeedPos", this$0.savedSpeedPos).apply();
                        this$0.getSharedPrefsHelper().prefs.edit().putFloat("SpeechSpeedValue", this$0.defaultSpeed).apply();
                        this$0.savedSpeedPos = -1;
                    }
                    // Pitch is saved the same way under pitchPos and speechSpeedPitch, whether or
                    // not speed changed.
                    if (this$0.savedPitchPos != -1) {
                        this$0.getSharedPrefsHelper().prefs.edit().putInt("pitchPos", this$0.savedPitchPos).apply();
                        this$0.getSharedPrefsHelper().prefs.edit().putFloat("speechSpeedPitch", this$0.defaultPitch).apply();
                        this$0.savedPitchPos = -1;
                    }
                    this$0.finish();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
