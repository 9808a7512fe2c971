/*
 * Gathers the views of the text translation tab into fields. The constructor takes thirty-eight
 * views and stores them in sixty fields, so many views on the tab are reachable under two to four
 * names: input box, flags, language pickers and labels, speak icons, progress bar, result panel
 * and result text. Since aliases share one object, a listener or visibility set through any name
 * applies to every name of that view. getRoot returns the outer LinearLayout.
 */
package bindings;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_translation: the text translation tab.
 */
public final class TranslationBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout copyId;
    public final LinearLayout sendBtnLayout;
    public final LinearLayout shareId;
    public final ImageView cancelId;
    public final ImageView cancelsBtnLayout;
    public final ImageView actionIcon;
    public final ImageView extraIcon;
    /**
     * editTextId and inputText are one EditText, so text read through either is the same input.
     */
    public final EditText editTextId;
    public final EditText inputText;
    /**
     * favIcon, favouriteButton and favouriteIcon all hold the favouritesCheckId ImageView, which
     * is separate from the favouritesId layout.
     */
    public final ImageView favIcon;
    public final ImageView favouriteButton;
    public final ImageView favouriteIcon;
    public final LinearLayout favouritesId;
    public final LinearLayout flAdplaceholder;
    /**
     * adLayout and placeholderView hold the same layout as flAdplaceholder.
     */
    public final LinearLayout adLayout;
    public final LinearLayout copyButton;
    public final LinearLayout placeholderView;
    /**
     * fromFlag and inputFlag are one ImageView, as are toFlag and outputFlag; each language picker
     * layout and its name label likewise appear under a from or to name and an input or output
     * name.
     */
    public final ImageView fromFlag;
    public final ImageView inputFlag;
    public final ImageView toFlag;
    public final ImageView outputFlag;
    public final LinearLayout fromLangLayout;
    public final LinearLayout inputLanguageView;
    public final TextView fromLangName;
    public final TextView inputLanguageName;
    public final LinearLayout toLangLayout;
    public final LinearLayout outputLanguageView;
    public final TextView toLangName;
    public final TextView outputLanguageName;
    /**
     * contentLayout is taken from the rootView2 parameter, kept apart from root, which getRoot
     * returns.
     */
    public final LinearLayout contentLayout;
    public final ProgressBar inputSpeakProgress;
    public final ProgressBar outputSpeakProgress;
    /**
     * translateProgress and progressView are one ProgressBar; the input and output speak bars are
     * separate views.
     */
    public final ProgressBar translateProgress;
    public final ProgressBar progressView;
    /**
     * shuffleIcon and swapButton are the same ImageView, distinct from the shuffleLanguageId
     * layout.
     */
    public final ImageView shuffleIcon;
    public final ImageView swapButton;
    public final LinearLayout shuffleLanguageId;
    /**
     * extraInfoView and emptyLayout both hold the smallNativeLayout view.
     */
    public final LinearLayout extraInfoView;
    public final LinearLayout emptyLayout;
    public final LinearLayout speakId;
    public final ImageView inputSpeakIcon;
    public final ImageView sourceSpeakButton;
    /**
     * outputSpeakIcon, outputSpeakButton and targetSpeakButton are one ImageView, while
     * inputSpeakIcon and sourceSpeakButton share the other speak icon.
     */
    public final ImageView outputSpeakIcon;
    public final ImageView outputSpeakButton;
    public final ImageView targetSpeakButton;
    public final TextView speakLabel;
    public final ImageView fromArrowIcon;
    public final ImageView toArrowIcon;
    public final TextView translateButtonContent;
    public final LinearLayout topPanel;
    /**
     * resultPanel, resultLayout, resultView and outputContainer all hold the translateLayoutId
     * panel, and translatedText and outputText hold one TextView.
     */
    public final RelativeLayout resultPanel;
    public final RelativeLayout resultLayout;
    public final RelativeLayout resultView;
    public final RelativeLayout outputContainer;
    public final TextView translatedText;
    public final TextView outputText;
    public final LinearLayout voiceBtnLayout;
    public final ImageView optionIcon;
    public final LinearLayout zoomId;

    /**
     * Parameters are stored as passed, with no null checks; many share a type, so a swapped
     * argument at a call compiles and silently binds a view under the wrong name.
     */
    public TranslationBinding(LinearLayout rootView, LinearLayout copyId, LinearLayout sendBtnLayout, LinearLayout shareId, ImageView cancelId, ImageView cancelsBtnLayout, ImageView dailyUsesBtn, ImageView dictionary, EditText editTextId, ImageView favouritesCheckId, LinearLayout favouritesId, LinearLayout flAdplaceholder, ImageView flagFrom, ImageView flagTo, LinearLayout langFromBtn, TextView langFromText, LinearLayout langToBtn, TextView langToText, LinearLayout rootView2, ProgressBar progressBarSpeakFrom, ProgressBar progressBarSpeakTo, ProgressBar progressId, ImageView shufImg, LinearLayout shuffleLanguageId, LinearLayout smallNativeLayout, LinearLayout speakId, ImageView speakImageFrom, ImageView speakImageId, TextView speakTextId, ImageView spinImg1, ImageView spinImg2, TextView textTranslate, LinearLayout top, RelativeLayout translateLayoutId, TextView userTextToId, LinearLayout voiceBtnLayout, ImageView wordCorrectionBtn, LinearLayout zoomId) {
        this.root = rootView;
        this.copyId = copyId;
        this.sendBtnLayout = sendBtnLayout;
        this.shareId = shareId;
        this.cancelId = cancelId;
        this.cancelsBtnLayout = cancelsBtnLayout;
        this.actionIcon = dailyUsesBtn;
        this.extraIcon = dictionary;
        this.editTextId = editTextId;
        this.inputText = editTextId;
        this.favIcon = favouritesCheckId;
        this.favouriteButton = favouritesCheckId;
        this.favouriteIcon = favouritesCheckId;
        this.favouritesId = favouritesId;
        this.flAdplaceholder = flAdplaceholder;
        this.adLayout = flAdplaceholder;
        this.copyButton = flAdplaceholder;
        this.placeholderView = flAdplaceholder;
        this.fromFlag = flagFrom;
        this.inputFlag = flagFrom;
        this.toFlag = flagTo;
        this.outputFlag = flagTo;
        this.fromLangLayout = langFromBtn;
        this.inputLanguageView = langFromBtn;
        this.fromLangName = langFromText;
        this.inputLanguageName = langFromText;
        this.toLangLayout = langToBtn;
        this.outputLanguageView = langToBtn;
        this.toLangName = langToText;
        this.outputLanguageName = langToText;
        this.contentLayout = rootView2;
        this.inputSpeakProgress = progressBarSpeakFrom;
        this.outputSpeakProgress = progressBarSpeakTo;
        this.translateProgress = progressId;
        this.progressView = progressId;
        this.shuffleIcon = shufImg;
        this.swapButton = shufImg;
        this.shuffleLanguageId = shuffleLanguageId;
        this.extraInfoView = smallNativeLayout;
        this.emptyLayout = smallNativeLayout;
        this.speakId = speakId;
        this.inputSpeakIcon = speakImageFrom;
        this.sourceSpeakButton = speakImageFrom;
        this.outputSpeakIcon = speakImageId;
        this.outputSpeakButton = speakImageId;
        this.targetSpeakButton = speakImageId;
        this.speakLabel = speakTextId;
        this.fromArrowIcon = spinImg1;
        this.toArrowIcon = spinImg2;
        this.translateButtonContent = textTranslate;
        this.topPanel = top;
        this.resultPanel = translateLayoutId;
        this.resultLayout = translateLayoutId;
        this.resultView = translateLayoutId;
        this.outputContainer = translateLayoutId;
        this.translatedText = userTextToId;
        this.outputText = userTextToId;
        this.voiceBtnLayout = voiceBtnLayout;
        this.optionIcon = wordCorrectionBtn;
        this.zoomId = zoomId;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
