/*
 * Each instance handles one text editor button, chosen by kind. The font button builds a
 * single-choice dialog from activity.fontOptions, and a pick updates both the items' selected
 * flags and activity.selectedFontResId before restyling through StateChangeHandler. The microphone
 * button switches on activity.isListening, and the default branch, reached by 10 and any other
 * unlisted kind, cycles the editor's horizontal alignment.
 */
package texteditor;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

import handlers.StateChangeHandler;

/**
 * Buttons of the text editor (an R8-merged lambda): 0 font list, 8 select all, 9 microphone on/off,
 * 10 text alignment (start, centre, end in turn).
 */
public final class EditorClickListener implements View.OnClickListener {
    public final TextEditorActivity activity;
    public final int kind;

    public EditorClickListener(TextEditorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TextEditorActivity activity = this.activity;
        EditText editor = activity.getBinding().editorText;
        switch (this.kind) {
            case 0: {
                int size = activity.fontOptions.size();
                String[] names = new String[size];
                // The value stays -1 when no font matches the selected id, so the dialog opens
                // with nothing checked.
                int checked = -1;
                for (int i = 0; i < size; i++) {
                    FontItem item = activity.fontOptions.get(i);
                    names[i] = item.name;
                    // If two fonts share a resource id, the later one is checked.
                    if (item.fontRes == activity.selectedFontResId) {
                        checked = i;
                    }
                }
                new AlertDialog.Builder(activity)
                        .setSingleChoiceItems(names, checked, (dialog, which) -> {
                            // Each flag is rewritten, so only the picked item stays selected.
                            for (int i = 0; i < size; i++) {
                                activity.fontOptions.get(i).selected = i == which;
                            }
                            activity.selectedFontResId = activity.fontOptions.get(which).fontRes;
                            StateChangeHandler.applyStyle(activity, activity.getBinding());
                            dialog.dismiss();
                        })
                        .show();
                return;
            }
            case 8:
                editor.requestFocus();
                editor.selectAll();
                return;
            case 9:
                if (activity.isListening) {
                    activity.stopListening();
                } else {
                    activity.startListening();
                }
                return;
            default: {
                // Masking drops the relative-direction bit, so END reads back as RIGHT and START
                // as LEFT, which is why RIGHT is also tested. The cycle runs start → centre → end
                // → start, and an unset alignment counts as start.
                int horizontal = editor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
                int next = horizontal == Gravity.CENTER_HORIZONTAL ? Gravity.END
                        : (horizontal == Gravity.END || horizontal == Gravity.RIGHT) ? Gravity.START : Gravity.CENTER_HORIZONTAL;
                // The whole gravity is replaced, so the vertical part is always reset to TOP.
                editor.setGravity(Gravity.TOP | next);
            }
        }
    }
}
