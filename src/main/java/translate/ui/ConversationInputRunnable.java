/*
 * Moves the translation screen's typed text into the fragment. It trims the input field's text,
 * stores it in owner.pendingText, and then empties the field. Both branches of the switch do
 * identical work, so the action value does not change the outcome. The text must be read before
 * the field is cleared; reversing the two steps would store an empty string. Example: "  hola  "
 * is stored as "hola".
 */
package translate.ui;

import android.widget.EditText;

import app.listeners.ParamChecks;
import strings.StringUtils;

public final class ConversationInputRunnable implements Runnable {

    public final int action;
    public final bindings.TranslationBinding binding;
    public final TranslateFragment owner;

    public ConversationInputRunnable(TranslateFragment translateFragment, bindings.TranslationBinding translationBinding, int action) {
        this.action = action;
        this.owner = translateFragment;
        this.binding = translationBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        bindings.TranslationBinding translationBinding = this.binding;
        TranslateFragment owner = this.owner;
        switch (action) {
            case 0: {
                int state = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkParameter(owner, "this$0");
                ParamChecks.checkParameter(translationBinding, "$this_with");
                EditText inputText = translationBinding.inputText;
                // trim returns a CharSequence, hence the second toString.
                owner.pendingText = StringUtils.trim(inputText.getText().toString()).toString();
                inputText.setText("");
                break;
            }
            default: {
                int state2 = TranslateFragment.DEFAULT_STATE;
                ParamChecks.checkParameter(owner, "this$0");
                ParamChecks.checkParameter(translationBinding, "$this_with");
                EditText inputText2 = translationBinding.inputText;
                owner.pendingText = StringUtils.trim(inputText2.getText().toString()).toString();
                inputText2.setText("");
                break;
            }
        }
    }
}
