/*
 * onItemAction picks the work from the action constant: either speak action goes through
 * speakEntry, either copy action puts one text on the clipboard, and any other action shares text
 * through the system chooser. speakEntry owns the adapter's playing state: it clears any earlier
 * playback, marks the new row and redraws it, then lets the speech-completion callback clear the
 * mark. The adapter's isPlaying and playingPosition are read by onItemAction and written by
 * speakEntry, so the two must agree on what a playing row means.
 */
package conversation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;

import adapter.ConversationAdapter;
import app.conversation.ConversationItem;
import common.AppData;
import common.AppUtils;
import databinding.ActivityConversationBinding;

/**
 * Row actions of the conversation list: speak the text or its translation (tapping the row that
 * is speaking stops it), copy either to the clipboard, or share it.
 */
public final class ConversationItemListener {
    public final ConversationActivity activity;
    public final ActivityConversationBinding binding;

    public ConversationItemListener(ConversationActivity activity, ActivityConversationBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    public void onItemAction(ConversationItem item, int position, int action) {
        ConversationActivity activity = this.activity;
        switch (action) {
            case ConversationAdapter.ACTION_SPEAK_SOURCE:
            case ConversationAdapter.ACTION_SPEAK_TRANSLATION: {
                ConversationAdapter adapter = activity.getConversationAdapter();
                // A tap on a different row, or on this row while nothing plays, falls through and
                // restarts speech on the tapped row.
                if (adapter.isPlaying && adapter.playingPosition == position) {
                    activity.stopAudio();
                    return;
                }
                boolean source = action == ConversationAdapter.ACTION_SPEAK_SOURCE;
                AppUtils.logEvent(activity, source ? "Conv_Item_Speak_Source" : "Conv_Item_Speak_Translation");
                // For the source text the language index passed is item.targetLang, and for the
                // translation it is item.sourceLang.
                speakEntry(activity, source ? item.sourceText : item.translatedText,
                        source ? item.targetLang : item.sourceLang, position);
                return;
            }
            case ConversationAdapter.ACTION_COPY_SOURCE:
            case ConversationAdapter.ACTION_COPY_TRANSLATION: {
                String text = action == ConversationAdapter.ACTION_COPY_SOURCE ? item.sourceText : item.translatedText;
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                // With no clipboard service or a null text nothing is copied and no toast is
                // shown.
                if (clipboard != null && text != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
                    AppData.showToast(activity, activity.getString(R.string.text_copy));
                }
                return;
            }
            default: {
                // Any action that is not a speak or copy constant lands here, and only
                // ACTION_SHARE_SOURCE shares the source text; every other value shares the
                // translation.
                String text = action == ConversationAdapter.ACTION_SHARE_SOURCE ? item.sourceText : item.translatedText;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, text);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)));
            }
        }
    }

    /** Speaks text in a conversation language, marking the row at position as playing. */
    public static void speakEntry(ConversationActivity activity, String text, int languageIndex, int position) {
        ConversationAdapter adapter = activity.getConversationAdapter();
        // Both speech and the adapter's playback are stopped first, so the previously playing row
        // loses its mark before the new position is set.
        activity.stopSpeech();
        adapter.stopPlayback();
        adapter.isPlaying = true;
        adapter.playingPosition = position;
        // Only the tapped row is redrawn; the earlier row is left to whatever stopPlayback does.
        adapter.notifyItemChanged(position);
        activity.speak(text, languageIndex, () -> {
            // The position check keeps a late completion from clearing a newer row: if row 2
            // started, then row 5 was tapped, row 2's callback finds playingPosition 5 and does
            // nothing.
            if (adapter.playingPosition == position) {
                adapter.stopPlayback();
            }
        });
    }
}
