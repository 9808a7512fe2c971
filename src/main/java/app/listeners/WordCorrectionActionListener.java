/*
 * Handles the share (index 0) and copy (any other index) buttons of the word-correction screen,
 * both working on the trimmed text of resultText. Non-empty text is shared through a chooser, or
 * copied via the activity's copyController with a confirmation toast. Empty or whitespace-only
 * text shows a not-found toast instead. Each branch runs inside a try block that drops any
 * Exception, so a failure ends the click with no message.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.WordCorrectionActivity;

import java.util.List;

import app.dictionary.AppUtils;
import app.dictionary.ClipboardCopier;

import databinding.WordCorrectionBinding;

import strings.StringUtils;

public final class WordCorrectionActionListener implements View.OnClickListener {
    public final int index;
    public final WordCorrectionBinding binding;
    public final WordCorrectionActivity activity;

    public WordCorrectionActionListener(WordCorrectionBinding wordCorrectionBinding, WordCorrectionActivity wordCorrectionActivity, int index) {
        this.index = index;
        this.binding = wordCorrectionBinding;
        this.activity = wordCorrectionActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        WordCorrectionActivity wordCorrectionActivity = this.activity;
        WordCorrectionBinding wordCorrectionBinding = this.binding;
        switch (index) {
            case 0: {
                int defaultMode = WordCorrectionActivity.DEFAULT_MODE;
                ParamChecks.checkParamNotNull(wordCorrectionBinding, "$this_with");
                TextView textView = wordCorrectionBinding.resultText;
                ParamChecks.checkParamNotNull(wordCorrectionActivity, "this$0");
                try {
                    // Trimming first means text such as "   " counts as empty and shows the
                    // not_found_for_share toast instead of sharing.
                    if (!TextUtils.isEmpty(StringUtils.trim(textView.getText().toString()).toString())) {
                        // This builds a standard ACTION_SEND intent with type text/plain and the
                        // text in EXTRA_TEXT, shown through a chooser titled with R.string.share.
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", StringUtils.trim(textView.getText().toString()).toString());
                        // If no installed app can take the intent, the method returns with no
                        // toast or other feedback.
                        if (intent.resolveActivity(wordCorrectionActivity.getPackageManager()) != null) {
                            wordCorrectionActivity.startActivity(Intent.createChooser(intent, wordCorrectionActivity.getString(R.string.share)));
                            return;
                        }
                        return;
                    }
                    List items = AppUtils.items;
                    // getActivityContext depends on BaseActivity.onCreate having stored the
                    // activity first.
                    Activity activityContext = wordCorrectionActivity.getActivityContext();
                    String string = wordCorrectionActivity.getString(R.string.not_found_for_share);
                    ParamChecks.checkValueNotNull(string, "getString(...)");
                    AppUtils.showToast(activityContext, string);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                int defaultMode = WordCorrectionActivity.DEFAULT_MODE;
                ParamChecks.checkParamNotNull(wordCorrectionBinding, "$this_with");
                TextView textView = wordCorrectionBinding.resultText;
                ParamChecks.checkParamNotNull(wordCorrectionActivity, "this$0");
                try {
                    if (!TextUtils.isEmpty(StringUtils.trim(textView.getText().toString()).toString())) {
                        // The field is read directly rather than through a getter, so its null
                        // case is reported here under its own name.
                        ClipboardCopier clipboardCopier = wordCorrectionActivity.copyController;
                        if (clipboardCopier != null) {
                            clipboardCopier.copyText(StringUtils.trim(textView.getText().toString()).toString());
                            List items = AppUtils.items;
                            String string = wordCorrectionActivity.getString(R.string.text_copy);
                            ParamChecks.checkValueNotNull(string, "getString(...)");
                            // The copy toast uses the activity itself, while both not-found toasts
                            // use getActivityContext.
                            AppUtils.showToast(wordCorrectionActivity, string);
                            return;
                        }
                        ParamChecks.throwUninitialized("copyController");
                        throw null;
                    }
                    List items = AppUtils.items;
                    Activity activityContext = wordCorrectionActivity.getActivityContext();
                    // The copy branch uses its own not-found message, R.string.text_not_fnd,
                    // rather than the share one.
                    String string = wordCorrectionActivity.getString(R.string.text_not_fnd);
                    ParamChecks.checkValueNotNull(string, "getString(...)");
                    AppUtils.showToast(activityContext, string);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
        }
    }
}
