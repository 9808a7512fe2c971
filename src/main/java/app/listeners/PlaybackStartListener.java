/*
 * Prepared callback for a MediaPlayer that belongs to a TtsActivity (kind 0) or a TtsBaseFragment
 * (any other kind); both branches run the same steps in the same order. It adds the keep-screen-on
 * flag to the owner's window, then on API 23 and up copies the saved speech speed and pitch into
 * the owner player's playback params. Last it calls the owner's hook, onAudioReady or
 * onSpeechError, with autoPlay and starts the prepared player. Each step has its own try, so a
 * failure in one does not stop the later ones.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import app.text.TtsBaseFragment;

import media.PlaybackParamsHelper;

/** Keeps the screen on, applies the saved speed and pitch and starts playback. */
public final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {

    /**
     * 0 targets a TtsActivity; any other value targets a TtsBaseFragment.
     */
    public final int kind;

    public final Object target;

    /**
     * Passed unchanged to the owner's hook once the player is prepared.
     */
    public final boolean autoPlay;

    public PlaybackStartListener(int kind, Object target, boolean autoPlay) {
        this.kind = kind;
        this.target = target;
        this.autoPlay = autoPlay;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        switch (this.kind) {
        case 0: {
                boolean autoPlay = this.autoPlay;
                TtsActivity ttsActivity = (TtsActivity) this.target;
                Intrinsics.checkNotNullParameter(ttsActivity, "this$0");
                try {
                    Window window = ttsActivity.getWindow();
                    if (window != null) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    }
                } catch (Exception ignored) {
                }
                // MediaPlayer's getPlaybackParams and setPlaybackParams exist only from API 23, so
                // older devices play at default speed and pitch.
                if (Build.VERSION.SDK_INT >= 23) {
                    try {
                        // Params are read from and written to the owner's player field, not the mp
                        // argument; nothing is applied if that field is null, for example after a
                        // release.
                        MediaPlayer mediaPlayer = ttsActivity.mediaPlayer;
                        if (mediaPlayer != null) {
                            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                            if (playbackParams != null) {
                                float speechSpeed = ttsActivity.getSharedPrefsHelper().getSpeechSpeed();
                                PlaybackParamsHelper.setSpeed(playbackParams, speechSpeed);
                                // Pitch falls back to 1.0 when no value is saved.
                                PlaybackParamsHelper.setPitch(playbackParams, ttsActivity.getSharedPrefsHelper().preferences.getFloat("speechSpeedPitch", 1.0f));
                                MediaPlayer currentPlayer = ttsActivity.mediaPlayer;
                                if (currentPlayer != null) {
                                    currentPlayer.setPlaybackParams(playbackParams);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                try {
                    // The hook runs before start, in the same try: if it throws, playback never
                    // starts.
                    ttsActivity.onAudioReady(autoPlay);
                    mp.start();
                } catch (Exception ignored) {
                }
            }
            break;
        default: {
                boolean autoPlay = this.autoPlay;
                TtsBaseFragment ttsBaseFragment = (TtsBaseFragment) this.target;
                int noIndex = TtsBaseFragment.NO_INDEX;
                Intrinsics.checkNotNullParameter(ttsBaseFragment, "this$0");
                try {
                    // getActivity is null while the fragment is not attached, so the flag is then
                    // skipped.
                    Activity activity = ttsBaseFragment.getActivity();
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                    }
                } catch (Exception ignored) {
                }
                if (Build.VERSION.SDK_INT >= 23) {
                    try {
                        MediaPlayer mediaPlayer = ttsBaseFragment.mediaPlayer;
                        if (mediaPlayer != null) {
                            PlaybackParams playbackParams = mediaPlayer.getPlaybackParams();
                            if (playbackParams != null) {
                                float speechSpeed = ttsBaseFragment.getSharedPrefsHelper().getSpeechSpeed();
                                PlaybackParamsHelper.setSpeed(playbackParams, speechSpeed);
                                PlaybackParamsHelper.setPitch(playbackParams, ttsBaseFragment.getSharedPrefsHelper().preferences.getFloat("speechSpeedPitch", 1.0f));
                                MediaPlayer currentPlayer = ttsBaseFragment.mediaPlayer;
                                if (currentPlayer != null) {
                                    currentPlayer.setPlaybackParams(playbackParams);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                try {
                    // Same order as the activity branch: hook first, then start.
                    ttsBaseFragment.onSpeechError(autoPlay);
                    mp.start();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
