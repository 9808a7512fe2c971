/*
 * Holds the views of the speech-to-text editor screen: the text field and date label, the mic and
 * listening indicator, the formatting, undo and redo buttons, and the style toggle. inflate looks
 * up thirteen ids held in one fixed array and throws on the first one missing. It then casts each
 * found view by its array position into the constructor, handing the first to ToolbarBinding.bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

import texteditor.StyleToggle;

/** View binding of the speech-to-text editor (activity_text_editor). */
public final class ActivityTextEditorBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ToolbarBinding toolbar;
    public final EditText editorText;
    public final TextView dateText;
    public final ImageView micButton;
    public final TextView listeningIndicator;
    public final TextView alignButton;
    public final TextView clearButton;
    public final TextView decreaseSizeButton;
    public final TextView increaseSizeButton;
    public final TextView fontButton;
    public final ImageView redoButton;
    public final ImageView undoButton;
    public final StyleToggle styleToggle;

    public ActivityTextEditorBinding(ConstraintLayout root, ToolbarBinding toolbar, EditText editorText, TextView dateText,
                                     ImageView micButton, TextView listeningIndicator, TextView alignButton, TextView clearButton,
                                     TextView decreaseSizeButton, TextView increaseSizeButton, TextView fontButton,
                                     ImageView redoButton, ImageView undoButton, StyleToggle styleToggle) {
        this.root = root;
        this.toolbar = toolbar;
        this.editorText = editorText;
        this.dateText = dateText;
        this.micButton = micButton;
        this.listeningIndicator = listeningIndicator;
        this.alignButton = alignButton;
        this.clearButton = clearButton;
        this.decreaseSizeButton = decreaseSizeButton;
        this.increaseSizeButton = increaseSizeButton;
        this.fontButton = fontButton;
        this.redoButton = redoButton;
        this.undoButton = undoButton;
        this.styleToggle = styleToggle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityTextEditorBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_text_editor, null, false);
        // The order of this array is the contract with the constructor call below: index 0 is the
        // toolbar, index 1 the EditText, and so on up to index 12, the StyleToggle. Inserting or
        // moving an id here without shifting the casts sends the wrong view to a field or fails
        // with ClassCastException.
        int[] ids = {R.id.editor_toolbar, R.id.editor_text, R.id.editor_date_text, R.id.editor_mic_button,
                R.id.editor_listening_indicator, R.id.editor_align_button, R.id.editor_clear_button,
                R.id.editor_decrease_size_button, R.id.editor_increase_size_button, R.id.editor_font_button,
                R.id.editor_redo_button, R.id.editor_undo_button, R.id.editor_style_toggle};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findChildViewById returns null when the id is not found, and the check below turns
            // that into an exception.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first missing id. For example, if editor_mic_button (index
                // 3) is absent, the message names that resource and the later ids are never
                // checked.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to ConstraintLayout only here, so a layout whose root has another type
        // fails with ClassCastException only after all thirteen lookups have succeeded.
        return new ActivityTextEditorBinding((ConstraintLayout) view, ToolbarBinding.bind(views[0]), (EditText) views[1],
                (TextView) views[2], (ImageView) views[3], (TextView) views[4], (TextView) views[5], (TextView) views[6],
                (TextView) views[7], (TextView) views[8], (TextView) views[9], (ImageView) views[10], (ImageView) views[11],
                (StyleToggle) views[12]);
    }
}
