package com.dravotra.translate.voice.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.database.sqlite.SQLiteDatabase;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.dictionary.AppUtils;
import app.dictionary.LanguageConfig;
import app.text.TtsUrl;
import models.LanguageItem;
import standin.TranslationServer;
import translate.ui.ConversationFragment;

/** Conversation tab: speak as the first speaker, get a bubble with the translation, save the chat. */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    /**
     * One server for the whole class, started once and closed after the last test.
     */
    static TranslationServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TranslationServer();
    }

    @AfterClass
    public static void stopServer() {
        server.close();
    }

    @Before
    public void pointAtServer() {
        // Reset before each test because other tests change this static address.
        AppUtils.apiBaseUrl = server.baseUrl();
    }

    /**
     * Index in the default language list; the AssertionError names a language that is not there.
     */
    static int index(String name) {
        List<LanguageItem> list = LanguageConfig.getDefaultLanguages();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).name.equals(name)) return i;
        }
        throw new AssertionError(name);
    }

    /** Lets the host offer a speech recognizer and an internet connection. */
    static void installRecognizer() {
        online();
        // With a resolving activity the mic starts the recognizer; without one it shows a toast
        // instead.
        offer(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), "com.google.android.googlequicksearchbox");
    }

    /** Lets a host app take the intent. */
    static void offer(Intent intent, String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        // Any class name will do: only that something resolves the intent matters.
        info.activityInfo.name = "Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    static void online() {
        Context context = RuntimeEnvironment.getApplication();
        AppRun.online();
        // MainActivity is built directly here, so the language setup the splash would do is done
        // by hand.
        AppUtils.ensureLanguages(context); // as the splash screen does
    }

    /** Answers the last recognizer request the activity started with the phrase (null: cancelled). */
    static Intent answer(Activity activity, String phrase) {
        // Consumes the request, so the next call sees the next one.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(phrase)));
        // A cancelled recognizer returns no data at all.
        shadowOf(activity).receiveResult(asked, phrase == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, phrase == null ? null : data);
        return asked;
    }

    @Test
    @Config(shadows = SpeakTest.Player.class)
    public void firstSpeakerIsTranslatedAndChatSaved() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), 0).edit()
                .putInt("SpinnerValueFromConversationNew", index("English (United States)"))
                .putInt("SpinnerValueToConversationNew", index("Spanish  (Spain)")).commit();
        installRecognizer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().bottomBar.navItems.get(1).performClick();
        AppRun.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ConversationFragment);
        ConversationFragment chat = (ConversationFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

        chat.getBinding().fromSideButton.performClick();
        answer(main, "good evening"); // spoken again at once: this translation is cancelled
        chat.getBinding().fromSideButton.performClick();
        Intent asked = answer(main, "good morning");
        // The first speaker's button asks in the from-side language.
        assertEquals("en-US", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // The translation arrives from the server asynchronously.
        AppRun.await(() -> AppRun.texts(main).contains("buenos días"));
        List<String> shown = AppRun.texts(main);
        assertTrue(shown.toString(), shown.contains("good morning") && shown.contains("buenos días"));

        chat.getBinding().toSideButton.performClick();
        assertEquals("es-ES", answer(main, "la casa es grande").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        AppRun.await(() -> AppRun.texts(main).contains("The house is big"));
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("la casa es grande"));
        // The two speakers' bubbles use different view types, one per side.
        assertTrue("other side", chat.adapter.getItemViewType(0) != chat.adapter.getItemViewType(1));
        assertEquals(2, chat.adapter.getItemCount());

        // each text of both bubbles is spoken in its own language and shared under its own label
        TtsUrl.base = "http://127.0.0.1:9/translate_tts";
        // Gives every source a 1000 ms duration so the player prepares instead of failing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A handler for text shares, so sharing has a target.
        offer(new Intent(Intent.ACTION_SEND).setType("text/plain"), "host.apps");
        // Earlier started activities are dropped so tap reads the chooser from its own share.
        shadowOf(main).clearNextStartedActivities();
        // Position 0 is the latest bubble and position 1 the first one, as these taps show.
        assertEquals("es-ES buenos días", tap(main, chat, 1, R.id.speak));
        assertEquals("en-US good morning", tap(main, chat, 1, R.id.speakFrom));
        assertEquals("Spanish  (Spain):\nbuenos días", tap(main, chat, 1, R.id.share));
        assertEquals("English (United States):\ngood morning", tap(main, chat, 1, R.id.shareFrom));
        assertEquals("en-US The house is big", tap(main, chat, 0, R.id.speak));
        assertEquals("es-ES la casa es grande", tap(main, chat, 0, R.id.speakFrom));
        assertEquals("English (United States):\nThe house is big", tap(main, chat, 0, R.id.share));
        assertEquals("Spanish  (Spain):\nla casa es grande", tap(main, chat, 0, R.id.shareFrom));

        chat.getBinding().menuButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("Morning chat");
        dialog.findViewById(R.id.yes).performClick();
        // Opened read-write at the app's own database path to check what was saved.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("translator_db").getPath(), null, 0);
        // The save is asynchronous; count gives 0 until the table exists and has a row.
        AppRun.await(() -> count(db) > 0);
        try (Cursor c = db.rawQuery("SELECT title, messagesJson FROM conversation_table", null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Morning chat", c.getString(0));
            assertTrue(c.getString(1), c.getString(1).contains("buenos días") && c.getString(1).contains("The house is big"));
        }
    }

    /** Translate tab: the spoken phrase lands in the input; a cancelled recognizer leaves it as it was. */
    @Test
    public void voiceInputFillsTranslateInput() {
        Context context = RuntimeEnvironment.getApplication();
        // Index in the extended list, which differs from the default list index() uses; a missing
        // English overruns the list.
        int english = 0;
        while (!LanguageConfig.getExtendedLanguages().get(english).name.equals("English")) english++;
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("SpinnerValueFrom", english).commit();
        installRecognizer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        translate.ui.TranslateFragment tab = (translate.ui.TranslateFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        EditText input = tab.getBinding().inputText;
        input.setText("typed before");

        tab.getBinding().voiceBtnLayout.performClick();
        // A cancelled recognizer must leave the typed text untouched.
        answer(main, null);
        assertEquals("typed before", input.getText().toString());

        tab.getBinding().voiceBtnLayout.performClick();
        assertEquals("en-US", answer(main, "good morning").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("good morning", input.getText().toString());
    }

    /** Without a speech recognizer on the device the mic only shows the code's toast. */
    @Test
    public void noRecognizerGivesToast() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), 0).edit().putInt("SpinnerValueFrom", 0).commit();
        // Online only: no recognizer is offered, so the mic has nothing to start.
        online();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((translate.ui.TranslateFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getBinding().voiceBtnLayout.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(main).getNextStartedActivityForResult());
        assertEquals(main.getString(R.string.voice_recognition), ShadowToast.getTextOfLatestToast());
    }

    /** Taps a bubble's button; gives the language and text it spoke, or the text it shared. */
    static String tap(MainActivity main, ConversationFragment chat, int position, int id) {
        // Counted before the tap so the new URL sits at index spoken.
        int spoken = SpeakTest.Player.urls.size();
        View button = chat.getBinding().chatList.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        button.performClick();
        // Relies on the layout: the text belonging to a button is the second child of the button's
        // parent.
        String beside = ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).getText().toString();
        String done;
        if (id == R.id.share || id == R.id.shareFrom) {
            Intent chooser = shadowOf(main).getNextStartedActivity();
            // Sharing goes through a chooser; the actual send intent is its EXTRA_INTENT.
            done = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        } else {
            AppRun.await(() -> SpeakTest.Player.urls.size() > spoken);
            Uri uri = Uri.parse(SpeakTest.Player.urls.get(spoken));
            // The spoken language and text are read from the tl and q query parameters.
            done = uri.getQueryParameter("tl") + " " + uri.getQueryParameter("q");
        }
        // endsWith, because the result carries a language code or label in front of the text.
        assertTrue(done + " is not the text beside the button: " + beside, done.endsWith(beside));
        return done;
    }

    static int count(SQLiteDatabase db) {
        try (Cursor c = db.rawQuery("SELECT count(*) FROM conversation_table", null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
