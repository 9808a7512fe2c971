/*
 * Wraps the credits bar and its count label. bind looks up the count under the given view and
 * throws a NullPointerException naming the id when it is absent; it then casts the view itself to
 * LinearLayout as the container. Unlike the other bindings, it does not implement ViewBinding and
 * so has no getRoot.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravotra.translate.voice.app.R;

/**
 * Binding of the credits bar inside activity_conversation: the bar itself and its count.
 */
public final class CreditsBarBinding {
    public final LinearLayout container;
    public final TextView countText;

    public CreditsBarBinding(LinearLayout container, TextView countText) {
        this.container = container;
        this.countText = countText;
    }

    public static CreditsBarBinding bind(View view) {
        TextView countText = view.findViewById(R.id.credits_count_text);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.credits_count_text)));
        }
        return new CreditsBarBinding((LinearLayout) view, countText);
    }
}
