/*
 * Holds the views of the conversation screen as final fields, filled once from the constructor and
 * never replaced. TranslationResultTask reads three of them when a translation finishes: the
 * root's context, the list, and the auto-speak switch. Unlike ActivityFileBinding, it does not
 * implement ViewBinding and has no inflate method, so callers reach the root through its field.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of activity_conversation, built by hand in ConversationActivity.onCreate.
 */
public final class ActivityConversationBinding {
    /**
     * TranslationResultTask finds the ConversationActivity by unwrapping this view's context, so
     * the root must be made with a context that leads back to that activity.
     */
    public final RelativeLayout root;
    public final LinearLayout voiceLayout;
    public final View separator;
    public final AppCompatImageView backButton;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView editButton;
    public final AppCompatImageView deleteButton;
    public final EditText inputEditText;
    public final ImageView inputFlagImage;
    public final ImageView outputFlagImage;
    public final LottieAnimationView inputMicAnimation;
    public final AppCompatImageView keyboardInputFlag;
    public final AppCompatImageView keyboardOutputFlag;
    public final AppCompatImageView swapKeyboardButton;
    public final LinearLayout keyboardLayout;
    public final LinearLayout inputLanguageLayout;
    public final TextView inputLanguageText;
    public final LinearLayout outputLanguageLayout;
    public final TextView outputLanguageText;
    public final AppCompatImageView swapLanguagesButton;
    /**
     * A nested binding, not a view, so the credits bar's own views are reached through it.
     */
    public final CreditsBarBinding creditsBar;
    public final LinearLayout nativeAdContainer;
    /**
     * TranslationResultTask scrolls this list to position 0, where the newest entry of
     * AppData.conversationItems sits.
     */
    public final RecyclerView conversationRecycler;
    public final TextView saveText;
    public final AppCompatImageView settingsButton;
    public final ImageView keyboardInputButton;
    public final ImageView inputMicIcon;
    public final ImageView outputMicIcon;
    /**
     * Its checked state is read when each translation finishes and is not cached, so a toggle
     * applies from the next result on.
     */
    public final SwitchCompat autoSpeakSwitch;
    public final TextView emptyHintText;
    public final ConstraintLayout emptyLayout;
    public final LottieAnimationView outputMicAnimation;
    public final RelativeLayout listLayout;
    public final AppCompatImageView historyButton;

    /**
     * The parameters come in the same order as the fields. Swapping two neighbours of the same
     * type in the caller, such as inputFlagImage and outputFlagImage, compiles without error and
     * binds the wrong views.
     */
    public ActivityConversationBinding(RelativeLayout root, LinearLayout voiceLayout, View separator,
            AppCompatImageView backButton, AppCompatImageView clearButton, AppCompatImageView editButton,
            AppCompatImageView deleteButton, EditText inputEditText, ImageView inputFlagImage,
            ImageView outputFlagImage, LottieAnimationView inputMicAnimation, AppCompatImageView keyboardInputFlag,
            AppCompatImageView keyboardOutputFlag, AppCompatImageView swapKeyboardButton, LinearLayout keyboardLayout,
            LinearLayout inputLanguageLayout, TextView inputLanguageText, LinearLayout outputLanguageLayout,
            TextView outputLanguageText, AppCompatImageView swapLanguagesButton, CreditsBarBinding creditsBar,
            LinearLayout nativeAdContainer, RecyclerView conversationRecycler, TextView saveText,
            AppCompatImageView settingsButton, ImageView keyboardInputButton, ImageView inputMicIcon,
            ImageView outputMicIcon, SwitchCompat autoSpeakSwitch, TextView emptyHintText,
            ConstraintLayout emptyLayout, LottieAnimationView outputMicAnimation, RelativeLayout listLayout,
            AppCompatImageView historyButton) {
        // Nothing is checked for null here, so a null argument is stored and fails only where that
        // field is first used; ActivityFileBinding.inflate instead throws at once for a missing
        // view.
        this.root = root;
        this.voiceLayout = voiceLayout;
        this.separator = separator;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.inputEditText = inputEditText;
        this.inputFlagImage = inputFlagImage;
        this.outputFlagImage = outputFlagImage;
        this.inputMicAnimation = inputMicAnimation;
        this.keyboardInputFlag = keyboardInputFlag;
        this.keyboardOutputFlag = keyboardOutputFlag;
        this.swapKeyboardButton = swapKeyboardButton;
        this.keyboardLayout = keyboardLayout;
        this.inputLanguageLayout = inputLanguageLayout;
        this.inputLanguageText = inputLanguageText;
        this.outputLanguageLayout = outputLanguageLayout;
        this.outputLanguageText = outputLanguageText;
        this.swapLanguagesButton = swapLanguagesButton;
        this.creditsBar = creditsBar;
        this.nativeAdContainer = nativeAdContainer;
        this.conversationRecycler = conversationRecycler;
        this.saveText = saveText;
        this.settingsButton = settingsButton;
        this.keyboardInputButton = keyboardInputButton;
        this.inputMicIcon = inputMicIcon;
        this.outputMicIcon = outputMicIcon;
        this.autoSpeakSwitch = autoSpeakSwitch;
        this.emptyHintText = emptyHintText;
        this.emptyLayout = emptyLayout;
        this.outputMicAnimation = outputMicAnimation;
        this.listLayout = listLayout;
        this.historyButton = historyButton;
    }
}
