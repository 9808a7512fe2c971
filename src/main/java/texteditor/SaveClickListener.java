package texteditor;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

import common.ToastUtils;
import databinding.ActivityTextEditorBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Save button of the text editor: stores the document (a new one while itemId is -1, after that
 * the same one) off the main thread and confirms with a toast.
 */
public final class SaveClickListener implements View.OnClickListener {
    public final TextEditorActivity activity;
    public final ActivityTextEditorBinding binding;
    /**
     * Volatile because SaveDocument writes it on an IO thread. The next save may read it on
     * another thread.
     */
    public volatile long itemId;

    public SaveClickListener(TextEditorActivity activity, ActivityTextEditorBinding binding, long itemId) {
        this.activity = activity;
        this.binding = binding;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {
        // The text is taken on the main thread before launch, so typing during the save does not
        // change what is stored.
        String text = this.binding.editorText.getText().toString();
        // Whitespace-only text launches no save.
        if (text.trim().isEmpty()) {
            ToastUtils.showToast(this.activity, this.activity.getString(R.string.editor_nothing_to_save));
            return;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SaveDocument(this, text));
    }

    /** The database write, run on the IO dispatcher; the toast goes back to the main thread. */
    public static final class SaveDocument implements Function2<Object, Object, Object> {
        public final SaveClickListener listener;
        public final String text;

        public SaveDocument(SaveClickListener listener, String text) {
            this.listener = listener;
            this.text = text;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            TextEditorActivity activity = this.listener.activity;
            // An itemId of -1 asks for a new document. The returned id is kept, so later saves
            // update that document. A failed save returns -1, so the next save creates a new
            // document again.
            long id = activity.appRepository.saveDocument(this.listener.itemId, this.text);
            this.listener.itemId = id;
            // This runs on an IO thread, and a toast needs the UI thread.
            activity.runOnUiThread(() -> ToastUtils.showToast(activity,
                    activity.getString(id == -1 ? R.string.editor_save_failed : R.string.editor_saved)));
            return Unit.INSTANCE;
        }
    }
}
