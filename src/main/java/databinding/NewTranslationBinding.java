/*
 * Binds a layout whose only bound view is its FrameLayout root. inflate builds it with no parent
 * and bind casts the view, so a root of another type throws ClassCastException; no child is looked
 * up.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.dravotra.translate.voice.app.R;

/**
 * View binding of new_translation: the frame NewTranslationActivity shows while it opens the translator.
 */
public final class NewTranslationBinding implements ViewBinding {
    public final FrameLayout root;

    public NewTranslationBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    public static NewTranslationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.new_translation, null, false));
    }

    public static NewTranslationBinding bind(View view) {
        return new NewTranslationBinding((FrameLayout) view);
    }

}
