/*
 * Handles the conversation screen's clicks, with caseId picking one of five actions on the owning
 * ConversationFragment. Case 0 opens a save-chat dialog and case 1 a clear-chat dialog. Case 2
 * animates and swaps the two languages. Case 3 and the default open the language search screen
 * through the owner's input or output launcher, whose registered callback gets the result. The two
 * dialog cases inflate a layout, look up each required child in turn and throw if one is absent,
 * then theme the dialog for dark or light mode and mirror it for right-to-left languages. Cases 0
 * and 2 set a busy flag on the owner that a ResetFlagRunnable later clears, so repeated taps in
 * between are ignored.
 */
package translate.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import binding.SaveChatDialogBinding;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

import java.util.ArrayList;
import java.util.List;

import actions.ActionRunnable;
import bindings.ConversationBinding2;
import app.chat.DismissClickListener;
import colors.ColorResolver;
import androidx.appcompat.app.AlertDialog;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import drawables.ContextDrawables;
import app.ui.listeners.DispatchingClickListener;
import app.listeners.AnimationEndListener;
import app.listeners.ParamChecks;
import model.CountryItem;
import views.ViewFinder;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Fixed for each listener instance: 0 is save chat, 1 clear chat, 2 swap languages, 3
     * input-language search, and any other value output-language search.
     */
    public final int caseId;
    public final ConversationFragment owner;

    public ClickHandler(ConversationFragment conversationFragment, int caseId) {
        this.caseId = caseId;
        this.owner = conversationFragment;
    }

    @Override
    public final void onClick(View view) {
        int caseId = this.caseId;
        // id of the first view the inflated dialog layout lacks
        int missingId = R.id.yes;
        ConversationFragment owner = this.owner;
        switch (caseId) {
            case 0: {
                int position = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(owner, "this$0");
                ConversationBinding2 binding = owner.getBinding();
                // With no messages there is nothing to save, so a toast is shown and no dialog is
                // built.
                if (owner.messages.size() <= 0) {
                    List items = AppUtils.items;
                    Activity activity = owner.requireActivity();
                    String string = owner.getString(R.string.no_chat);
                    ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
                    AppUtils.showToast(activity, string);
                    return;
                }
                // isSpeakingInput works as a tap guard here; while it is true the click falls
                // through to the break and does nothing.
                if (!owner.isSpeakingInput) {
                    owner.isSpeakingInput = true;
                    owner.resetItems();
                    // 0 is View.VISIBLE, so the controls and their background are shown before the
                    // dialog opens.
                    binding.controlsLayout.setVisibility(0);
                    binding.controlsBackground.setVisibility(0);
                    // Clears isSpeakingInput on the main thread 200 ms later, so a second tap
                    // within that window is dropped. For example, taps at 0 ms and 150 ms open one
                    // dialog, and a tap at 250 ms is accepted again.
                    new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagRunnable(owner, 0), 200L);
                    // Inflated with no parent because the view becomes the AlertDialog's content
                    // through setView.
                    View inflate = owner.getLayoutInflater().inflate(R.layout.save_chat_dialog, null, false);
                    // missingId is set before each lookup. When a lookup returns null, the value
                    // still names the view that failed, and the throw after the nested checks
                    // reports that id.
                    missingId = R.id.bg_dialog;
                    LinearLayout bgLayout = (LinearLayout) ViewFinder.findChild(inflate, missingId);
                    if (bgLayout != null) {
                        missingId = R.id.buttonLayout1;
                        LinearLayout buttonLayout = (LinearLayout) ViewFinder.findChild(inflate, missingId);
                        if (buttonLayout != null) {
                            missingId = R.id.editText;
                            EditText nameEditText = (EditText) ViewFinder.findChild(inflate, missingId);
                            if (nameEditText != null) {
                                missingId = R.id.no;
                                TextView noButton = (TextView) ViewFinder.findChild(inflate, missingId);
                                if (noButton != null) {
                                    missingId = R.id.text2;
                                    TextView titleText = (TextView) ViewFinder.findChild(inflate, missingId);
                                    if (titleText != null) {
                                        missingId = R.id.yes;
                                        TextView yesButton = (TextView) ViewFinder.findChild(inflate, missingId);
                                        if (yesButton != null) {
                                            SaveChatDialogBinding dialogBinding = new SaveChatDialogBinding((LinearLayout) inflate, bgLayout, buttonLayout, nameEditText, noButton, titleText, yesButton, 15);
                                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.requireActivity());
                                            dialogBuilder.setView(dialogBinding.root);
                                            AlertDialog dialog = dialogBuilder.create();
                                            // The name field is prefilled with
                                            // DictionaryHelper.lastWord when that is non-empty,
                                            // and the cursor is placed after its last character.
                                            if (DictionaryHelper.lastWord.length() > 0) {
                                                ((EditText) dialogBinding.editText).setText(DictionaryHelper.lastWord);
                                                ((EditText) dialogBinding.editText).setSelection(((EditText) dialogBinding.editText).length());
                                            }
                                            // Dark mode uses white text and the bg_white_dark
                                            // drawable, light mode black text and bg_white. The
                                            // EditText background is mutated before tinting so the
                                            // colour filter does not reach other views that share
                                            // that drawable.
                                            if (owner.getLanguagePair().isDarkMode()) {
                                                int white = ColorResolver.getColor(owner.requireActivity(), R.color.white);
                                                ((TextView) dialogBinding.title).setTextColor(white);
                                                ((EditText) dialogBinding.editText).setTextColor(white);
                                                ((TextView) dialogBinding.no).setTextColor(white);
                                                ((EditText) dialogBinding.editText).getBackground().mutate().setColorFilter(white, PorterDuff.Mode.SRC_ATOP);
                                                ((LinearLayout) dialogBinding.bgDialog).setBackground(ContextDrawables.getDrawable(owner.requireActivity(), R.drawable.bg_white_dark));
                                            } else {
                                                int black = ColorResolver.getColor(owner.requireActivity(), R.color.black);
                                                ((TextView) dialogBinding.title).setTextColor(black);
                                                ((EditText) dialogBinding.editText).setTextColor(black);
                                                ((TextView) dialogBinding.no).setTextColor(black);
                                                ((EditText) dialogBinding.editText).getBackground().mutate().setColorFilter(black, PorterDuff.Mode.SRC_ATOP);
                                                ((LinearLayout) dialogBinding.bgDialog).setBackground(ContextDrawables.getDrawable(owner.requireActivity(), R.drawable.bg_white));
                                            }
                                            ((TextView) dialogBinding.yes).setOnClickListener(new SaveChatClickListener(dialogBinding, owner, dialog));
                                            ((TextView) dialogBinding.no).setOnClickListener(new SaveChatClickListener(owner, dialogBinding, dialog));
                                            // The yes and no buttons above get
                                            // SaveChatClickListener through two constructors that
                                            // differ in argument order. The back button may cancel
                                            // the dialog, while setCanceledOnTouchOutside(false)
                                            // below stops outside taps from closing it.
                                            dialog.setCancelable(true);
                                            Window window = dialog.getWindow();
                                            if (window != null) {
                                                // A fully transparent window background leaves only
                                                // the layout's own bg_dialog drawable visible.
                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                            }
                                            try {
                                                // Layout direction follows the current language: 1
                                                // is View.LAYOUT_DIRECTION_RTL and 0 is LTR. Any
                                                // exception, such as getCurrentIndex() being outside
                                                // AppUtils.languages, is ignored and the dialog
                                                // keeps its default direction.
                                                Window decorWindow = dialog.getWindow();
                                                View decorView = decorWindow != null ? decorWindow.getDecorView() : null;
                                                if (decorView != null) {
                                                    ArrayList languages = LanguageConfig.extendedLanguages;
                                                    decorView.setLayoutDirection((!LanguageConfig.isRtlLanguage(((CountryItem) AppUtils.languages.get(owner.getLanguagePair().getCurrentIndex())).code)) ? 0 : 1);
                                                }
                                            } catch (Exception e) {
                                            }
                                            ArrayList languageList = LanguageConfig.extendedLanguages;
                                            // This lookup sits outside any try, so an invalid
                                            // current index that was ignored above throws here
                                            // instead.
                                            if (LanguageConfig.isRtlLanguage(((CountryItem) AppUtils.languages.get(owner.getLanguagePair().getCurrentIndex())).code)) {
                                                ((LinearLayout) dialogBinding.buttonLayout).setGravity(Gravity.START);
                                            } else {
                                                ((LinearLayout) dialogBinding.buttonLayout).setGravity(Gravity.END);
                                            }
                                            dialog.setCanceledOnTouchOutside(false);
                                            dialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a findChild call returned null; getResourceName turns
                    // missingId into the resource's name for the message.
                    String resourceName = inflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Reached only when isSpeakingInput was already true, so the click has no effect.
                break;
            }
            case 1: {
                int position = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(owner, "this$0");
                // Uses the same inflate-and-check pattern as case 0, but with the clear-chat
                // layout, a text1 message view and no text field. No busy flag guards this case,
                // and it does not check whether there are messages.
                View inflate = owner.getLayoutInflater().inflate(R.layout.chat_clear_dialog, null, false);
                missingId = R.id.bg_dialog;
                LinearLayout bgLayout = (LinearLayout) ViewFinder.findChild(inflate, missingId);
                if (bgLayout != null) {
                    missingId = R.id.buttonLayout;
                    LinearLayout buttonLayout = (LinearLayout) ViewFinder.findChild(inflate, missingId);
                    if (buttonLayout != null) {
                        missingId = R.id.no;
                        TextView noButton = (TextView) ViewFinder.findChild(inflate, missingId);
                        if (noButton != null) {
                            missingId = R.id.text1;
                            TextView messageText = (TextView) ViewFinder.findChild(inflate, missingId);
                            if (messageText != null) {
                                missingId = R.id.text2;
                                TextView titleText = (TextView) ViewFinder.findChild(inflate, missingId);
                                if (titleText != null) {
                                    missingId = R.id.yes;
                                    TextView yesButton = (TextView) ViewFinder.findChild(inflate, missingId);
                                    if (yesButton != null) {
                                        LinearLayout rootLayout = (LinearLayout) inflate;
                                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(owner.requireActivity());
                                        dialogBuilder.setView(rootLayout);
                                        AlertDialog dialog = dialogBuilder.create();
                                        // Theming matches case 0 but is applied directly to the
                                        // found views, since this dialog has no binding object and
                                        // no text field to tint.
                                        if (owner.getLanguagePair().isDarkMode()) {
                                            int white = ColorResolver.getColor(owner.requireActivity(), R.color.white);
                                            titleText.setTextColor(white);
                                            messageText.setTextColor(white);
                                            noButton.setTextColor(white);
                                            bgLayout.setBackground(ContextDrawables.getDrawable(owner.requireActivity(), R.drawable.bg_white_dark));
                                        } else {
                                            int black = ColorResolver.getColor(owner.requireActivity(), R.color.black);
                                            titleText.setTextColor(black);
                                            messageText.setTextColor(black);
                                            noButton.setTextColor(black);
                                            bgLayout.setBackground(ContextDrawables.getDrawable(owner.requireActivity(), R.drawable.bg_white));
                                        }
                                        // The yes button gets a DispatchingClickListener built
                                        // from the dialog, the value 12 and the owner, and the no
                                        // button a DismissClickListener built from the dialog and
                                        // the value 3.
                                        yesButton.setOnClickListener(new DispatchingClickListener(dialog, 12, owner));
                                        noButton.setOnClickListener(new DismissClickListener(dialog, 3));
                                        dialog.setCancelable(true);
                                        // getWindow() is checked before use, and checkNotNull then
                                        // asserts that the second call is also non-null.
                                        if (dialog.getWindow() != null) {
                                            Window window = dialog.getWindow();
                                            ParamChecks.checkNotNull(window);
                                            window.setBackgroundDrawable(new ColorDrawable(0));
                                        }
                                        try {
                                            Window decorWindow = dialog.getWindow();
                                            View decorView = decorWindow != null ? decorWindow.getDecorView() : null;
                                            if (decorView != null) {
                                                ArrayList languages = LanguageConfig.extendedLanguages;
                                                decorView.setLayoutDirection((!LanguageConfig.isRtlLanguage(((CountryItem) AppUtils.languages.get(owner.getLanguagePair().getCurrentIndex())).code)) ? 0 : 1);
                                            }
                                        } catch (Exception e) {
                                        }
                                        ArrayList languageList = LanguageConfig.extendedLanguages;
                                        // The button row's gravity is START for a right-to-left
                                        // current language and END otherwise.
                                        if (LanguageConfig.isRtlLanguage(((CountryItem) AppUtils.languages.get(owner.getLanguagePair().getCurrentIndex())).code)) {
                                            buttonLayout.setGravity(Gravity.START);
                                        } else {
                                            buttonLayout.setGravity(Gravity.END);
                                        }
                                        dialog.setCanceledOnTouchOutside(false);
                                        dialog.show();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = inflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                int position = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(owner, "this$0");
                // Swapping is skipped while a swap is already running, or when both sides hold the
                // same language index, where exchanging them would change nothing.
                if (owner.isSpeakingOutput || owner.getLanguagePair().getFromIndex() == owner.getLanguagePair().getToIndex()) {
                    return;
                }
                // isSpeakingOutput stays true until a ResetFlagRunnable with case 1 runs. That
                // runnable is handed to the swap action below rather than posted here.
                owner.isSpeakingOutput = true;
                ConversationBinding2 binding = owner.getBinding();
                Animation rotateAnimation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.rotate_swap_button);
                // The rotation is attached with setAnimation rather than started with
                // startAnimation as the two layout animations are.
                binding.swapButton.setAnimation(rotateAnimation);
                ResetFlagRunnable resetFlag = new ResetFlagRunnable(owner, 1);
                // The swap action is built from the owner, the value 23 and resetFlag. It is
                // attached only to moveLeftAnimation through an AnimationEndListener, so nothing
                // in this click runs it directly.
                ActionRunnable swapAction = new ActionRunnable(owner, 23, resetFlag);
                Animation moveLeftAnimation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.fade_out_move_left);
                moveLeftAnimation.setAnimationListener(new AnimationEndListener(3, swapAction));
                ConversationBinding2 binding2 = owner.getBinding();
                Animation moveRightAnimation = AnimationUtils.loadAnimation(owner.getActivity(), R.anim.fade_out_move_right);
                // The from side slides right while the to side slides left; only the to side's
                // animation carries the listener holding the swap action.
                binding2.fromLanguageLayout.startAnimation(moveRightAnimation);
                owner.getBinding().toLanguageLayout.startAnimation(moveLeftAnimation);
                return;
            }
            case 3: {
                int position = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(owner, "this$0");
                // The search screen is opened with listType 3 here and 4 in the default case, each
                // through its own launcher. Any chosen result returns through that launcher's
                // registered callback rather than through this method.
                Intent intent = new Intent(owner.requireActivity(), LanguageSearchActivity.class);
                intent.putExtra("listType", 3);
                owner.inputLanguageLauncher.launch(intent);
                return;
            }
            default: {
                int position = ConversationFragment.position;
                ParamChecks.checkNotNullParameter(owner, "this$0");
                Intent intent = new Intent(owner.requireActivity(), LanguageSearchActivity.class);
                intent.putExtra("listType", 4);
                owner.outputLanguageLauncher.launch(intent);
                return;
            }
        }
    }
}
