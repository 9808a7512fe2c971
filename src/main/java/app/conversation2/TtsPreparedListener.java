/*
 * Starts a prepared text-to-speech MediaPlayer in one of two setups chosen by mode. Mode 0 serves
 * a ChildAdapter row: it applies the saved speech speed, starts playback and turns the row's
 * button to its stop state. Any other mode serves a ChunkSpeaker: it adds a window flag, copies
 * speed and pitch into the speaker's current player, swaps the progress bar back to the speak icon
 * and starts playback.
 */
package app.conversation2;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;

import binding.LayoutChildBinding;
import com.dravotra.translate.voice.app.R;

import app.listeners.ParamChecks;
import media.PlaybackParamsHelper;
import app.billing.SharedPrefsHelper;

// TTS MediaPlayer onPrepared listener
public final class TtsPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int mode;
    public final ListAdapter owner;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * mode picks which role the untyped fields play. 0 means owner is a ChildAdapter, firstArg a
     * LayoutChildBinding binding and secondArg the MediaPlayer; any other value means a ChunkSpeaker, a speak
     * ImageView and a ProgressBar.
     */
    public TtsPreparedListener(ListAdapter owner, Object firstArg, Object secondArg, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                ChildAdapter adapter = (ChildAdapter) this.owner;
                LayoutChildBinding binding = (LayoutChildBinding) this.firstArg;
                MediaPlayer player = (MediaPlayer) this.secondArg;
                ParamChecks.checkParameter(adapter, "this$0");
                ParamChecks.checkParameter(binding, "$binding");
                ParamChecks.checkParameter(player, "$this_apply");
                try {
                    // PlaybackParams needs API 23 or later; older devices skip this and play at
                    // the default rate.
                    if (Build.VERSION.SDK_INT >= 23) {
                        final PlaybackParams params;
                        PlaybackParamsHelper.init();
                        params = PlaybackParamsHelper.createParams();
                        // The speed comes from the adapter's helper. The player field and the
                        // prepared mediaPlayer are the same instance here, because
                        // HistoryItemClickListener passes its new player both ways.
                        PlaybackParamsHelper.setSpeed(params, adapter.helper.getSpeechSpeed());
                        player.setPlaybackParams(params);
                    }
                    mediaPlayer.start();
                    ((ImageView) binding.speakImg).setImageResource(R.drawable.stop_speak_blackk);
                    ((TextView) binding.speakText).setText(adapter.activity.getString(R.string.stop_speak));
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                ChunkSpeaker speaker = (ChunkSpeaker) this.owner;
                ImageView speakImage = (ImageView) this.firstArg;
                View progressBar = (ProgressBar) this.secondArg;
                ParamChecks.checkParameter(speaker, "this$0");
                ParamChecks.checkParameter(speakImage, "$speakImage");
                ParamChecks.checkParameter(progressBar, "$progressBar");
                try {
                    // Errors from reading or flagging the window are ignored, so playback still
                    // starts.
                    Window window = speaker.activity.getWindow();
                    if (window != null) {
                        window.addFlags(128);
                    }
                } catch (Exception e2) {
                    // Ignore
                }
                SharedPrefsHelper prefs = speaker.prefs;
                if (Build.VERSION.SDK_INT >= 23) {
                    try {
                        MediaPlayer player2 = speaker.mediaPlayer;
                        // Parameters are read from speaker.mediaPlayer and not from the prepared
                        // instance, so a null player skips the speed and pitch setup.
                        PlaybackParams paramsObj = player2 != null ? player2.getPlaybackParams() : null;
                        if (paramsObj != null) {
                            PlaybackParamsHelper.setSpeed(paramsObj, prefs.getSpeechSpeed());
                            SharedPreferences preferences = prefs.preferences;
                            // The pitch comes from the speechSpeedPitch preference and defaults to
                            // 1.0 when it is unset.
                            PlaybackParamsHelper.setPitch(paramsObj, preferences.getFloat("speechSpeedPitch", 1.0f));
                            MediaPlayer player3 = speaker.mediaPlayer;
                            if (player3 != null) {
                                player3.setPlaybackParams(paramsObj);
                            }
                        }
                    } catch (Exception e3) {
                        // Ignore
                    }
                }
                try {
                    // This undoes the swap that ChainedSpeakCompletionListener makes while a chunk
                    // loads: the icon comes back and the progress bar hides, and then playback
                    // starts.
                    speakImage.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    mediaPlayer.start();
                    return;
                } catch (Exception e4) {
                    return;
                }
        }
    }
}
