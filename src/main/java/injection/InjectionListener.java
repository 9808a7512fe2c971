package injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

/**
 * Registered in the text editor's constructor (kind 1): runs its field injection as soon as the
 * activity has a context.
 */
public final class InjectionListener implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public InjectionListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * The kind is never read. The activity is always cast to TextEditorActivity, so only that
     * screen may register this listener.
     */
    @Override
    public final void onContextAvailable(Context context) {
        ((TextEditorActivity) this.activity).injectDependencies();
    }
}
