/*
 * Reacts to each change of the primary clipboard by taking the copied text, replacing the clip
 * with a single space and opening MainActivity with that text. It first checks a boolean switch in
 * the service's shared preferences, then reads the first item's text through the service's
 * ClipboardCopier, skipping clips labelled "text". The service's copyController must be set before
 * any clip changes. Almost every failure on the way is swallowed, so handling simply stops at that
 * point.
 */
package app.dictionary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.dravotra.translate.voice.app.MainActivity;
import com.dravotra.translate.voice.app.constants.ClipboardService;

import app.listeners.ParamChecks;

import strings.StringUtils;

import app.billing.SharedPrefsHelper;

public final class ClipboardChangeListener implements ClipboardManager.OnPrimaryClipChangedListener {
    public final ClipboardService service;

    public ClipboardChangeListener(ClipboardService service) {
        this.service = service;
    }

    @Override
    public final void onPrimaryClipChanged() {
        ClipboardService service = this.service;

        try {
            SharedPrefsHelper tempService = service.sharedPrefsHelper;
            if (tempService == null) {
                ParamChecks.throwUninitializedProperty("sharedPrefsHelper");
                throw null;
            }

            // The switch defaults to false, so the listener does nothing until the preference has
            // been stored as true. An exception raised in this block is swallowed and handling
            // then goes on as if the switch were on.
            boolean serviceSwitch = tempService.preferences.getBoolean("boolValue", false);

            if (!serviceSwitch) {
                return;
            }
        } catch (Exception ignored) {
            // Handle silently
        }

        // Unlike the switch check, this null check sits outside any try, so the exception it
        // raises propagates out of the callback.
        ClipboardCopier copyController = service.copyController;
        if (copyController == null) {
            ParamChecks.throwUninitializedProperty("copyController");
            throw null;
        }
        ClipboardCopier copier = copyController;

        String clipboard = "";
        ClipboardManager cm = copier.clipboardManager;
        ClipData clipData = null;

        try {
            clipData = cm.getPrimaryClip();
            if (clipData != null) {
                if (cm.hasPrimaryClip()) {
                    if (clipData.getItemCount() > 0) {
                        String label = "";
                        try {
                            String desc = clipData.getDescription().getLabel().toString();
                            label = desc;
                        } catch (Exception ignored) {
                            // Handle silently
                        }
                        // Clips labelled "text" are the ones this app sets itself
                        boolean isOwnClip = ParamChecks.areEqual(label, "text");
                        // The single-space clip written below also carries the label "text", so
                        // the change event it raises ends here instead of being handled again in a
                        // loop.
                        if (!isOwnClip) {
                            try {
                                String copiedText = clipData.getItemAt(0).getText().toString();
                                clipboard = copiedText;
                            } catch (Exception ignored) {
                                // Handle silently
                            }

                            // A clip without text is left on the clipboard untouched.
                            if (TextUtils.isEmpty(clipboard)) {
                                return;
                            }

                            try {
                                // clearPrimaryClip is only called on API 28 or later; older
                                // devices just get the clip overwritten.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    cm.clearPrimaryClip();
                                }

                                cm.setPrimaryClip(ClipData.newPlainText("text", " "));
                            } catch (Exception ignored) {
                                // Handle silently
                            }

                            // Whitespace-only text passes the empty check above, so the clipboard
                            // is still replaced. But for a copy such as "   ", trimming leaves
                            // nothing and no activity starts.
                            if (!TextUtils.isEmpty(StringUtils.trim(clipboard).toString())) {
                                Intent intent = new Intent(service, MainActivity.class);
                                // A new task, because the activity is started from a service
                                // context rather than an activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.setType("text/*");
                                intent.putExtra("text", clipboard);
                                service.startActivity(intent);
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
            // Handle silently
        }
    }
}
