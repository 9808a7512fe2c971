/*
 * Speaks text through an online speech URL, one chunk at a time, and reports progress to
 * subclasses through three abstract hooks. speak checks the language and the network, resets
 * segmentIndex and segments, and stops any current player. It then launches TextChunkJob on the IO
 * dispatcher to split the text into chunks of up to 150 characters, with a ChunkListCallback
 * receiving the result. Each chunk is played by playSegment through a new MediaPlayer whose
 * completion listener leads to onSegmentComplete, which either plays the next segment or ends
 * speech. onPause and onDestroy call fail, so pausing or destroying the fragment stops playback.
 */
package app.text;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;

import kotlinx.coroutines.CoroutineScopeKt;

import app.conversation2.TextChunkJob;
import app.listeners.ChunkListCallback;
import app.listeners.MediaErrorListener;
import app.listeners.ParamChecks;
import app.listeners.PlaybackCompletionListener;
import app.listeners.PlaybackStartListener;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import strings.StringUtils;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;

import coroutines.Dispatchers;

import coroutines.CoroutineLauncher;

public abstract class TtsBaseFragment extends HiltBaseFragment {

    public static final int NO_INDEX = 0;

    public static final int DEFAULT_MODE = 0;

    /**
     * Position of the segment now playing within segments; onSegmentComplete compares it with the
     * last index to decide whether to finish.
     */
    public int segmentIndex = 0;

    /**
     * Chunk list for the current text; speak clears it, and onSegmentComplete calls fail while it
     * is still null.
     */
    public ArrayList segments = null;

    /**
     * The single player this fragment holds; playSegment stops it before assigning a new one, and
     * stopPlayback hands it to a release job and clears it.
     */
    public MediaPlayer mediaPlayer = null;

