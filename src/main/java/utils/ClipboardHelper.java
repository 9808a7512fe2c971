package utils;

import android.app.Activity;
import android.content.ClipData;
import android.widget.EditText;

import app.dictionary.ClipboardCopier;

/**
 * Clipboard access of the other version's screens (one singleton): copying hands on to the main
 * version's ClipboardCopier, so the clips carry the same "text" label.
 */
public final class ClipboardHelper {
    public final ClipboardCopier copier;

    public ClipboardHelper(ClipboardCopier copier) {
        this.copier = copier;
    }

    public final void copy(String text) {
        this.copier.copyText(text);
    }

    /** The clipboard's first text item, or null when it holds none. */
    public final CharSequence getText() {
        ClipData clip = this.copier.clipboardManager.getPrimaryClip();
        // A clip with no items is treated like no clip at all.
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        // An item that holds no text, such as a URI, also gives null here.
        return clip.getItemAt(0).getText();
    }

    /** Puts the clipboard text into the input at its cursor (replacing a selection), cursor after it. */
    public static void paste(ClipboardHelper helper, EditText input, Activity activity) {
        CharSequence text = helper.getText();
        if (text == null || text.length() == 0 || input.getText() == null) {
            return;
        }
        // Selection offsets are -1 when the field has no cursor, so clamping to 0 inserts at the
        // start. Min and max put a backwards selection in order.
        int start = Math.max(0, Math.min(input.getSelectionStart(), input.getSelectionEnd()));
        int end = Math.max(0, Math.max(input.getSelectionStart(), input.getSelectionEnd()));
        input.getText().replace(start, end, text);
        // Puts the cursor after the pasted text: pasting "abc" at offset 4 puts it at 7.
        input.setSelection(start + text.length());
    }
}
