/*
 * Binds the translation screen's content by looking up every view under one LinearLayout root as
 * soon as the constructor runs, so a finished binding holds all of them non-null. Each lookup goes
 * through required, which throws on a missing id. The two speed controls are bound by
 * SpeedControlBinding on their own include roots. inflate creates the layout with no parent, and
 * bind just casts the view and calls the constructor.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import com.dravotra.translate.voice.app.R;

/**
 * View binding of translation_content, the included content of TranslationActivity: input card and its actions, translate button, output card, bottom native ad frame.
 */
public final class TranslationContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout inputHeader;
    public final LinearLayout btnSpeakInput;
    public final ImageView ivInputSpeak;
    public final ProgressBar inputSpeakProgress;
    public final TextView tvInputSpeak;
    /**
     * A nested binding rather than a view; its children are reached through its own fields.
     */
    public final SpeedControlBinding inputSpeedControl;
    public final ImageView btnExpandInput;
    public final ImageView btnClearInput;
    public final AppCompatEditText etInput;
    public final TextView inputPlaceholder;
    public final View inputOverlay;
    public final View inputDivider;
    public final ImageView ivMic;
    public final TextView btnPaste;
    public final ImageView btnCopyInput;
    public final ImageView btnShareInput;
    public final ImageView btnFullScreenInput;
    public final ImageView btnSwapLanguages;
    public final ImageView ivSpeakAction;
    public final ProgressBar speakActionProgress;
    public final ImageView btnStopTranslation;
    public final FrameLayout btnTranslate;
    public final LinearLayout btnTranslateAction;
    public final TextView translateLabel;
    public final ProgressBar translateProgress;
    public final LinearLayout outputLayout;
    public final TextView tvOutputLanguage;
    public final TextView fullScreenHint;
    public final ImageView fullScreenIcon;
    public final ImageView btnExpandOutput;
    public final TextView tvOutput;
    public final LinearLayout outputActions;
    public final LinearLayout btnSpeakOutput;
    public final ImageView ivOutputSpeak;
    public final ImageView outputListening;
    public final ProgressBar outputSpeakProgress;
    public final TextView tvOutputSpeak;
    public final SpeedControlBinding outputSpeedControl;
    public final ImageView btnCopyOutput;
    public final ImageView btnShareOutput;
    public final LinearLayout btnFavorite;
    public final ImageView ivFavorite;
    public final ImageView btnClearOutput;
    public final FrameLayout nativeAdContainer;

    /**
     * Lookups run top to bottom in field order. The first absent id throws and the rest are never
     * tried, so a layout missing tc_et_input fails with that id even if later ids are also absent.
     */
    public TranslationContentBinding(LinearLayout root) {
        this.root = root;
        this.inputHeader = required(root, R.id.tc_input_header);
        this.btnSpeakInput = required(root, R.id.btn_speak_input);
        this.ivInputSpeak = required(root, R.id.tc_iv_input_speak);
        this.inputSpeakProgress = required(root, R.id.tc_input_speak_progress);
        this.tvInputSpeak = required(root, R.id.tc_tv_input_speak);
        // Bound from its include root rather than from this root. Both controls hold the same
        // child ids, so a search from here would return whichever control comes first in the tree,
        // for both rows.
        this.inputSpeedControl = SpeedControlBinding.bind(required(root, R.id.tc_input_speed_control));
        this.btnExpandInput = required(root, R.id.tc_btn_expand_input);
        this.btnClearInput = required(root, R.id.tc_btn_clear_input);
        this.etInput = required(root, R.id.tc_et_input);
        this.inputPlaceholder = required(root, R.id.tc_input_placeholder);
        this.inputOverlay = required(root, R.id.tc_input_overlay);
        this.inputDivider = required(root, R.id.tc_input_divider);
        this.ivMic = required(root, R.id.iv_mic);
        this.btnPaste = required(root, R.id.btn_paste);
        this.btnCopyInput = required(root, R.id.btn_copy_input);
        this.btnShareInput = required(root, R.id.btn_share_input);
        this.btnFullScreenInput = required(root, R.id.btn_full_screen_input);
        // Looked up by the id speed_button; that view must be an ImageView or the assignment
        // throws ClassCastException.
        this.btnSwapLanguages = required(root, R.id.speed_button);
        this.ivSpeakAction = required(root, R.id.tc_iv_speak_action);
        this.speakActionProgress = required(root, R.id.tc_speak_action_progress);
        this.btnStopTranslation = required(root, R.id.btn_stop_translation);
        // These are two distinct views: btnTranslate is the FrameLayout tc_btn_translate, and
        // btnTranslateAction is the LinearLayout btn_translate found under the same root.
        this.btnTranslate = required(root, R.id.tc_btn_translate);
        this.btnTranslateAction = required(root, R.id.btn_translate);
        this.translateLabel = required(root, R.id.tc_translate_label);
        this.translateProgress = required(root, R.id.tc_translate_progress);
        this.outputLayout = required(root, R.id.tc_output_layout);
        this.tvOutputLanguage = required(root, R.id.tc_tv_output_language);
        this.fullScreenHint = required(root, R.id.tc_full_screen_hint);
        this.fullScreenIcon = required(root, R.id.tc_full_screen_icon);
        this.btnExpandOutput = required(root, R.id.btn_expand_output);
        this.tvOutput = required(root, R.id.tc_tv_output);
        this.outputActions = required(root, R.id.tc_output_actions);
        this.btnSpeakOutput = required(root, R.id.btn_speak_output);
        this.ivOutputSpeak = required(root, R.id.tc_iv_output_speak);
        this.outputListening = required(root, R.id.tc_output_listening);
        this.outputSpeakProgress = required(root, R.id.tc_output_speak_progress);
        this.tvOutputSpeak = required(root, R.id.tc_tv_output_speak);
        // Bound the same way as the input control, from the include found by
        // tc_output_speed_control, so its button, icon and text belong to the output row.
        this.outputSpeedControl = SpeedControlBinding.bind(required(root, R.id.tc_output_speed_control));
        this.btnCopyOutput = required(root, R.id.btn_copy_output);
        this.btnShareOutput = required(root, R.id.btn_share_output);
        this.btnFavorite = required(root, R.id.btn_favorite);
        this.ivFavorite = required(root, R.id.tc_iv_favorite);
        this.btnClearOutput = required(root, R.id.btn_clear_output);
        // The last lookup; once it succeeds every field is set.
        this.nativeAdContainer = required(root, R.id.tc_native_ad_container);
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    public static TranslationContentBinding inflate(LayoutInflater inflater) {
        // With null as parent the root is not attached anywhere; the caller adds getRoot() to its
        // own hierarchy.
        return bind(inflater.inflate(R.layout.translation_content, null, false));
    }

    public static TranslationContentBinding bind(View view) {
        // The root must be a LinearLayout; any other type fails this cast before any lookup runs.
        return new TranslationContentBinding((LinearLayout) view);
    }

    private static <T extends View> T required(View root, int id) {
        // findViewById searches the root and all its descendants and returns the first match. T is
        // taken from the caller's assignment, so a view of the wrong class fails there with
        // ClassCastException, not here.
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
