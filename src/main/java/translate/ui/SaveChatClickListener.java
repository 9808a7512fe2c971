/*
 * Handles the two buttons of the conversation screen's save-chat dialog. The first constructor
 * builds the save handler (mode 0), and the second, which takes its arguments in another order,
 * builds the cancel handler (mode 1). Save turns the fragment's messages into JSON with Gson and
 * fills a HistoryEntry. It then launches an update or insert coroutine on the view model's scope
 * with Dispatchers.IO, depending on whether DictionaryHelper.selectedIndex holds a saved id. Both
 * handlers hide the keyboard and dismiss the dialog; save does this only after launching the
 * coroutine and showing a confirmation.
 */
package translate.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import binding.SaveChatDialogBinding;
import androidx.lifecycle.ViewModelLazy;

import app.conversation.HistoryEntry;
import app.conversation.SaveConversationCoroutine;
import app.conversation.UpdateConversationCoroutine;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.listeners.ParamChecks;
import com.google.gson.Gson;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel;
import coroutines.CoroutineLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import coroutines.Dispatchers;
import strings.StringUtils;
import scopes.ViewModelScopes;

import java.util.List;

public final class SaveChatClickListener implements View.OnClickListener {
    /**
     * 0 means save and 1 means cancel. It is set only by which constructor is called.
     */
    public final int mode;

    public final SaveChatDialogBinding dialogBinding;

    public final ConversationFragment fragment;

    public final AlertDialog dialog;

    /**
     * The two overloads differ only in parameter order, so swapping the first two arguments builds
     * the cancel handler instead of the save handler.
     */
    public SaveChatClickListener(SaveChatDialogBinding dialogBinding, ConversationFragment fragment, AlertDialog dialog) {
        this.mode = 0;
        this.dialogBinding = dialogBinding;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    public SaveChatClickListener(ConversationFragment fragment, SaveChatDialogBinding dialogBinding, AlertDialog dialog) {
        this.mode = 1;
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AppCompatDialog baseDialog = this.dialog;
        ConversationFragment conversationFragment = this.fragment;
        SaveChatDialogBinding dialog_name_binding = this.dialogBinding;
        switch (mode) {
            case 0:
                int savePosition = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(dialog_name_binding, "$this_with");
                ParamChecks.checkNotNullParameter(conversationFragment, "this$0");
                ParamChecks.checkNotNullParameter(baseDialog, "$mdialog");
                try {
                    // A name that is empty after trimming gets the txttt message, and the dialog
                    // stays open.
                    if (TextUtils.isEmpty(StringUtils.trim(((EditText) dialog_name_binding.editText).getText().toString()).toString())) {
                        List list = AppUtils.items;
                        Activity activity = conversationFragment.requireActivity();
                        String string = conversationFragment.getString(R.string.txttt);
                        ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showMessage(activity, string);
                        return;
                    }
                    String[] strArr = DictionaryHelper.documentMimeTypes;
                    DictionaryHelper.logAnalyticsEvent(conversationFragment.requireActivity(), "Conv_Saved_Name_Click");
                    // The messages are turned into a string here on the calling thread, so changes
                    // made to the list after this click do not reach the saved entry.
                    String json = new Gson().toJson(conversationFragment.messages);
                    HistoryEntry historyEntry = new HistoryEntry();
                    ViewModelLazy viewModelLazy = conversationFragment.viewModel;
                    try {
                        // A selected index means an already saved conversation is being updated.
                        if (DictionaryHelper.selectedIndex != -1) {
                            // The entry carries the selected conversation's id, and the update
                            // coroutine receives it. The insert path leaves id at HistoryEntry's
                            // default.
                            historyEntry.id = DictionaryHelper.selectedIndex;
                            // The count is stored as text: three messages give "3".
                            historyEntry.messageCount = "" + conversationFragment.messages.size();
                            historyEntry.title = StringUtils.trim(((EditText) dialog_name_binding.editText).getText().toString()).toString();
                            historyEntry.messagesJson = json;
                            MyConversationViewModel myConversationViewModel = (MyConversationViewModel) viewModelLazy.getValue();
                            CoroutineLauncher.launch(ViewModelScopes.viewModelScope(myConversationViewModel), Dispatchers.IO, new UpdateConversationCoroutine(myConversationViewModel, historyEntry, null), 2);
                            // Resetting selectedIndex to -1 makes the next save insert a new entry
                            // unless a conversation is selected again. lastWord, lastLanguage and
                            // the name field are cleared along with it.
                            DictionaryHelper.selectedIndex = -1;
                            DictionaryHelper.lastWord = "";
                            DictionaryHelper.lastLanguage = "";
                            ((EditText) dialog_name_binding.editText).setText("");
                            List list2 = AppUtils.items;
                            Activity activity2 = conversationFragment.requireActivity();
                            String string2 = conversationFragment.getString(R.string.save_chat_update);
                            ParamChecks.checkNotNullExpressionValue(string2, "getString(...)");
                            AppUtils.showMessage(activity2, string2);
                        } else {
                            // The insert path leaves selectedIndex, lastWord, lastLanguage and the
                            // name field as they are.
                            historyEntry.messageCount = "" + conversationFragment.messages.size();
                            historyEntry.title = StringUtils.trim(((EditText) dialog_name_binding.editText).getText().toString()).toString();
                            historyEntry.messagesJson = json;
                            MyConversationViewModel myConversationViewModel2 = (MyConversationViewModel) viewModelLazy.getValue();
                            CoroutineLauncher.launch(ViewModelScopes.viewModelScope(myConversationViewModel2), Dispatchers.IO, new SaveConversationCoroutine(myConversationViewModel2, historyEntry, null), 2);
                            List list3 = AppUtils.items;
                            Activity activity3 = conversationFragment.requireActivity();
                            String string3 = conversationFragment.getString(R.string.save_chat);
                            ParamChecks.checkNotNullExpressionValue(string3, "getString(...)");
                            AppUtils.showMessage(activity3, string3);
                        }
                        try {
                            // Exceptions from fail() are ignored so that the keyboard is still
                            // hidden and the dialog still dismissed.
                            conversationFragment.fail();
                        } catch (Exception ignored) {
                        }
                        conversationFragment.getKeyboardHelper().hideKeyboard((EditText) dialog_name_binding.editText);
                        baseDialog.dismiss();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } catch (Exception ignored) {
                    return;
                }
            // Cancel saves nothing and leaves selectedIndex as it is; it only hides the keyboard
            // and closes the dialog.
            default:
                int cancelPosition = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(conversationFragment, "this$0");
                ParamChecks.checkNotNullParameter(dialog_name_binding, "$this_with");
                ParamChecks.checkNotNullParameter(baseDialog, "$mdialog");
                conversationFragment.getKeyboardHelper().hideKeyboard((EditText) dialog_name_binding.editText);
                baseDialog.dismiss();
                return;
        }
    }
}
