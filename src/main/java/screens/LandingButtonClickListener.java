/*
 * Maps a home-screen button's view id, fixed at construction, to an action. The image and audio
 * buttons send an ACTION_GET_CONTENT intent through the activity's registered result launchers,
 * and ContentPickedCallback then handles the returned Uri. Every other id starts its screen with
 * startActivity and expects no result back.
 */
package screens;

import android.content.Intent;
import android.view.View;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.CameraMenuActivity;
import com.dravotra.translate.voice.app.activities.DictionaryActivity;
import com.dravotra.translate.voice.app.activities.FeedBackActivity;
import com.dravotra.translate.voice.app.activities.FileActivity;
import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesCategoryActivity;
import com.dravotra.translate.voice.app.activities.widgets.WidgetsActivity;
import com.dravotra.translate.voice.app.new_ui.MainLandingActivity;
import com.dravotra.translate.voice.app.new_ui.NewTranslationActivity;
import com.dravotra.translate.voice.app.new_ui.VoiceConversationActivity;
import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

/**
 * A button of the home screen's pages (the view id tells which): opens its screen, or for the
 * image and audio buttons the system picker whose result ContentPickedCallback handles.
 */
public final class LandingButtonClickListener implements View.OnClickListener {
    public final MainLandingActivity activity;
    public final int buttonId;

    public LandingButtonClickListener(MainLandingActivity activity, int buttonId) {
        this.activity = activity;
        this.buttonId = buttonId;
    }

    @Override
    public final void onClick(View view) {
        MainLandingActivity activity = this.activity;
        // The id is the one the adapter used to find the view; the clicked view argument is never
        // read.
        int id = this.buttonId;
        if (id == R.id.landing_pick_image) {
            activity.pickImageLauncher.launch(pickIntent("image/*"));
            return;
        }
        if (id == R.id.landing_pick_audio) {
            activity.pickAudioLauncher.launch(pickIntent("audio/*"));
            return;
        }
        Class<?> screen;
        if (id == R.id.landing_translate) {
            screen = NewTranslationActivity.class;
        } else if (id == R.id.landing_voice) {
            screen = VoiceConversationActivity.class;
        } else if (id == R.id.landing_camera) {
            screen = CameraMenuActivity.class;
        } else if (id == R.id.landing_speech_notes) {
            screen = TextEditorActivity.class;
        } else if (id == R.id.landing_dictionary) {
            screen = DictionaryActivity.class;
        } else if (id == R.id.landing_phrases) {
            screen = PhrasesCategoryActivity.class;
        } else if (id == R.id.landing_file) {
            screen = FileActivity.class;
        } else if (id == R.id.landing_widgets) {
            screen = WidgetsActivity.class;
        } else {
            screen = FeedBackActivity.class;
        }
        activity.startActivity(new Intent(activity, screen));
    }

    private static Intent pickIntent(String type) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(type);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        return intent;
    }
}
