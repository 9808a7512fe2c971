package conversation;

import android.app.Dialog;
import android.view.View;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;

import common.AppData;
import common.AppUtils;
import dialogbinding.DialogInputBinding;

/**
 * Buttons of the conversation name dialog; the argument order tells them apart: (binding,
 * activity, dialog) saves the conversation under the typed name, (activity, binding, dialog)
 * cancels. An empty name keeps the dialog open with a hint.
 */
public final class InputDialogClickListener implements View.OnClickListener {
    public final ConversationActivity activity;
    public final DialogInputBinding binding;
    public final Dialog dialog;
    /**
     * This is fixed by the constructor that built the listener; the parameter order is the only
     * difference between the two.
     */
    public final boolean save;

    public InputDialogClickListener(DialogInputBinding binding, ConversationActivity activity, Dialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
        this.save = true;
    }

    public InputDialogClickListener(ConversationActivity activity, DialogInputBinding binding, Dialog dialog) {
        this.activity = activity;
        this.binding = binding;
        this.dialog = dialog;
        this.save = false;
    }

    @Override
    public void onClick(View view) {
        if (!this.save) {
            this.dialog.dismiss();
            return;
        }
        // The name is trimmed, so a name made only of spaces counts as empty and the dialog stays
        // open.
        String title = this.binding.nameEditText.getText().toString().trim();
        if (title.isEmpty()) {
            AppData.showToast(this.activity, this.activity.getString(R.string.conversation_name_empty));
            return;
        }
        AppUtils.logEvent(this.activity, "Conv_Save_Name_Click");
        // The dialog is dismissed before saving. save gets no after step, so the screen stays open
        // once the row is stored.
        this.dialog.dismiss();
        SaveDialogClickListener.save(this.activity, title, null);
    }
}
