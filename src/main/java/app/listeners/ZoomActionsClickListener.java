/*
 * Handles five actions on the zoomed text screen, picked by kind: 0 shares the text, 1 copies it,
 * 2 and 3 step the text size up or down by 3, and any other kind resets it to 18. Share and copy
 * first stop any running speech when the global speechToggle is set, and both work on the trimmed
 * text of zoomText. Size changes keep the activity's textSize field and the view in step, so each
 * step starts from the stored value.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravotra.translate.voice.app.activities.ZoomActivity;

import binding.ZoomBinding;
import app.dictionary.AppUtils;
import app.dictionary.ClipboardCopier;
import app.dictionary.DictionaryHelper;
import app.ui.ToastHelper;

public final class ZoomActionsClickListener implements View.OnClickListener {
    public final int kind;
    public final ZoomActivity activity;
    public final ZoomBinding binding;

    public ZoomActionsClickListener(ZoomActivity zoomActivity, ZoomBinding zoomBinding, int kind) {
        this.kind = kind;
        this.activity = zoomActivity;
        this.binding = zoomBinding;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Result of a size step, assigned only when the stored size is non-null.
        Float size = null;
        ZoomBinding this_with = this.binding;
        ZoomActivity this$0 = this.activity;
        switch (kind) {
            case 0: {
                int mode = ZoomActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                ParamChecks.checkNotNullParameter(this_with, "$this_with");
                DictionaryHelper.logAnalyticsEvent(this$0, "TTB_FullScr_Share_Click");
                if (AppUtils.speechToggle) {
                    this$0.stopSpeech();
                }
                String text = kotlin.text.StringsKt.trim(this_with.zoomText.getText().toString()).toString();
                // Whitespace-only text trims to empty and counts as nothing to share; the toast is
                // skipped while the activity is finishing.
                if (ParamChecks.areEqual(text, "")) {
                    try {
                        if (!this$0.isFinishing()) {
                            ToastHelper.makeText(this$0, "No text to share").show();
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        // The subject is left empty and the trimmed text goes in the body.
                        intent.putExtra("android.intent.extra.SUBJECT", "");
                        intent.putExtra("android.intent.extra.TEXT", text);
                        // If no app can handle ACTION_SEND, the chooser is not shown and the tap
                        // does nothing.
                        if (intent.resolveActivity(this$0.getPackageManager()) != null) {
                            this$0.startActivity(Intent.createChooser(intent, "Share via"));
                            return;
                        }
                        return;
                    } catch (Exception ignored) {
                        // Any exception while sharing, such as a failed activity start, ends in a
                        // failure toast.
                        AppUtils.showToast(this$0, "Failed to share text");
                        return;
                    }
                }
            }
            case 1: {
                int mode = ZoomActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                ParamChecks.checkNotNullParameter(this_with, "$this_with");
                TextView textView = this_with.zoomText;
                try {
                    if (AppUtils.speechToggle) {
                        this$0.stopSpeech();
                    }
                    DictionaryHelper.logAnalyticsEvent(this$0, "TTB_FullScr_Copy_Click");
                    // The text is trimmed once for the empty check and again for the copy, so
                    // leading and trailing whitespace is never copied.
                    if (!TextUtils.isEmpty(kotlin.text.StringsKt.trim(textView.getText().toString()).toString())) {
                        ClipboardCopier clipboardCopier = this$0.copyController;
                        if (clipboardCopier != null) {
                            clipboardCopier.copyText(kotlin.text.StringsKt.trim(textView.getText().toString()).toString());
                            AppUtils.showCopyToast(this$0);
                            return;
                        }
                        ParamChecks.throwUninitializedPropertyAccessException("copyController");
                        throw null;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            case 2: {
                int mode = ZoomActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                ParamChecks.checkNotNullParameter(this_with, "$this_with");
                Float currentSize = this$0.textSize;
                ParamChecks.checkNotNull(currentSize);
                // The cap is checked before adding, so the size can pass 50 once: from the default
                // 18 a tap gives 21, 24 and so on, and from 48 a tap gives 51, after which further
                // taps are ignored.
                if (!(currentSize.floatValue() >= 50.0f)) {
                    Float oldSize = this$0.textSize;
                    if (oldSize != null) {
                        size = Float.valueOf(oldSize.floatValue() + ((float) 3));
                    }
                    this$0.textSize = size;
                    ParamChecks.checkNotNull(size);
                    this_with.zoomText.setTextSize(size.floatValue());
                    return;
                }
                return;
            }
            case 3: {
                int mode = ZoomActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                ParamChecks.checkNotNullParameter(this_with, "$this_with");
                Float currentSize = this$0.textSize;
                ParamChecks.checkNotNull(currentSize);
                // The floor works the same way: any size above 11 loses 3, so from 18 the steps
                // are 15, 12 and 9, and at 9 further taps are ignored.
                if (!(currentSize.floatValue() <= 11.0f)) {
                    Float oldSize = this$0.textSize;
                    if (oldSize != null) {
                        size = Float.valueOf(oldSize.floatValue() - ((float) 3));
                    }
                    this$0.textSize = size;
                    ParamChecks.checkNotNull(size);
                    this_with.zoomText.setTextSize(size.floatValue());
                    return;
                }
                return;
            }
            default: {
                int mode = ZoomActivity.DEFAULT_MODE;
                ParamChecks.checkNotNullParameter(this$0, "this$0");
                ParamChecks.checkNotNullParameter(this_with, "$this_with");
                // Stores 18 in both the field and the view, so later steps start from 18.
                this$0.textSize = Float.valueOf(18.0f);
                this_with.zoomText.setTextSize(18.0f);
                return;
            }
        }
    }
}
