/*
 * Handles every button on the conversation screen, one listener instance per button, chosen by the
 * kind it was built with. onClick switches on that kind and acts directly on the activity's
 * binding views, its preferences and the conversation list shared through AppData. Several
 * branches stop audio first so playback does not run over the new action. Language picking and
 * settings both go through the activity's settingsLauncher, so their results come back to the
 * callback that launcher was registered with. When the launcher is null, those buttons do nothing.
 */
package conversation;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.HistoryActivity;
import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;
import com.dravotra.translate.voice.app.activities.PremiumAdsActivity;
import com.dravotra.translate.voice.app.activities.SettingActivity;
import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;

import common.AppData;
import common.AppUtils;
import helpers.AppPreferences;

/**
 * Buttons of the conversation screen, by kind: 0 swap the two languages, 1 clear the typed text,
 * 2 name (or rename) the conversation, 3 swap the typing direction, 4/10 pick the input language,
 * 5/11 pick the output language, 6 back, 7 translate the typed text, 8 history, 9 save, 12 delete
 * every entry, 13 the credits bar (premium), 14 settings.
 */
public final class ConversationClickListener implements View.OnClickListener {
    /**
     * Screen whose views, preferences and state every branch reads or changes.
     */
    public final ConversationActivity activity;
    /**
     * Selects the branch in onClick; any value without its own case, including 14, falls to the
     * settings branch.
     */
    public final int kind;

    public ConversationClickListener(ConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ConversationActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                AppUtils.logEvent(activity, "Conv_Swap_Click");
                // The same preference keys the main version's conversation tab keeps its pair in.
                AppPreferences prefs = activity.getPreferences();
                int input = prefs.getInputLanguageIndex();
                int output = prefs.getOutputLanguageIndex();
                // Both indexes are read before anything is written, so the swap uses the old
                // values. apply() updates the in-memory preferences at once, so the refresh below
                // already sees the swapped pair while the disk write finishes later. Example:
                // input 3 and output 7 become input 7 and output 3.
                prefs.sharedPreferences.edit()
                        .putInt("SpinnerValueFromConversationNew", output)
                        .putInt("SpinnerValueToConversationNew", input)
                        .apply();
                ActivityResultHandler.refreshLanguages(activity);
                return;
            }
            case 1:
                activity.getBinding().inputEditText.setText("");
                return;
            case 2:
            case 9:
                // Naming and saving share one dialog, which is refused with a toast while the
                // shared conversation list has no entries.
                if (AppData.conversationItems.isEmpty()) {
                    AppData.showToast(activity, activity.getString(R.string.conversation_empty));
                    return;
                }
                activity.showTextInputDialog();
                return;
            case 3: {
                // Direction 0 types in the input language, 1 in the output language.
                activity.languageDirection = activity.languageDirection == 0 ? 1 : 0;
                View inputFlag = activity.getBinding().keyboardInputFlag;
                View outputFlag = activity.getBinding().keyboardOutputFlag;
                // Rotating the swap icon half a turn marks direction 1, and the selected flag
                // moves to the side being typed in.
                float rotation = activity.languageDirection == 0 ? 0f : 180f;
                activity.getBinding().swapKeyboardButton.setRotation(rotation);
                inputFlag.setSelected(activity.languageDirection == 0);
                outputFlag.setSelected(activity.languageDirection == 1);
                return;
            }
            case 4:
            case 10:
                pickLanguage(activity, 3);
                return;
            case 5:
            case 11:
                pickLanguage(activity, 4);
                return;
            case 6:
                activity.handleBackPressed();
                return;
            case 7: {
                EditText field = activity.getBinding().inputEditText;
                // The text is trimmed, so a field holding only spaces counts as empty and shows
                // the toast instead of translating.
                String text = field.getText().toString().trim();
                if (text.isEmpty()) {
                    AppData.showToast(activity, activity.getString(R.string.tnfft));
                    return;
                }
                // The connection is checked before logging or clearing, so without a connection
                // the typed text stays in the field.
                if (!activity.getNetworkMonitor().isConnected()) {
                    activity.getInternetDialog().show(activity);
                    return;
                }
                AppUtils.logEvent(activity, "Keyboard_Conv_Translate_Click");
                activity.stopAudio();
                activity.keyboardSourceText = text;
                activity.replaceLastResult = false;
                // The text was already captured above, so clearing the field here does not change
                // what gets translated.
                field.setText("");
                int input = activity.getPreferences().getInputLanguageIndex();
                int output = activity.getPreferences().getOutputLanguageIndex();
                // Direction picks the argument order. With input 2 and output 9, direction 0 calls
                // translate(text, 2, 9) and direction 1 calls translate(text, 9, 2).
                if (activity.languageDirection == 0) {
                    activity.translate(text, input, output, false);
                } else {
                    activity.translate(text, output, input, false);
                }
                return;
            }
            case 8:
                activity.stopAudio();
                activity.startActivity(new Intent(activity, HistoryActivity.class));
                return;
            case 12:
                AppUtils.logEvent(activity, "Conv_Delete_Click");
                activity.stopAudio();
                // Empties the list shared through AppData before asking the activity to reset its
                // item display.
                AppData.conversationItems.clear();
                activity.resetItemStates();
                return;
            case 13:
                activity.startActivity(new Intent(activity, PremiumAdsActivity.class));
                return;
            default:
                // With a null launcher the tap is ignored.
                if (activity.settingsLauncher != null) {
                    activity.settingsLauncher.launch(new Intent(activity, SettingActivity.class));
                }
        }
    }

    /** Opens the main version's language search for the conversation's input (3) or output (4) language. */
    static void pickLanguage(ConversationActivity activity, int listType) {
        // The event name depends only on whether listType is 3; any other value is logged as an
        // output pick.
        AppUtils.logEvent(activity, listType == 3 ? "Conv_Input_Lang_Click" : "Conv_Output_Lang_Click");
        Intent intent = new Intent(activity, LanguageSearchActivity.class);
        // listType goes to the search screen as an extra. The result returns through
        // settingsLauncher, the same launcher the settings button uses.
        intent.putExtra("listType", listType);
        if (activity.settingsLauncher != null) {
            activity.settingsLauncher.launch(intent);
        }
    }
}
