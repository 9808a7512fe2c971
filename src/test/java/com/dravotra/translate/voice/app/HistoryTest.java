/*
 * Checks the history screen against its Room tables. The first test translates two phrases on the
 * Translate tab and taps the favourites button once. It then opens HistoryActivity, deletes one
 * history row, deletes the rest with delete-all, and clears favourites the same way, checking
 * adapter counts and table row counts after each step. The second test inserts a conversation
 * straight into translator_db and deletes it from the saved-chats tab. A delete-all tap on an
 * empty tab is expected to show a toast, with no confirmation dialog.
 */
package com.dravotra.translate.voice.app;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import androidx.room.Room;

import app.chat.ChatHistoryFragment;
import app.chat.FavouriteFragment;
import app.conversation.HistoryEntry;
import com.dravotra.translate.voice.app.room_db_chat.MyConversationDatabase;
import org.robolectric.RuntimeEnvironment;
import app.chat.HistoryFragment;
import app.dictionary.AppUtils;
import com.dravotra.translate.voice.app.activities.HistoryActivity;
import standin.TranslationServer;
import translate.ui.TranslateFragment;

import static com.dravotra.translate.voice.app.TranslateTextTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Translations and favourites in Room, listed and deleted in the history screen. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    TranslationServer server;

    @Before
    public void setUp() throws Exception {
        server = new TranslationServer();
        // The translator.server.url property and AppUtils.apiBaseUrl are both set to the same
        // server, so code that reads either one reaches it.
        System.setProperty("translator.server.url", server.baseUrl());
        AppUtils.apiBaseUrl = server.baseUrl();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Returns the first attached fragment of the given type, or null while the pager has not
     * created it yet. That is why the tests wait for a non-null result.
     */
    static <T> T page(HistoryActivity history, Class<T> type) {
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Taps the dialog's view with the given id (the delete-all confirmation). */
    static void confirm(int id) {
        // The latest dialog is the confirmation opened by the action-button tap just before this
        // call. The id picks which of its views to click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        AppRun.await(() -> true);
    }

    @Test
    public void historyAndFavouritesListAndDelete() {
        TranslateFragment tab = TranslateTextTest.home("English", "Spanish");
        TranslateTextTest.translate(tab, "Thank you");
        TranslateTextTest.translate(tab, "Good morning");
        // One tap on the favourites button is expected to add exactly one fav_table row, while
        // translation_table holds both phrases.
        tab.getBinding().favouritesId.performClick();
        AppRun.await(() -> rows("translation_table") == 2 && rows("fav_table") == 1);
        assertEquals(1, rows("fav_table"));

        // A click on the history view starts HistoryActivity. The test then builds that activity
        // from the recorded intent.
        tab.requireActivity().findViewById(R.id.history).performClick();
        Intent open = shadowOf(tab.requireActivity()).getNextStartedActivity();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, open).setup().get();
        AppRun.await(() -> page(history, HistoryFragment.class) != null
                && page(history, HistoryFragment.class).getUserHistoryAdapter().getItemCount() == 2);
        assertTrue(AppRun.texts(history).contains("Buenos días"));

        // delete one history row
        RecyclerView list = page(history, HistoryFragment.class).getBinding().recyclerView;
        // Clicking option_cancel_id in the first row is expected to remove one row from both the
        // table and the adapter, so the wait checks both counts.
        list.getChildAt(0).findViewById(R.id.option_cancel_id).performClick();
        AppRun.await(() -> rows("translation_table") == 1 && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        // delete all on the History tab
        history.getBinding().actionButton.performClick();
        confirm(R.id.trans_btn_yes);
        AppRun.await(() -> rows("translation_table") == 0 && list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());

        // the Favourites tab lists the starred translation; delete all empties it
        history.getBinding().viewPager.setCurrentItem(1, false);
        AppRun.await(() -> page(history, FavouriteFragment.class) != null
                && page(history, FavouriteFragment.class).favouriteAdapter.getItemCount() == 1);
        FavouriteFragment favourites = page(history, FavouriteFragment.class);
        assertEquals(1, favourites.favouriteAdapter.getItemCount());
        history.getBinding().actionButton.performClick();
        confirm(R.id.trans_btn_yes);
        AppRun.await(() -> rows("fav_table") == 0 && favourites.favouriteAdapter.getItemCount() == 0);
        assertEquals(0, favourites.favouriteAdapter.getItemCount());

        // delete all on the empty tab: the code's toast
        history.getBinding().actionButton.performClick();
        // No confirm here: the toast is read straight after the tap, so the empty-tab case must
        // show it synchronously.
        assertEquals(history.getString(R.string.empty_fav), ShadowToast.getTextOfLatestToast());
    }

    /** A saved conversation shows as one row in the saved-chats tab; delete all empties table and list. */
    @Test
    public void savedChatListedAndDeletedAll() {
        // Opens the same database name the app uses. Main-thread queries are allowed so the insert
        // runs inline, and close happens before HistoryActivity is built.
        MyConversationDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), MyConversationDatabase.class, "translator_db")
                .allowMainThreadQueries().build();
        HistoryEntry entry = new HistoryEntry();
        entry.title = "Morning chat";
        // messageCount is a string, and messagesJson holds an empty JSON array, so the row has a
        // title but no messages.
        entry.messageCount = "2";
        entry.messagesJson = "[]";
        db.conversationDao().insert(entry);
        db.close();
        AppUtils.ensureLanguages(RuntimeEnvironment.getApplication()); // as the splash screen does

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        history.getBinding().viewPager.setCurrentItem(2, false);
        AppRun.await(() -> page(history, ChatHistoryFragment.class) != null
                && page(history, ChatHistoryFragment.class).conversationHistoryAdapter.getItemCount() == 1);
        ChatHistoryFragment chats = page(history, ChatHistoryFragment.class);
        assertEquals(1, chats.conversationHistoryAdapter.getItemCount());
        assertTrue(AppRun.texts(history).contains("Morning chat"));

        history.getBinding().actionButton.performClick();
        confirm(R.id.trans_btn_yes);
        // The condition counts rows in conversation_table and also needs the adapter to be empty.
        AppRun.await(() -> rows("conversation_table") == 0 && chats.conversationHistoryAdapter.getItemCount() == 0);
        assertEquals(0, chats.conversationHistoryAdapter.getItemCount());
        // A second tap, with the list now empty, is expected to show the no_chat toast.
        history.getBinding().actionButton.performClick();
        assertEquals(history.getString(R.string.no_chat), ShadowToast.getTextOfLatestToast());
    }
}
