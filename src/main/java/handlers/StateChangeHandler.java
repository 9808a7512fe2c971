package handlers;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.dravotra.translate.voice.app.new_ui.speech_to_text.TextEditorActivity;

import databinding.ActivityTextEditorBinding;
import texteditor.StyleToggle;

/**
 * Style switch of the text editor (kind 18 of the merged listener): bold on or off, in the chosen
 * font.
 */
public final class StateChangeHandler implements StyleToggle.OnStateChangeListener {
    public final int kind;
    public final ActivityTextEditorBinding binding;
    public final TextEditorActivity activity;

    public StateChangeHandler(int kind, ActivityTextEditorBinding binding, TextEditorActivity activity) {
        this.kind = kind;
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(boolean on) {
        // The new state is not passed on. applyStyle reads styleToggle.isChecked(), so the toggle
        // must already show the new state.
        applyStyle(this.activity, this.binding);
    }

    /** Sets the editor's typeface from the chosen font and the bold switch. */
    public static void applyStyle(TextEditorActivity activity, ActivityTextEditorBinding binding) {
        Typeface font = null;
        try {
            // getFont throws for a font it cannot find or load, and may return null. Both cases
            // fall back to Typeface.DEFAULT.
            font = ResourcesCompat.getFont(activity, activity.selectedFontResId);
        } catch (Exception ignored) {
            // A font that cannot be loaded leaves the default one
        }
        // Bold is applied on top of the chosen family.
        binding.editorText.setTypeface(font != null ? font : Typeface.DEFAULT,
                binding.styleToggle.isChecked() ? Typeface.BOLD : Typeface.NORMAL);
    }
}
