/*
 * Holds the views of one conversation message so the row code can reach them without lookups. The
 * constructor takes the root plus eleven views and stores each of those eleven under two field
 * names. Pairs such as copy and copyTranslated, or speakFrom and speakTranslated, are therefore
 * one and the same view object. Nothing is inflated or looked up here, so the caller must pass
 * views already found in the layout.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of conversation_right_layout and conversation_left_layout: one translated message of the conversation (both layouts have the same views).
 */
public final class ConversationBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView copy;
    public final ImageView copyTranslated;
    public final ImageView copyFrom;
    public final ImageView copySource;
    public final TextView leftTextchat;
    public final TextView sourceText;
    public final AppCompatImageView lineOne;
    public final AppCompatImageView targetFlag;
    public final AppCompatImageView lineTwo;
    public final AppCompatImageView sourceFlag;
    public final LinearLayout mainItem;
    public final LinearLayout background;
    public final TextView rightTextchat;
    public final TextView translatedText;
    public final ImageView share;
    public final ImageView shareTranslated;
    public final ImageView shareFrom;
    public final ImageView shareSource;
    public final ImageView speak;
    public final ImageView speakSource;
    public final ImageView speakFrom;
    public final ImageView speakTranslated;

    /** The last argument is the view type the adapter built the row for; it is not kept. */
    public ConversationBinding(LinearLayout rootView, ImageView copy, ImageView copyFrom, TextView leftTextchat, AppCompatImageView lineOne, AppCompatImageView lineTwo, LinearLayout mainItem, TextView rightTextchat, ImageView share, ImageView shareFrom, ImageView speak, ImageView speakFrom, int tag) {
        // Root is stored once and every other view twice, giving twenty-three fields from twelve
        // views. Setting a listener or text through one name therefore replaces whatever was set
        // through its twin.
        this.root = rootView;
        this.copy = copy;
        this.copyTranslated = copy;
        this.copyFrom = copyFrom;
        this.copySource = copyFrom;
        this.leftTextchat = leftTextchat;
        this.sourceText = leftTextchat;
        this.lineOne = lineOne;
        this.targetFlag = lineOne;
        this.lineTwo = lineTwo;
        this.sourceFlag = lineTwo;
        this.mainItem = mainItem;
        this.background = mainItem;
        this.rightTextchat = rightTextchat;
        this.translatedText = rightTextchat;
        this.share = share;
        this.shareTranslated = share;
        this.shareFrom = shareFrom;
        this.shareSource = shareFrom;
        this.speak = speak;
        this.speakSource = speak;
        this.speakFrom = speakFrom;
        this.speakTranslated = speakFrom;
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the rootView given to the constructor, unchanged.
        return root;
    }
}
