/*
 * Wraps the selector row: its root layout plus the flag image and the language name.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of language_selector: the row showing the daily phrase language (flag and name)
 * that opens the language list.
 */
public final class LanguageSelectorBinding implements ViewBinding {
    public final LinearLayout selectorLayout;
    public final ImageView flagImage;
    public final TextView languageName;

    public LanguageSelectorBinding(LinearLayout selectorLayout, ImageView flagImage, TextView languageName) {
        this.selectorLayout = selectorLayout;
        this.flagImage = flagImage;
        this.languageName = languageName;
    }

    @Override
    public LinearLayout getRoot() {
        return selectorLayout;
    }

    public static LanguageSelectorBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws ClassCastException. Both children are
        // fetched through DailyUsesAppBarBinding.find with the same root, flag first and then
        // name, and passed to the constructor as returned.
        return new LanguageSelectorBinding((LinearLayout) rootView, DailyUsesAppBarBinding.find(rootView, R.id.flag_image), DailyUsesAppBarBinding.find(rootView, R.id.language_name));
    }
}
