/*
 * Wraps a ClipboardManager to put plain text on the clipboard under the label "text"; copy and
 * copyText do the same thing.
 */
package app.dictionary;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.listeners.ParamChecks;

public final class ClipboardCopier {
    public final ClipboardManager clipboardManager;

    public ClipboardCopier(ClipboardManager clipboardManager) {
        ParamChecks.checkParameterNotNull(clipboardManager, "clipboardManager");
        this.clipboardManager = clipboardManager;
    }

    public final void copyText(String text) {
        // A null text fails this check before the clipboard is touched.
        ParamChecks.checkParameterNotNull(text, "text");
        try {
            // Any exception from the clipboard service is swallowed, so the caller gets no signal
            // that the copy failed.
            clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
        } catch (Exception ignored) {
            // Handle silently
        }
    }

    /** Same as copyText, under the name the list adapters use. */
    public final void copy(String text) {
        copyText(text);
    }
}
