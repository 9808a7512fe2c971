/*
 * Inflates activity_file and looks up its six child views by id, one after another. It returns a
 * binding only when every lookup finds its view; otherwise it throws, naming the id that was
 * missing. getRoot exposes the root for code that works with the ViewBinding interface.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravotra.translate.voice.app.R;

/** View binding of the file translator screen (activity_file). */
public final class ActivityFileBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final Button openButton;
    public final Button createButton;
    public final Button shareButton;
    public final TextView sourceText;
    public final TextView resultText;

    public ActivityFileBinding(ConstraintLayout root, TextView titleText, Button openButton, Button createButton,
                               Button shareButton, TextView sourceText, TextView resultText) {
        this.root = root;
        this.titleText = titleText;
        this.openButton = openButton;
        this.createButton = createButton;
        this.shareButton = shareButton;
        this.sourceText = sourceText;
        this.resultText = resultText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ActivityFileBinding inflate(LayoutInflater inflater) {
        // A null parent with attach false leaves the view detached, so the caller must set it as
        // the content view itself.
        View view = inflater.inflate(R.layout.activity_file, null, false);
        // id is updated before each lookup, so when one fails it still holds that view's id; for
        // example, a missing file_share_button puts that name in the exception message.
        int id = R.id.file_title_text;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = R.id.file_open_button;
            Button openButton = ViewBindings.findChildViewById(view, id);
            if (openButton != null) {
                id = R.id.file_create_button;
                Button createButton = ViewBindings.findChildViewById(view, id);
                if (createButton != null) {
                    id = R.id.file_share_button;
                    Button shareButton = ViewBindings.findChildViewById(view, id);
                    if (shareButton != null) {
                        id = R.id.file_source_text;
                        TextView sourceText = ViewBindings.findChildViewById(view, id);
                        if (sourceText != null) {
                            id = R.id.file_result_text;
                            TextView resultText = ViewBindings.findChildViewById(view, id);
                            if (resultText != null) {
                                // The cast expects the root element of activity_file to be a
                                // ConstraintLayout; any other root throws ClassCastException.
                                return new ActivityFileBinding((ConstraintLayout) view, titleText, openButton, createButton, shareButton, sourceText, resultText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and it reports the first missing view only.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