    /**
     * Shortens the segment, builds the request URI and starts asynchronous playback; the language
     * and auto flag are passed to the listeners so the next segment uses the same settings.
     */
    private final void playSegment(String languageCode, String segmentText, final boolean auto) {
        Uri fromFile;

        // Over-long segments are cut to 150 characters, trimmed and then cut at the first space
        String substring = segmentText;
        try {
            // Texts of 150 characters or fewer pass through unchanged; only longer ones are cut,
            // trimmed and then shortened to the last space.
            if (segmentText.length() > 150) {
                substring = segmentText.substring(0, 150);
                ParamChecks.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                String trimmed = StringUtils.trim(substring).toString();
                substring = trimmed;
                if (StringUtils.contains(trimmed, " ")) {
                    // With a 200-character text whose last space before 150 sits at index 145,
                    // the 150-character prefix is trimmed and then cut to its first 145 characters.
                    int minOf = Math.min(trimmed.lastIndexOf(' '), trimmed.length());
                    // Because trimmed contains a space, lastIndexOf is at least 0 and below the
                    // length, so the cut always falls at the last space and drops any partial
                    // final word.
                    substring = trimmed.substring(0, minOf);
                    ParamChecks.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                }
            }
        } catch (Exception ignored) {
        }

        try {
            String[] mimeTypes = DictionaryHelper.documentMimeTypes;
            // The text is URL-encoded as UTF-8 and sent as the q parameter, with the language code
            // as tl.
            fromFile = Uri.parse(TtsUrl.base + "?ie=UTF-8&q=" + URLEncoder.encode(substring, "UTF-8") + "&tl=" + languageCode + "&client=tw-ob");
        } catch (Exception encodeError) {
            // Fallback if encoding throws: spaces become %20 and other characters pass unencoded;
            // if even this throws, the segment is skipped.
            try {
                if (StringUtils.contains(substring, " ")) {
                    String[] mimeTypes = DictionaryHelper.documentMimeTypes;
                    fromFile = Uri.parse(TtsUrl.base + "?ie=UTF-8&q=" + StringUtils.replace(substring, " ", "%20") + "&tl=" + languageCode + "&client=tw-ob");
                } else {
                    String[] mimeTypes = DictionaryHelper.documentMimeTypes;
                    fromFile = Uri.parse(TtsUrl.base + "?ie=UTF-8&q=" + substring + "&tl=" + languageCode + "&client=tw-ob");
                }
            } catch (Exception parseError) {
                fromFile = null;
            }
        }

        // Without a URI nothing is played and the current player is left untouched.
        if (fromFile == null) {
            return;
        }

        // The previous player is released first, so only one player is active at a time.
        stopPlayback();
        try {
            MediaPlayer mediaPlayer = new MediaPlayer();
            try {
                mediaPlayer.setOnErrorListener(new MediaErrorListener(2, this));
                mediaPlayer.setDataSource(requireActivity(), fromFile);
                final String finalLanguageCode = languageCode;
                final boolean finalAuto = auto;
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(1, this, finalLanguageCode, finalAuto));
                mediaPlayer.setOnPreparedListener(new PlaybackStartListener(1, this, finalAuto));
                // Preparation runs asynchronously; the prepared, completion and error listeners
                // set above handle what follows.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                fail();
            }
            this.mediaPlayer = mediaPlayer;
        } catch (Exception e) {
            fail();
        }
    }


    /**
     * Completion step for one segment: at the last index it stops the player and reports the
     * finish; otherwise it advances segmentIndex and plays the next segment in the same language.
     * With three segments and segmentIndex 2, the index equals size minus 1, so speech ends; at
     * index 1 it moves to 2 and plays that chunk.
     */
    public static void onSegmentComplete(TtsBaseFragment ttsBasefragment, boolean auto, String translateCode) {
        ParamChecks.checkNotNullParameter(ttsBasefragment, "this$0");
        ParamChecks.checkNotNullParameter(translateCode, "$translateCode");
        ArrayList list = ttsBasefragment.segments;
        if (list != null) {

            if (ttsBasefragment.segmentIndex == list.size() - 1) {

                ttsBasefragment.stopPlayback();


                ttsBasefragment.onSpeechFinished();
            } else {
                ttsBasefragment.onSpeechStarted(auto);
                ttsBasefragment.segmentIndex++;
                Object segment = list.get(ttsBasefragment.segmentIndex);
                ParamChecks.checkNotNullExpressionValue(segment, "get(...)");
                ttsBasefragment.playSegment(translateCode, (String) segment, auto);
            }
        } else {
            ttsBasefragment.fail();
        }
    }


    /**
     * Static entry to the private playSegment for code outside this class.
     */
    public static final void playFrom(TtsBaseFragment ttsBasefragment, boolean auto, String languageCode, String segmentText) {
        ttsBasefragment.playSegment(languageCode, segmentText, auto);
    }

    /**
     * Exceptions anywhere in this method are swallowed.
     */
    public final void speak(String text, String language, boolean auto) {
        ParamChecks.checkNotNullParameter(text, "text");
        ParamChecks.checkNotNullParameter(language, "language");
        try {
            // An empty language code shows the not_speak message, and an auto code asks the user
            // to pick a language; neither starts playback.
            if (ParamChecks.areEqual(language, "")) {
                List list = AppUtils.items;

                Activity activity = requireActivity();
                String string = getString(com.dravotra.translate.voice.app.R.string.not_speak);
                ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showToast(activity, string);
                return;
            }
            if (ParamChecks.areEqual(language, "auto")) {
                List list2 = AppUtils.items;

                Activity activity2 = requireActivity();
                String string2 = getString(com.dravotra.translate.voice.app.R.string.please_select_language);
                ParamChecks.checkNotNullExpressionValue(string2, "getString(...)");
                AppUtils.showToast(activity2, string2);
                return;
            }
            // Offline requests stop here with the check_net message, before any state is changed.
            if (!getConnectivityHelper().isNetworkAvailable()) {
                List list3 = AppUtils.items;

                Activity activity3 = requireActivity();
                String string3 = getString(com.dravotra.translate.voice.app.R.string.check_net);
                ParamChecks.checkNotNullExpressionValue(string3, "getString(...)");
                AppUtils.showToast(activity3, string3);
                return;
            }
            // State is reset and the old player stopped before the new chunk job runs, so its
            // callback starts from segment zero.
            this.segmentIndex = 0;
            this.segments = null;
            stopPlayback();
            onSpeechStarted(auto);
            final String languageCode = language;
            final boolean finalAuto = auto;
            ChunkListCallback listener = new ChunkListCallback(1, this, languageCode, finalAuto);

            // Chunks are cut at 150 characters, the same limit playSegment enforces.
            CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.IO), null, new TextChunkJob(text, 150, listener, null), 3);
        } catch (Exception ex) {

        }
    }

    public final void stopPlayback() {
        try {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer != null) {
                // The player is released off the main thread
                CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.IO), null, new PlayerReleaseJob(mediaPlayer, null), 3);
            }
        } catch (Exception ex) {

        }
        // Cleared even if launching the release job throws, so a later call does not hand the same
        // player to a second release job.
        this.mediaPlayer = null;
    }

    /**
     * Common shutdown path: sets the shared AppUtils.speechToggle flag, releases the player and
     * calls onSpeechFinished; it is used on errors, on pause and on destroy.
     */
    public final void fail() {
        List list = AppUtils.items;
        AppUtils.speechToggle = true;
        stopPlayback();
        onSpeechFinished();
    }


    @Override
    public void onDestroy() {
        fail();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing ends speech as well, so playback does not continue while the fragment is paused.
        fail();
        super.onPause();
    }

    /** Speech is over: the screen may turn off again (playback kept it on). */
    public final void releaseSpeechState() {
        try {
            android.view.Window window = requireActivity().getWindow();
            if (window != null) {
                window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        } catch (Exception ignored) {
        }
    }

    public abstract void onSpeechFinished();

    public abstract void onSpeechStarted(boolean auto);

    public abstract void onSpeechError(boolean auto);
}
