/*
 * Handles two taps on the zoomed text screen: kind 0 calls the activity's initViews, and any other
 * kind speaks the text in the target language. Speaking toggles through the global
 * AppUtils.speechToggle flag. A tap while the flag is set stops speech; otherwise the flag is set,
 * the language and network are checked, and on success the player is reset and a background
 * chunking job is launched whose results go to a ChunkListCallback. Each failed check shows a
 * toast and clears the flag again.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.View;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.ZoomActivity;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import models.LanguageItem;
import app.conversation2.TextChunkJob;

public final class ZoomClickListener implements View.OnClickListener {
    public final int kind;
    public final ZoomActivity activity;

    public ZoomClickListener(ZoomActivity zoomActivity, int kind) {
        this.kind = kind;
        this.activity = zoomActivity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ZoomActivity this$0 = this.activity;
        switch (kind) {
            case 0: {
                int mode = ZoomActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                this$0.initViews();
                return;
            }
            default: {
                int mode = ZoomActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                DictionaryHelper.logAnalyticsEvent(this$0, "TTB_FullScr_Speak_Click");
                // targetLang is an index into the extended language list; it must be set and
                // within range, or get throws IndexOutOfBoundsException.
                Integer languagePos = this$0.targetLang;
                ParamChecks.checkNotNull(languagePos);
                // A language with an empty speakAbbr cannot be spoken, and the tap then ends with
                // no message.
                if (!((LanguageItem) LanguageConfig.getExtendedLanguages().get(languagePos.intValue())).speakAbbr.equals("")) {
                    String text = kotlin.text.StringsKt.trim(this$0.getBinding().zoomText.getText().toString()).toString();
                    // Text that trims to empty gets the no-text toast instead.
                    if (!TextUtils.isEmpty(text) && !ParamChecks.areEqual(text, "")) {
                        // A second tap while speech is running stops it
                        if (AppUtils.speechToggle) {
                            this$0.stopSpeech();
                            return;
                        }
                        // The flag is raised before the checks below, so each failing check must
                        // clear it again, or the next tap would only try to stop speech.
                        AppUtils.speechToggle = true;
                        ArrayList languages = LanguageConfig.getExtendedLanguages();
                        Integer currentPos = this$0.targetLang;
                        ParamChecks.checkNotNull(currentPos);
                        String speakAbbr = ((LanguageItem) languages.get(currentPos.intValue())).speakAbbr;
                        ParamChecks.checkNotNullExpressionValue(speakAbbr, "speakAbbr");
                        ParamChecks.checkNotNullParameter(text, "text");
                        try {
                            if (ParamChecks.areEqual(speakAbbr, "")) {
                                String message = this$0.getString(R.string.not_speak);
                                ParamChecks.checkNotNullExpressionValue(message, "getString(...)");
                                AppUtils.showToast(this$0, message);
                                AppUtils.speechToggle = false;
                            } else if (ParamChecks.areEqual(speakAbbr, "auto")) {
                                String message = this$0.getString(R.string.please_select_language);
                                ParamChecks.checkNotNullExpressionValue(message, "getString(...)");
                                AppUtils.showToast(this$0, message);
                                AppUtils.speechToggle = false;
                            } else if (!this$0.getCheckInternetPermission().isConnected()) {
                                String message = this$0.getString(R.string.check_net);
                                ParamChecks.checkNotNullExpressionValue(message, "getString(...)");
                                AppUtils.showToast(this$0, message);
                                AppUtils.speechToggle = false;
                            } else {
                                // Playback state is cleared before the new job: the chunk position
                                // goes back to 0, previous chunks are dropped and the old player
                                // is released, then the screen is marked as playing.
                                this$0.chunkIndex = 0;
                                this$0.chunks = null;
                                this$0.releasePlayer();
                                this$0.setPlaying(true);
                                // Splits the text into chunks of 150 characters and speaks them in the background
                                coroutines.CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(coroutines.Dispatchers.IO), null, new TextChunkJob(text, 150, new ChunkListCallback(0, this$0, speakAbbr, true), null), 3);
                            }
                        } catch (Exception ignored) {
                        }
                    } else {
                        List items = AppUtils.items;
                        String message = this$0.getString(R.string.txt_speak_no_fnd);
                        ParamChecks.checkNotNullExpressionValue(message, "getString(...)");
                        AppUtils.showToast(this$0, message);
                    }
                }
                return;
            }
        }
    }
}
