package conversation;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;

import java.util.ArrayList;

import common.AppData;
import common.AppUtils;
import common.LanguageUtils;
import models.Language;

/**
 * Results of the conversation screen's four launchers, told apart by kind: 2 the input speaker's
 * speech (translated input -> output, direction 0), 3 the output speaker's speech (output ->
 * input, direction 1), 0 the return from the language picker or the settings (the language
 * views are redrawn), 1 the return from the app's permission settings (speech input starts when
 * the microphone is allowed now).
 */
public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    public final ConversationActivity activity;
    public final int kind;

    public ActivityResultHandler(ConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        ConversationActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Redraws whether the picker or settings closed with OK or not.
                refreshLanguages(activity);
                return;
            case 1:
                // The permission is checked again; if the user still refused it, nothing starts.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    activity.startSpeechInput();
                }
                return;
            // Kinds 2 and 3 both come here; any other kind is treated like 3 (output to input).
            default: {
                Intent data = result.getData();
                // -1 is RESULT_OK; a cancelled recognition changes nothing.
                if (result.getResultCode() != -1 || data == null) {
                    return;
                }
                // The recognizer's result list (RecognizerIntent.EXTRA_RESULTS), best match first.
                ArrayList<String> results = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (results == null || results.isEmpty()) {
                    return;
                }
                String text = results.get(0);
                if (TextUtils.isEmpty(text)) {
                    AppData.showToast(activity, activity.getString(R.string.tnfft));
                    return;
                }
                // Audio still playing stops before the new translation starts.
                activity.stopAudio();
                activity.voiceSourceText = text;
                activity.replaceLastResult = false;
                // Preference indexes into the LanguageUtils list; the speaker's language goes
                // first as source.
                int input = activity.getPreferences().getInputLanguageIndex();
                int output = activity.getPreferences().getOutputLanguageIndex();
                if (this.kind == 2) {
                    activity.languageDirection = 0;
                    activity.translate(text, input, output, false);
                } else {
                    activity.languageDirection = 1;
                    activity.translate(text, output, input, false);
                }
                // Comes after translate is called, only on a recognized, non-empty text.
                activity.showSpeakInterstitial();
            }
        }
    }

    /** Shows the names and flags of the two conversation languages as the preferences hold them. */
    public static void refreshLanguages(ConversationActivity activity) {
        // An index outside the list throws, and the catch leaves the views as they were and logs
        // no event.
        try {
            Language input = LanguageUtils.getLanguages().get(activity.getPreferences().getInputLanguageIndex());
            Language output = LanguageUtils.getLanguages().get(activity.getPreferences().getOutputLanguageIndex());
            activity.getBinding().inputLanguageText.setText(input.name);
            activity.getBinding().inputFlagImage.setImageResource(input.flag);
            activity.getBinding().keyboardInputFlag.setImageResource(input.flag);
            activity.getBinding().outputLanguageText.setText(output.name);
            activity.getBinding().outputFlagImage.setImageResource(output.flag);
            activity.getBinding().keyboardOutputFlag.setImageResource(output.flag);
            // Logged only after all six views were set.
            AppUtils.logEvent(activity, "Conv_Lang_Select");
        } catch (Exception ignored) {
        }
    }
}
