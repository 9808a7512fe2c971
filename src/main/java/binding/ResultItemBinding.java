/*
 * Holds the views of one saved translation in the history list, giving several views two or three
 * field names: sourceLangText repeats countryNameFrom, targetLangText countryNameTo, titleText
 * dateText, sourceText userTextFrom, and both targetText and resultText userTextTo. Setting text
 * through one name therefore changes what the other names show. It has no inflate or bind helpers;
 * the caller passes all nineteen views.
 */
package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravotra.translate.voice.app.constants.ExpandableTextView;

/**
 * View binding of history_layout_adapter: one saved translation in the history list.
 */
public final class ResultItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout cardLayout;
    public final ImageView countryImageFrom;
    public final ImageView countryImageTo;
    public final TextView countryNameFrom;
    public final TextView sourceLangText;
    public final TextView countryNameTo;
    public final TextView targetLangText;
    public final TextView dateText;
    public final TextView titleText;
    public final ImageView originalIcon;
    public final LinearLayout deleteButton;
    public final LinearLayout copyButton;
    public final LinearLayout divider;
    public final LinearLayout shareButton;
    public final LinearLayout lockButton;
    public final ProgressBar progressBarSpeak;
    public final ImageView speakImage;
    public final TextView speakTxt;
    public final ImageView resultIcon;
    public final ExpandableTextView userTextFrom;
    public final ExpandableTextView sourceText;
    public final ExpandableTextView userTextTo;
    public final ExpandableTextView targetText;
    public final ExpandableTextView resultText;

    /**
     * Several views land under new names: dwonBtn becomes originalIcon, upBtn resultIcon,
     * optionCancelId deleteButton, optionId divider and optionSpeakId lockButton.
     */
    public ResultItemBinding(LinearLayout rootView, LinearLayout bgHistoryAdapter, ImageView countryImageFromId, ImageView countryImageToId, TextView countryNameFromId, TextView countryNameToId, TextView dateText, ImageView dwonBtn, LinearLayout optionCancelId, LinearLayout optionCopyId, LinearLayout optionId, LinearLayout optionShareId, LinearLayout optionSpeakId, ProgressBar progressBarSpeak, ImageView speakImage, TextView speakTxt, ImageView upBtn, ExpandableTextView userTextFromId, ExpandableTextView userTextToId) {
        // No argument is checked for null, so a missing view shows up only when a caller touches
        // its field.
        this.root = rootView;
        this.cardLayout = bgHistoryAdapter;
        this.countryImageFrom = countryImageFromId;
        this.countryImageTo = countryImageToId;
        this.countryNameFrom = countryNameFromId;
        this.sourceLangText = countryNameFromId;
        this.countryNameTo = countryNameToId;
        this.targetLangText = countryNameToId;
        this.dateText = dateText;
        this.titleText = dateText;
        this.originalIcon = dwonBtn;
        this.deleteButton = optionCancelId;
        this.copyButton = optionCopyId;
        this.divider = optionId;
        this.shareButton = optionShareId;
        this.lockButton = optionSpeakId;
        this.progressBarSpeak = progressBarSpeak;
        this.speakImage = speakImage;
        this.speakTxt = speakTxt;
        this.resultIcon = upBtn;
        this.userTextFrom = userTextFromId;
        this.sourceText = userTextFromId;
        this.userTextTo = userTextToId;
        this.targetText = userTextToId;
        this.resultText = userTextToId;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
