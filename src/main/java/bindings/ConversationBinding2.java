/*
 * Collects the views of the two-person conversation tab into fields. The constructor takes
 * twenty-one views and spreads them over thirty-six fields, so several fields are aliases of one
 * view: the list, the two text buttons, the language pickers, their labels and the flags each
 * appear under more than one name. A listener, adapter or visibility set through any alias applies
 * to that single view. getRoot returns the outer RelativeLayout.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of fragment_conversation: the two-person conversation tab.
 */
public final class ConversationBinding2 implements ViewBinding {
    public final RelativeLayout root;
    public final LinearLayout chatBackground;
    public final RelativeLayout contentLayout;
    public final ImageView hintIcon;
    public final TextView hintText;
    /**
     * deleteButton, footerView, conversationActions and controlsBackground all hold the
     * clearAllChat view; setting visibility or a listener through any of them affects that one
     * view.
     */
    public final TextView deleteButton;
    public final TextView footerView;
    public final TextView conversationActions;
    public final TextView controlsBackground;
    public final LinearLayout flAdplaceholder;
    public final ImageView fromFlag;
    public final ImageView fromFlagImage;
    public final ImageView toFlag;
    public final ImageView toFlagImage;
    public final LottieAnimationView fromSideButton;
    public final LottieAnimationView toSideButton;
    public final LinearLayout fromLanguagePicker;
    public final LinearLayout fromLanguageLayout;
    public final TextView fromLanguageName;
    public final TextView fromLanguageText;
    public final LinearLayout toLanguagePicker;
    public final LinearLayout toLanguageLayout;
    public final TextView toLanguageName;
    public final TextView toLanguageText;
    /**
     * chatList, chatView, conversationView and list are the same RecyclerView, so setting an
     * adapter through one replaces the adapter seen through all four.
     */
    public final RecyclerView chatList;
    public final RecyclerView chatView;
    public final RecyclerView conversationView;
    public final RecyclerView list;
    /**
     * menuButton, headerView, conversationControls and controlsLayout all hold the saveAllChat
     * view.
     */
    public final TextView menuButton;
    public final TextView headerView;
    public final TextView conversationControls;
    public final TextView controlsLayout;
    public final AppCompatImageView swapButton;
    public final ImageView fromArrow;
    public final ImageView toArrow;
    public final LinearLayout emptyView;

    /**
     * The parameters are stored as given with no null checks; many share a type, so a swapped
     * argument at a call would compile and bind a view under the wrong name.
     */
    public ConversationBinding2(RelativeLayout rootView, LinearLayout bgOption, RelativeLayout rootView2, ImageView chatImg, TextView chattext, TextView clearAllChat, LinearLayout flAdplaceholder, ImageView flagFrom, ImageView flagTo, LottieAnimationView fromSideId, LinearLayout langFromBtn, TextView langFromText, LinearLayout langToBtn, TextView langToText, RecyclerView rvFragmentConversation, TextView saveAllChat, AppCompatImageView shuffle, ImageView spinImg1, ImageView spinImg2, LinearLayout text, LottieAnimationView toSideId) {
        this.root = rootView;
        this.chatBackground = bgOption;
        // contentLayout comes from a second RelativeLayout parameter, kept apart from root, which
        // getRoot returns.
        this.contentLayout = rootView2;
        this.hintIcon = chatImg;
        this.hintText = chattext;
        this.deleteButton = clearAllChat;
        this.footerView = clearAllChat;
        this.conversationActions = clearAllChat;
        this.controlsBackground = clearAllChat;
        this.flAdplaceholder = flAdplaceholder;
        // Each flag, language picker and language label is stored under two names; for example,
        // fromFlag and fromFlagImage are one ImageView.
        this.fromFlag = flagFrom;
        this.fromFlagImage = flagFrom;
        this.toFlag = flagTo;
        this.toFlagImage = flagTo;
        this.fromSideButton = fromSideId;
        this.toSideButton = toSideId;
        this.fromLanguagePicker = langFromBtn;
        this.fromLanguageLayout = langFromBtn;
        this.fromLanguageName = langFromText;
        this.fromLanguageText = langFromText;
        this.toLanguagePicker = langToBtn;
        this.toLanguageLayout = langToBtn;
        this.toLanguageName = langToText;
        this.toLanguageText = langToText;
        this.chatList = rvFragmentConversation;
        this.chatView = rvFragmentConversation;
        this.conversationView = rvFragmentConversation;
        this.list = rvFragmentConversation;
        this.menuButton = saveAllChat;
        this.headerView = saveAllChat;
        this.conversationControls = saveAllChat;
        this.controlsLayout = saveAllChat;
        this.swapButton = shuffle;
        this.fromArrow = spinImg1;
        this.toArrow = spinImg2;
        this.emptyView = text;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
