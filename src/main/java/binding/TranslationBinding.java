/*
 * Holds typed references to thirty-eight views of one screen, handed in through a single
 * positional constructor. Each argument lands in the field of the same name with no aliases and no
 * null checks. Fields are declared in a different order from the constructor's parameters, so when
 * adding a view, match the parameter list rather than the field list.
 */
package binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class TranslationBinding {
    public final LinearLayout bottomLayout;

    public final ImageView clearButton;

    public final ImageView closeIcon;

    public final ImageView copyButton;

    public final LinearLayout emptyLayout;

    public final TextView emptyText;

    public final LinearLayout footerLayout;

    public final LinearLayout historyLayout;

    public final LinearLayout inputLayout;

    /**
     * inputText is the only EditText, the one editable text view among these fields.
     */
    public final EditText inputText;

    public final ImageView micButton;

    public final ImageView micIcon;

    public final ImageView outputCopy;

    public final LinearLayout outputLayout;

    public final ImageView outputSpeaker;

    /**
     * The three ProgressBars arrive in the constructor as progressSource, progressTarget, then
     * progressOutput, in that order.
     */
    public final ProgressBar progressOutput;

    public final ProgressBar progressSource;

    public final ProgressBar progressTarget;

    public final ImageView shareButton;

    public final LinearLayout sourceContainer;

    public final LinearLayout sourceLayout;

    public final TextView sourceLabel;

    public final LinearLayout secondaryLayout;

    public final ImageView speakIcon;

    public final ImageView speakerButton;

    public final ImageView swapButton;

    public final ImageView swapIcon;

    public final LinearLayout targetContainer;

    public final LinearLayout targetLayout;

    public final LinearLayout tertiaryLayout;

    public final TextView targetLabel;

    public final TextView hintText;

    public final TextView placeholderText;

    /**
     * placeholder is the only RelativeLayout here, while root is a LinearLayout.
     */
    public final RelativeLayout placeholder;

    public final LinearLayout topBar;

    /**
     * root is the first constructor argument, though it is declared near the end of the field
     * list.
     */
    public final LinearLayout root;

    public final LinearLayout placeholderContainer;

    public final ImageView placeholderIcon;

    /**
     * Parameter order runs root, topBar, sourceLayout, targetLayout, then buttons and layouts,
     * ending with placeholderIcon and footerLayout; many neighbours share types such as ImageView
     * and LinearLayout, so a swapped pair compiles and silently binds the wrong views.
     */
    public TranslationBinding(LinearLayout root, LinearLayout topBar, LinearLayout sourceLayout, LinearLayout targetLayout, ImageView swapButton, ImageView micButton, ImageView speakerButton, ImageView copyButton, EditText inputText, ImageView clearButton, LinearLayout inputLayout, LinearLayout outputLayout, ImageView outputSpeaker, ImageView outputCopy, LinearLayout bottomLayout, TextView sourceLabel, LinearLayout sourceContainer, TextView targetLabel, LinearLayout targetContainer, ProgressBar progressSource, ProgressBar progressTarget, ProgressBar progressOutput, ImageView shareButton, LinearLayout historyLayout, LinearLayout secondaryLayout, LinearLayout tertiaryLayout, ImageView micIcon, ImageView speakIcon, TextView hintText, ImageView swapIcon, ImageView closeIcon, TextView emptyText, LinearLayout emptyLayout, RelativeLayout placeholder, TextView placeholderText, LinearLayout placeholderContainer, ImageView placeholderIcon, LinearLayout footerLayout) {
        // Assignments follow field declaration order, not parameter order, so check a mapping by
        // name.
        this.bottomLayout = bottomLayout;
        this.clearButton = clearButton;
        this.closeIcon = closeIcon;
        this.copyButton = copyButton;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.footerLayout = footerLayout;
        this.historyLayout = historyLayout;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
        this.micButton = micButton;
        this.micIcon = micIcon;
        this.outputCopy = outputCopy;
        this.outputLayout = outputLayout;
        this.outputSpeaker = outputSpeaker;
        this.progressOutput = progressOutput;
        this.progressSource = progressSource;
        this.progressTarget = progressTarget;
        this.shareButton = shareButton;
        this.sourceContainer = sourceContainer;
        this.sourceLayout = sourceLayout;
        this.sourceLabel = sourceLabel;
        this.secondaryLayout = secondaryLayout;
        this.speakIcon = speakIcon;
        this.speakerButton = speakerButton;
        this.swapButton = swapButton;
        this.swapIcon = swapIcon;
        this.targetContainer = targetContainer;
        this.targetLayout = targetLayout;
        this.tertiaryLayout = tertiaryLayout;
        this.targetLabel = targetLabel;
        this.hintText = hintText;
        this.placeholderText = placeholderText;
        this.placeholder = placeholder;
        this.topBar = topBar;
        this.root = root;
        this.placeholderContainer = placeholderContainer;
        this.placeholderIcon = placeholderIcon;
    }
}
