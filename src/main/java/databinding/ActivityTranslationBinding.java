/*
 * Holds the views of the translation screen: the toolbar buttons, the language bar and the content
 * area. The constructor looks up each id with required, which throws a NullPointerException naming
 * the first missing one. The language bar and content views are passed on to their own bindings'
 * bind rather than stored as raw views. bind only casts the root and constructs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dravotra.translate.voice.app.R;
import layouts.LanguageBarBinding;

/**
 * View binding of activity_translation: toolbar (back, mic, premium, history menu), language bar and the translation content.
 */
public final class ActivityTranslationBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Looked up by translation_root_layout. Since required also matches the root's own id, this
     * field is the root itself when the root carries that id.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView btnBack;
    public final ImageView ivSpeach;
    public final ImageView btnPremium;
    public final ImageView btnMenu;
    public final LanguageBarBinding languageBar;
    public final TranslationContentBinding content;

    public ActivityTranslationBinding(ConstraintLayout root) {
        this.root = root;
        this.rootLayout = required(root, R.id.translation_root_layout);
        this.btnBack = required(root, R.id.translation_btn_back);
        this.ivSpeach = required(root, R.id.iv_speach);
        this.btnPremium = required(root, R.id.translation_btn_premium);
        this.btnMenu = required(root, R.id.btn_menu);
        // required runs before LanguageBarBinding.bind, so a missing bar id throws here with this
        // layout's resource name.
        this.languageBar = LanguageBarBinding.bind(required(root, R.id.translation_language_bar));
        this.content = TranslationContentBinding.bind(required(root, R.id.translation_content));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ActivityTranslationBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_translation, null, false));
    }

    public static ActivityTranslationBinding bind(View view) {
        return new ActivityTranslationBinding((ConstraintLayout) view);
    }

    private static <T extends View> T required(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
