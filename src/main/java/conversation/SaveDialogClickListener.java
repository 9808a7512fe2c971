package conversation;

import android.app.Dialog;
import android.view.View;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;
import com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.conversation.ConversationItem;
import app.conversation.ConversationRepository;
import app.conversation.HistoryEntry;
import common.AppData;
import common.AppUtils;

/**
 * Buttons of the save dialog shown on back when the conversation changed: 0 leaves without
 * saving; 1 saves, straight into the open saved conversation when there is one, otherwise after
 * asking for a name. save() stores the shared entry list as a row of conversation_table (the
 * saved chats the main version's history lists).
 */
public final class SaveDialogClickListener implements View.OnClickListener {
    public final ConversationActivity activity;
    public final Dialog dialog;
    public final int kind;

    public SaveDialogClickListener(ConversationActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ConversationActivity activity = this.activity;
        // The dialog is dismissed first, for both buttons.
        this.dialog.dismiss();
        if (this.kind == 0) {
            AppUtils.logEvent(activity, "save_dialog_cancel_Click");
            leave(activity);
            return;
        }
        AppUtils.logEvent(activity, "save_dialog_save_Click");
        // When a saved conversation is open, its title is kept and the screen closes once the row
        // is stored. Otherwise the name dialog saves it and the screen stays open.
        if (AppUtils.savedConversationId != -1) {
            save(activity, AppUtils.savedTitle, () -> leave(activity));
        } else {
            activity.showTextInputDialog();
        }
    }

    /** Closes the screen with the saved-conversation state reset, as voice mode's back does. */
    public static void leave(ConversationActivity activity) {
        AppUtils.savedConversationId = -1;
        AppUtils.savedTitle = "";
        AppUtils.savedConversationJson = "";
        AppData.conversationItems.clear();
        activity.stopSpeech();
        activity.finish();
    }

    /**
     * Stores the shared list under title: a new row, or the open saved conversation's row
     * rewritten. The database work runs off the main thread; afterwards the saved state points
     * at the row, savedCount matches the list, conversationUpdates is posted and after runs on
     * the main thread.
     */
    public static void save(ConversationActivity activity, String title, Runnable after) {
        // This copy keeps the JSON and the count fixed at call time, even if the shared list
        // changes during the background write.
        ArrayList<ConversationItem> items = new ArrayList<>(AppData.conversationItems);
        String json = new Gson().toJson(items);
        HistoryEntry entry = new HistoryEntry();
        // 0 marks a new row.
        entry.id = AppUtils.savedConversationId == -1 ? 0 : AppUtils.savedConversationId;
        entry.title = title;
        entry.messageCount = String.valueOf(items.size());
        entry.messagesJson = json;
        ConversationRepository dao = ((MyConversationViewModel) activity.viewModel.getValue()).conversationDao;
        activity.translationExecutor.execute(() -> {
            int id;
            // When no row with this id is updated, the entry is inserted with its id reset to 0,
            // as for a new conversation.
            if (entry.id != 0 && dao.update(entry) > 0) {
                id = entry.id;
            } else {
                entry.id = 0;
                // insert returns a long, which is narrowed to int here.
                id = (int) dao.insert(entry);
            }
            // Shared state and the UI are touched only on the main thread, after the write has
            // finished.
            activity.getMainHandler().post(() -> {
                AppUtils.savedConversationId = id;
                AppUtils.savedTitle = title;
                AppUtils.savedConversationJson = json;
                activity.selectionState.savedCount = "" + items.size();
                AppData.showToast(activity, activity.getString(R.string.conversation_saved));
                AppUtils.conversationUpdates.setValue(id);
                if (after != null) {
                    after.run();
                }
            });
        });
    }
}
