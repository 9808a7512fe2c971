/*
 * Holds the views of the dictionary fragment: the query input and language spinner, the search,
 * voice and cancel controls, the copy, share, speak and translate actions, two progress bars, two
 * Lottie animations and the WebView. There is no inflate or bind. The caller supplies twenty-nine
 * views to the constructor, which stores them under field names that mostly differ from the
 * parameter names.
 */
package databinding;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of fragment_dictionary: word lookup with a web view for the result.
 */
public final class DictionaryBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ImageView cancelButton;
    public final LinearLayout copyButton;
    public final ImageView copyIcon;
    public final TextView labelTitle;
    public final Spinner languageSpinner;
    public final LinearLayout resultContainer;
    public final EditText queryInput;
    public final LinearLayout adContainer;
    public final LinearLayout adPlaceholder;
    public final ImageView speakIcon;
    public final RelativeLayout contentBackground;
    /**
     * progressBar and loadingView are both ProgressBars, filled from the thirteenth and
     * seventeenth constructor arguments, so swapping those two arguments compiles and moves each
     * indicator to the other field.
     */
    public final ProgressBar progressBar;
    public final LinearLayout searchBackground;
    public final LinearLayout searchButton;
    public final ImageView searchIcon;
    public final ProgressBar loadingView;
    public final ImageView shareIcon;
    public final TextView labelWord;
    public final LinearLayout shareButton;
    public final LinearLayout speakButton;
    public final TextView speakLabel;
    public final ImageView translateIcon;
    public final TextView labelSecondary;
    public final LinearLayout translateButton;
    public final LottieAnimationView lightOverlay;
    public final LottieAnimationView darkOverlay;
    public final LinearLayout voiceButton;
    public final ImageView voiceIcon;
    public final WebView webView;

    /**
     * Arguments bind by position: for example, the fifth argument becomes labelTitle, the ninth
     * adContainer and the seventeenth loadingView. The parameters include ten LinearLayouts, six
     * ImageViews and four TextViews, so a swapped pair of the same type compiles and binds the
     * wrong view.
     */
    public DictionaryBinding(RelativeLayout rootView, ImageView cancelIcon, LinearLayout copingId, ImageView copyImg, TextView copyTxt, Spinner dictionarySpinnerId, LinearLayout dictoryText, EditText editTextId, LinearLayout emptyLayout, LinearLayout flAdplaceholder, ImageView imgSpeak, RelativeLayout rootView2, ProgressBar progressBarSpeakDictionary, LinearLayout searchBg, LinearLayout searchDicId, ImageView searchIcon, ProgressBar sendProgress, ImageView shareImg, TextView shareTxt, LinearLayout sharingId, LinearLayout speakingId, TextView textSpeak, ImageView translateImg, TextView translateTxt, LinearLayout translateeId, LottieAnimationView voiceDay, LottieAnimationView voiceNight, LinearLayout voicePickId, WebView webId) {
        this.root = rootView;
        this.cancelButton = cancelIcon;
        this.copyButton = copingId;
        this.copyIcon = copyImg;
        this.labelTitle = copyTxt;
        this.languageSpinner = dictionarySpinnerId;
        this.resultContainer = dictoryText;
        this.queryInput = editTextId;
        this.adContainer = emptyLayout;
        this.adPlaceholder = flAdplaceholder;
        this.speakIcon = imgSpeak;
        this.contentBackground = rootView2;
        this.progressBar = progressBarSpeakDictionary;
        this.searchBackground = searchBg;
        this.searchButton = searchDicId;
        this.searchIcon = searchIcon;
        this.loadingView = sendProgress;
        this.shareIcon = shareImg;
        this.labelWord = shareTxt;
        this.shareButton = sharingId;
        this.speakButton = speakingId;
        this.speakLabel = textSpeak;
        this.translateIcon = translateImg;
        this.labelSecondary = translateTxt;
        this.translateButton = translateeId;
        // The two animation views are filled from the twenty-sixth and twenty-seventh arguments,
        // in that order.
        this.lightOverlay = voiceDay;
        this.darkOverlay = voiceNight;
        this.voiceButton = voicePickId;
        this.voiceIcon = searchIcon;
        this.webView = webId;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
