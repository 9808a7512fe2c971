package com.dravotra.translate.voice.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;
import com.dravotra.translate.voice.app.new_ui.VoiceConversationActivity;

import common.AppData;
import java.util.List;
import standin.TranslationServer;

/** The other version's conversation screens: two speakers by voice, save and reload the chat. */
@RunWith(RobolectricTestRunner.class)
public class OtherConversationScreensTest {
    static TranslationServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts before the first test, so baseUrl is ready when each setUp runs.
        server = new TranslationServer();
    }

    @AfterClass
    public static void stopServer() {
        // Runs once, after the last test.
        server.close();
    }

    @Before
    public void setUp() {
        // Every translation request the screens make goes to this server, so results such as
        // "buenos días" come from it.
        app.dictionary.AppUtils.apiBaseUrl = server.baseUrl();
        // The list is static and outlives one activity, so without clearing it the size checks of
        // 1 and 2 below would count earlier tests' items.
        AppData.conversationItems.clear();
        common.AppUtils.savedConversationId = -1; // no saved chat open
        Context context = RuntimeEnvironment.getApplication();
        // The spinner values are positions in the language list, looked up by exact name,
        // including its spacing; commit writes at once, so the activity reads these values when it
        // starts.
        context.getSharedPreferences(context.getPackageName(), 0).edit()
                .putInt("SpinnerValueFromConversationNew", ConversationTest.index("English (United States)"))
                .putInt("SpinnerValueToConversationNew", ConversationTest.index("Spanish  (Spain)")).commit();
        // Must run before any microphone click, so ConversationTest.answer has a recognizer to
        // reply through.
        ConversationTest.installRecognizer();
    }

    @Test
    public void twoSpeakersTranslatedSavedAndReloaded() {
        Context context = RuntimeEnvironment.getApplication();
        // isKeyBoard false opens the screen in voice mode with the two microphones.
        ConversationActivity chat = (ConversationActivity) new AppRun().start(new Intent(context, ConversationActivity.class).putExtra("isKeyBoard", false));
        chat.findViewById(R.id.input_mic_animation).performClick();
        ConversationTest.answer(chat, "good morning");
        // Waits for the first turn to be stored before the second microphone is used, so the two
        // items keep their order at index 0 and 1.
        AppRun.await(() -> AppData.conversationItems.size() == 1);
        // The output microphone is the second speaker, whose Spanish is translated back to
        // English.
        chat.findViewById(R.id.output_mic_animation).performClick();
        ConversationTest.answer(chat, "la casa es grande");
        AppRun.await(() -> AppRun.texts(chat).contains("The house is big"));
        List<String> shown = AppRun.texts(chat);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("good morning", "buenos días", "la casa es grande", "The house is big")));
        assertTrue(chat.findViewById(R.id.empty_layout).getVisibility() != View.VISIBLE);
        // For non-negative types, a + 2b is 1 only when the first item's type is 1 and the
        // second's is 0, so one assertion checks both sides.
        assertEquals("second speaker's bubble on the other side", 1, AppData.conversationItems.get(0).type + 2 * AppData.conversationItems.get(1).type);

        // Back goes through the dispatcher to the screen's callback, which shows a dialog; idling
        // the main looper lets that dialog appear.
        chat.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // save_layout opens a second dialog, the naming AlertDialog read just below.
        ShadowDialog.getLatestDialog().findViewById(R.id.save_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.input_name_edit_text)).setText("Morning chat");
        name.findViewById(R.id.input_save_button).performClick();
        // The toast marks the end of the save, so the database is read only after the row exists.
        AppRun.await(() -> "Conversation saved".equals(ShadowToast.getTextOfLatestToast()));
        // Flag 0 is OPEN_READWRITE; the file is the app's own database, read directly to check
        // what the save wrote.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("translator_db").getPath(), null, 0);
        try (Cursor c = db.rawQuery("SELECT title, messagesJson FROM conversation_table", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Morning chat", c.getString(0));
            assertTrue(c.getString(1), c.getString(1).contains("buenos días"));
        }

        // Cleared so the two items counted below can only come from the reloaded conversation.
        AppData.conversationItems.clear();
        // The extra from set to true makes the screen open the saved chat instead of starting
        // empty.
        ConversationActivity reloaded = (ConversationActivity) new AppRun().start(new Intent(context, ConversationActivity.class).putExtra("from", true));
        AppRun.await(() -> AppRun.texts(reloaded).contains("The house is big"));
        assertEquals(2, AppData.conversationItems.size());
        assertTrue(AppRun.texts(reloaded).toString(), AppRun.texts(reloaded).contains("buenos días"));
    }

    /**
     * The SpeakTest.Player shadow records the URLs handed to the media player, so speech is
     * checked by its request instead of by sound.
     */
    @Test
    @Config(shadows = SpeakTest.Player.class)
    public void typedTranslationIsSpokenInItsOwnLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        ConversationActivity chat = (ConversationActivity) new AppRun().start(new Intent(context, ConversationActivity.class).putExtra("isKeyBoard", true));
        chat.getBinding().swapKeyboardButton.performClick(); // typing in English
        chat.getBinding().inputEditText.setText("good morning");
        chat.getBinding().keyboardInputButton.performClick();
        AppRun.await(() -> AppRun.texts(chat).contains("buenos días"));
        // Only speech started after this point is counted, so the first URL recorded is the one
        // turned on by the switch.
        SpeakTest.Player.urls.clear();
        chat.getBinding().autoSpeakSwitch.setChecked(true);
        AppRun.await(() -> !SpeakTest.Player.urls.isEmpty());
        // tl=es names the language of the spoken text, here Spanish, the language of the
        // translation and not of the typed input.
        assertTrue(SpeakTest.Player.urls.get(0), SpeakTest.Player.urls.get(0).contains("tl=es"));
    }

    @Test
    public void voiceConversationOpensTheVoiceChat() {
        // setup runs create, start and resume, and the voice screen starts ConversationActivity
        // for a result straight away.
        Activity voice = Robolectric.buildActivity(VoiceConversationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppRun.texts(voice).contains("Voice Conversations"));
        Intent asked = shadowOf(voice).getNextStartedActivityForResult().intent;
        assertEquals(ConversationActivity.class.getName(), asked.getComponent().getClassName());
        // The default is true, so reading false means the extra was set to false.
        assertEquals(false, asked.getBooleanExtra("isKeyBoard", true));
        // A cancelled result from the chat makes the voice screen finish.
        shadowOf(voice).receiveResult(asked, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(voice.isFinishing());
    }
}
