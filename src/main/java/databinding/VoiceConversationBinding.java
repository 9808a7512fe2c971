/*
 * Inflates activity_voice_conversation and keeps its root and its included toolbar in one object.
 * inflate inflates the layout, checks that the toolbar view exists, then passes that view to
 * Toolbar.bind. Toolbar.bind looks up its five children by id without checking them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravotra.translate.voice.app.R;

/**
 * View binding of activity_voice_conversation: the screen root and its toolbar (the landing
 * toolbar layout, included under the id toolbar).
 */
public final class VoiceConversationBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;

    /** Binding of the included toolbar. */
    public static final class Toolbar {
        public final ConstraintLayout root;
        public final ImageView back;
        public final TextView title;
        public final ImageView undo;
        public final ImageView redo;
        public final ImageView imgPremium;

        public Toolbar(ConstraintLayout root, ImageView back, TextView title, ImageView undo, ImageView redo, ImageView imgPremium) {
            this.root = root;
            this.back = back;
            this.title = title;
            this.undo = undo;
            this.redo = redo;
            this.imgPremium = imgPremium;
        }

        /**
         * The view must itself be a ConstraintLayout for the cast to work. Any child look-up that
         * finds nothing leaves that field null instead of throwing.
         */
        public static Toolbar bind(View view) {
            return new Toolbar((ConstraintLayout) view, view.findViewById(R.id.toolbar_back),
                    view.findViewById(R.id.toolbar_title), view.findViewById(R.id.toolbar_undo),
                    view.findViewById(R.id.toolbar_redo), view.findViewById(R.id.toolbar_premium));
        }
    }

    public VoiceConversationBinding(ConstraintLayout root, Toolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    public static VoiceConversationBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the inflated root is not attached anywhere,
        // so the caller must add it or set it as the content view.
        View view = inflater.inflate(R.layout.activity_voice_conversation, null, false);
        View toolbarView = view.findViewById(R.id.toolbar);
        // The toolbar is the only view this method requires; when it is absent, the exception
        // message names its resource id.
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.toolbar)));
        }
        return new VoiceConversationBinding((ConstraintLayout) view, Toolbar.bind(toolbarView));
    }
}
