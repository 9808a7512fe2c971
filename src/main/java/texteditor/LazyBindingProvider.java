package texteditor;

import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

import databinding.ActivityTextEditorBinding;

import kotlin.jvm.functions.Function0;

/** Lazy initializer of the text editor's view binding (kind 1): inflates it on first use. */
public final class LazyBindingProvider implements Function0<Object> {
    public final TextEditorActivity activity;
    public final int kind;

    public LazyBindingProvider(TextEditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every call inflates a new binding and kind is not read. It must run once per activity,
        // or the views and the binding will differ.
        return ActivityTextEditorBinding.inflate(this.activity.getLayoutInflater());
    }
}
