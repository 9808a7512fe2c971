/*
 * Wraps an inflated translation_language_bar layout. inflate or bind hands the root to the
 * constructor, which looks up each child once through required and keeps it in a final field, so a
 * layout missing any of these IDs fails at bind time, not at first use.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.dravotra.translate.voice.app.R;

/**
 * View binding of translation_language_bar: from language, swap and to language of TranslationActivity.
 */
public final class LanguageBarBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout fromLanguageLayout;
    public final LinearLayout toLanguageLayout;
    public final LinearLayout swapLayout;
    public final ImageView ivFromFlag;
    public final ImageView ivToFlag;
    public final TextView tvFromLanguage;
    public final TextView tvToLanguage;

    public LanguageBarBinding(LinearLayout root) {
        this.root = root;
        this.fromLanguageLayout = required(root, R.id.lang_bar_from_layout);
        this.toLanguageLayout = required(root, R.id.lang_bar_to_layout);
        this.swapLayout = required(root, R.id.speed_button);
        this.ivFromFlag = required(root, R.id.lang_bar_from_flag);
        this.ivToFlag = required(root, R.id.lang_bar_to_flag);
        this.tvFromLanguage = required(root, R.id.lang_bar_from_text);
        this.tvToLanguage = required(root, R.id.lang_bar_to_text);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static LanguageBarBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to its
        // own view hierarchy.
        return bind(inflater.inflate(R.layout.translation_language_bar, null, false));
    }

    public static LanguageBarBinding bind(View view) {
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new LanguageBarBinding((LinearLayout) view);
    }

    /**
     * The generic return lets each field take its own view type from the assignment; a view of
     * another type under that ID fails with ClassCastException there.
     */
    private static <T extends View> T required(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            // The message names the ID by its resource name, so the missing view can be found in
            // the layout.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
