/*
 * Runs a text translation screen: the user picks a source and a target language, types or dictates
 * input, starts a translation, and then copies, shares, speaks, zooms or saves the result as a
 * favourite. Language choices are read from and written to the inherited prefs as indices into
 * LanguageConfig.getExtendedLanguages(). A source index of -1 means auto detect, so every lookup
 * first checks for it. A translation runs as a Job kept in translationJob, and cancelTranslation
 * stops it before a new one starts and on pause or destroy. While isTranslating is set, the send,
 * swap, voice and cancels_btn_layout buttons refuse to act, and onPause clears it. Favourites are
 * read and written through FavViewModel coroutines, and speech progress comes back through the
 * SpeechCallbacks methods.
 */
package translate.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import producers.FragmentOwnerProducer;
import androidx.lifecycle.ViewModelLazy;

import app.chat.CreationExtrasLambda;
import app.chat.DefaultFactoryLambda;
import app.chat.ViewModelStoreLambda;
import app.dictionary.AppUtils;
import app.dictionary.ClipboardCopier;
import app.dictionary.DictionaryHelper;
import app.dictionary.KeyboardHelper;
import app.dictionary.LanguageConfig;
import app.favorite.db.FavDeleteAction;
import app.favorite.db.FavEntity;
import app.favorite.db.FavExistsChecker;
import app.listeners.AnimationEndListener;
import app.listeners.ParamChecks;

import app.dictionary.SharedState;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.ZoomActivity;
import com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel;
import com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel;

import java.util.List;

import colors.ColorResolver;
import contracts.StartActivityContract;
import kotlinx.coroutines.Job;
import coroutines.Dispatchers;
import bindings.TranslationBinding;
import drawables.ContextDrawables;
import coroutines.CoroutineLauncher;
import app.ui.CallbackDispatcher;
import models.LanguageItem;
import producers.OwnerInitializer;
import kotlin.jvm.internal.Reflection;
import scopes.ViewModelScopes;
import speech.SpeechCallbacks;
import strings.StringUtils;
import lazy.LazyValue;

/**
 * Serves as the click listener for each id-routed button through onClick and as the speech
 * callback target, so speech progress updates arrive here rather than in separate listener
 * objects.
 */
public final class TranslateFragment extends HiltActivityBase implements SpeechCallbacks, View.OnClickListener {
    /**
     * Id of the favourite linked to the shown result, or -1 when there is none. The favourites
     * button deletes that row when the id is not -1 and inserts a new row otherwise.
     */
    public int favoriteId;
    /**
     * Read through getFavViewModel; the view model is only obtained on the first getValue() call.
     */
    public final ViewModelLazy favViewModel;
    /**
     * True from a send tap until it is cleared. While it is true, the send, swap,
     * cancels_btn_layout and voice buttons only show the translate_work toast.
     */
    public boolean isTranslating;
    /** Set when the running translation is to be dropped; its result then resets the screen. */
    public boolean cancelled;
    /**
     * Trimmed input of the last translation sent, or the dictionary query restored in
     * onViewCreated.
     */
    public String lastText;
    /**
     * Must be assigned before any view callback runs, because getBinding throws while it is null.
     */
    public TranslationBinding binding;
    /**
     * Handle of the running translation; null until the first translateText call.
     */
    public Job translationJob;
    public final ViewModelLazy translateViewModel;
    public boolean speakingFlag;
    /**
     * Text waiting to be placed into the input. onResume copies it in when it is non-empty and
     * then resets it to an empty string.
     */
    public String pendingText;
    /**
     * Launched by startVoiceInput. Its result is delivered to ActivityResultHandler2 with index 0.
     */
    public final androidx.activity.result.ActivityResultLauncher speechResultLauncher;
    public final androidx.activity.result.ActivityResultLauncher secondResultLauncher;
    public final androidx.activity.result.ActivityResultLauncher thirdResultLauncher;
    public final androidx.activity.result.ActivityResultLauncher fourthResultLauncher;
    public static final int DEFAULT_STATE = 0;

    /**
     * Builds both view model lazies and registers all four result launchers during construction,
     * since AndroidX only allows registerForActivityResult before the component is created.
     */
    public TranslateFragment() {
        // Each view model gets its own owner producer and lazy owner, so the two models are looked
        // up independently, and neither is created until its ViewModelLazy is read.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(5, this);
        LazyValue translateOwner = CoroutineLauncher.lazy(new OwnerInitializer(ownerProducer, 5));
        translateViewModel = CoroutineLauncher.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TranslationViewModel.class), new ViewModelStoreLambda(translateOwner, 4), new CreationExtrasLambda(translateOwner, 4), new DefaultFactoryLambda(this, translateOwner, 5));
        ownerProducer = new FragmentOwnerProducer(6, this);
        LazyValue favOwner = CoroutineLauncher.lazy(new OwnerInitializer(ownerProducer, 6));
        favViewModel = CoroutineLauncher.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FavViewModel.class), new ViewModelStoreLambda(favOwner, 5), new CreationExtrasLambda(favOwner, 5), new DefaultFactoryLambda(this, favOwner, 4));
        // Starts empty so that onResume skips the restore step on the first resume.
        pendingText = "";
        StartActivityContract speechContract = new StartActivityContract();
        // The four launchers share the same contract type and handler class. They differ only by
        // the index, 0 to 3, passed to ActivityResultHandler2.
        speechResultLauncher = registerForActivityResult(speechContract, new ActivityResultHandler2(this, 0));
        StartActivityContract secondContract = new StartActivityContract();
        secondResultLauncher = registerForActivityResult(secondContract, new ActivityResultHandler2(this, 1));
        StartActivityContract thirdContract = new StartActivityContract();
        thirdResultLauncher = registerForActivityResult(thirdContract, new ActivityResultHandler2(this, 2));
        StartActivityContract fourthContract = new StartActivityContract();
        fourthResultLauncher = registerForActivityResult(fourthContract, new ActivityResultHandler2(this, 3));
        // -1 means no favourite is linked to the current result.
        favoriteId = -1;
    }

    /**
     * Resets both speaker icons from the saved language indices. The input icon shows
     * stop_speak_black only when the source is a real language (not -1) whose speakAbbr is
     * non-empty. Otherwise it becomes INVISIBLE (4), which keeps its layout space. The -1 test
     * comes first and short-circuits, so auto detect never reads the list at index -1.
     */
    public final void updateSpeakIcons(int mode) {
        TranslationBinding binding = this.getBinding();
        int fromLanguage = this.getPrefs().getFromLanguage();
        ImageView inputSpeakIcon = binding.inputSpeakIcon;
        if (fromLanguage != -1 && !((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getFromLanguage())).speakAbbr.equals("")) {
            inputSpeakIcon.setVisibility(0);
            inputSpeakIcon.setImageResource(R.drawable.stop_speak_black);
        } else {
            inputSpeakIcon.setVisibility(4);
            inputSpeakIcon.setImageResource(R.drawable.speak_off_black);
        }
        // The voice button and the keyboard locale depend on the same source index, so they are
        // refreshed together with the icons.
        this.updateSpeechLanguage();
        // The output icon is never hidden. A target without a speakAbbr only switches it to
        // speak_off.
        boolean noSpeech = ((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getToLanguage())).speakAbbr.equals("");
        ImageView outputSpeakIcon = binding.outputSpeakIcon;
        if (noSpeech) {
            outputSpeakIcon.setImageResource(R.drawable.speak_off);
        } else {
            outputSpeakIcon.setImageResource(R.drawable.stop_speak_white);
        }
        // Mode 1 also clears both text fields
        if (mode == 1) {
            // Clearing the input here also reaches any text watcher attached at that time.
            binding.editTextId.setText("");
            binding.translatedText.setText("");
        }
    }

    /**
     * Saves a new source and target pair and replays the entry animation. Both layouts are made
     * INVISIBLE first, so the fade-in in animateLanguageViews starts from a hidden view. Any
     * exception skips the remaining steps silently.
     */
    public final void setLanguagePair(final int fromIndex, final int toIndex, Runnable onAnimationEnd) {
        try {
            TranslationBinding binding = this.getBinding();
            binding.fromLangLayout.setVisibility(4);
            binding.toLangLayout.setVisibility(4);
            LanguageItem extendedItem1 = (LanguageItem) LanguageConfig.getExtendedLanguages().get(fromIndex);
            this.getBinding().fromLangName.setText(extendedItem1.name);
            this.getBinding().fromFlag.setImageResource(extendedItem1.flagResId);
            LanguageItem currentItem1 = (LanguageItem) LanguageConfig.getExtendedLanguages().get(toIndex);
            this.getBinding().toLangName.setText(currentItem1.name);
            this.getBinding().toFlag.setImageResource(currentItem1.flagResId);
            // The target index goes straight to the SpinnerValueTo preference, while the source
            // goes through setFromLanguage. Each LanguageItem is then stored with saveLanguage,
            // using 0 for the source and 1 for the target.
            this.getPrefs().preferences.edit().putInt("SpinnerValueTo", toIndex).apply();
            this.getPrefs().setFromLanguage(fromIndex);
            LanguageConfig.saveLanguage(this.getPrefs(), extendedItem1, 0);
            LanguageConfig.saveLanguage(this.getPrefs(), currentItem1, 1);
            // onAnimationEnd is passed on and runs when the source layout's animation ends.
            this.animateLanguageViews(onAnimationEnd);

        } catch (Exception e) {

        }

    }

    /**
     * Cancels translationJob only when it exists and is still active. A null, finished or already
     * cancelled job is left alone. Exceptions from cancel are swallowed, so the pause and destroy
     * paths keep going.
     */
    public final void cancelTranslation() {
        Job job = this.translationJob;
        if (job != null) {
            try {
                if (job.isActive()) {
                    job.cancel(null);
                }
            } catch (Exception ignored) {
            }

        }

    }

    /**
     * Returns the view binding, or calls ParamChecks.throwUninitialized("binding"). The throw null
     * that follows means this branch can never return normally.
     */
    public final TranslationBinding getBinding() {
        TranslationBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            ParamChecks.throwUninitialized("binding");
            throw null;
        }
    }

    /**
     * Reading the lazy fetches or creates FavViewModel the first time; later calls get the same
     * instance from the lazy.
     */
    public final FavViewModel getFavViewModel() {
        return (FavViewModel) this.favViewModel.getValue();
    }

    /**
     * Starts no translation. It takes the trimmed output text and, when that text is non-empty,
     * launches FavExistsChecker with the text on the view model scope and the background
     * dispatcher. A CallbackDispatcher built with 8 and the same text is passed along.
     */
    public final void translateInput() {
        try {
            // Whitespace-only output is skipped. For example, "   " trims to "" and no coroutine
            // is launched.
            String text = StringUtils.trim(this.getBinding().translatedText.getText().toString()).toString();
            if (!TextUtils.isEmpty(text)) {
                FavViewModel model = this.getFavViewModel();
                CallbackDispatcher callback = new CallbackDispatcher(this, 8, text);
                CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(model), Dispatchers.background, new FavExistsChecker(model, text, callback, null), 2);
            }

        } catch (Exception ignored) {
        }

    }

    /**
     * Chooses between the ad placeholder and the result panel. When SharedState.Z is false, the
     * result panel is shown at once. Otherwise the placeholder is shown only for a user who has
     * not purchased and whose network is connected. Any other case, such as purchased or offline,
     * shows the result panel.
     */
    public final void updateAdPlaceholder() {
        try {
            TranslationBinding binding = this.getBinding();
            View resultPanel = binding.resultPanel;
            LinearLayout adPlaceholder = binding.flAdplaceholder;
            if (!SharedState.Z) {
                adPlaceholder.setVisibility(8);
                resultPanel.setVisibility(0);
                return;
            }

            // Showing the placeholder makes the result panel and extraInfoView GONE (8), so only
            // one of the two areas is visible at a time.
            if (!this.getPrefs().isPurchased() && this.getNetworkHelper().isConnected()) {
                adPlaceholder.setVisibility(0);
                resultPanel.setVisibility(8);
                binding.extraInfoView.setVisibility(8);
                boolean showAdFlag = SharedState.E;
                boolean adsEnabled = SharedState.Z;
                LinearLayout placeholder = this.getBinding().flAdplaceholder;
                // configure receives true, the two SharedState flags, the two placement names, the
                // placeholder layout and two more SharedState values.
                this.configure(true, showAdFlag, "Main_L_Native", adsEnabled, "Large_native_translate_panel", placeholder, SharedState.D, SharedState.p);
            } else {
                adPlaceholder.setVisibility(8);
                resultPanel.setVisibility(0);
            }
        } catch (Exception ignored) {
        }

    }

    /**
     * Fades the two language layouts in from opposite sides. It then refreshes both speaker icons
     * and the voice input language with the same rules as updateSpeakIcons, but without clearing
     * any text.
     */
    public final void animateLanguageViews(final Runnable onAnimationEnd) {
        try {
            Animation leftAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.fade_in_move_left);
            // Only the left animation gets a listener, so onAnimationEnd runs once, when the
            // source layout's animation ends.
            leftAnimation.setAnimationListener(new AnimationEndListener(4, onAnimationEnd));
            Animation rightAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.fade_in_move_right);
            TranslationBinding binding = this.getBinding();
            View fromLayout = binding.fromLangLayout;
            View toLayout = binding.toLangLayout;
            // setAnimation attaches the animation to play when the view is next drawn. Making both
            // views VISIBLE right after lets it play on screen.
            fromLayout.setAnimation(leftAnimation);
            toLayout.setAnimation(rightAnimation);
            fromLayout.setVisibility(0);
            toLayout.setVisibility(0);
            if (((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getToLanguage())).speakAbbr.equals("")) {
                binding.outputSpeakIcon.setImageResource(R.drawable.speak_off);
            } else {
                binding.outputSpeakIcon.setImageResource(R.drawable.stop_speak_white);
            }

            int fromLanguage = this.getPrefs().getFromLanguage();
            ImageView inputSpeakIcon = binding.inputSpeakIcon;
            if (fromLanguage != -1 && !((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getFromLanguage())).speakAbbr.equals("")) {
                inputSpeakIcon.setVisibility(0);
                inputSpeakIcon.setImageResource(R.drawable.stop_speak_black);
            } else {
                inputSpeakIcon.setVisibility(4);
                inputSpeakIcon.setImageResource(R.drawable.speak_off_black);
            }

            this.updateSpeechLanguage();
        } catch (Exception ignored) {
        }

    }

    /**
     * Sets the voice button visibility and the input keyboard locale from the source language
     * code. A code with a dash is split into language and country; for example, "fr-FR" gives "fr"
     * and "FR". Any other non-empty code falls back to en and US.
     */
    public final void updateSpeechLanguage() {
        try {
            TranslationBinding binding = this.getBinding();
            String languageCode;
            // Auto detect (-1) has no list entry, so its code is taken as empty, which hides the
            // voice button below.
            if (this.getPrefs().getFromLanguage() == -1) {
                languageCode = "";
            } else {
                languageCode = ((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getFromLanguage())).code;
            }

            boolean noLanguage = ParamChecks.areEqual(languageCode, "");
            View voiceButton = binding.voiceBtnLayout;
            EditText input = binding.editTextId;
            if (noLanguage) {
                // INVISIBLE (4) keeps the button's space in the layout, and the keyboard is still
                // given the en/US locale.
                voiceButton.setVisibility(4);
                KeyboardHelper keyboardHelper = this.getKeyboardHelper();
                keyboardHelper.postLocaleUpdate(input, "en", "US");
                return;
            }

            voiceButton.setVisibility(0);
            ParamChecks.checkNotNull(languageCode);
            if (StringUtils.contains(languageCode, "-")) {
                // Only the first two parts are passed on, so a code with more dashes uses only its
                // first two segments.
                List parts = StringUtils.split(languageCode, new String[]{"-"});
                KeyboardHelper keyboardHelper = this.getKeyboardHelper();
                keyboardHelper.postLocaleUpdate(input, (String) parts.get(0), (String) parts.get(1));
            } else {
                KeyboardHelper keyboardHelper = this.getKeyboardHelper();
                keyboardHelper.postLocaleUpdate(input, "en", "US");
            }

        } catch (Exception ignored) {
        }

    }

    /**
     * Returns the binding root without inflating anything. The binding must already be assigned,
     * because getBinding throws on null.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = this.getBinding().root;
        return root;
    }


    /**
     * Starts translating query from the saved source language to the saved target language. Any
     * earlier job is cancelled first, so only one result can be pending. The input is disabled and
     * the progress spinner shown, while the result panel is hidden until TranslationResultHandler
     * receives both language items.
     */
    public final void translateText(String query) {

        try {
            TranslationBinding binding = this.getBinding();
            this.cancelTranslation();
            // The input stays disabled until it is re-enabled elsewhere; onPause does this.
            this.getBinding().editTextId.setEnabled(false);
            LanguageItem toItem = (LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getToLanguage());
            LanguageItem fromItem;
            if (this.getPrefs().getFromLanguage() == -1) {
                // Under auto detect, an item built from the auto_detect string replaces the list
                // lookup, so index -1 is never used to read the list.
                fromItem = new LanguageItem(this.getString(R.string.auto_detect), "", "", R.drawable.ic_baseline_language, "auto");
            } else {
                Object item = LanguageConfig.getExtendedLanguages().get(this.getPrefs().getFromLanguage());
                ParamChecks.checkNotNull(item);
                fromItem = (LanguageItem) item;
            }

            binding.translateProgress.setVisibility(0);
            binding.translateButtonContent.setVisibility(8);
            binding.resultPanel.setVisibility(8);
            ParamChecks.checkNotNull(query);
            String fromAbbr = fromItem.translateAbbr;
            String toAbbr = toItem.translateAbbr;
            // The Job returned by SharedState.e is stored so that cancelTranslation, onPause and
            // onDestroy can stop it.
            translationJob = SharedState.e(query, fromAbbr, toAbbr, new TranslationResultHandler(this, fromItem, toItem));

        } catch (Exception ignored) {
        }

    }

    /** Same as translateText (the name the voice-input result uses). */
    public final void translate(String query) {
        translateText(query);
    }

    /**
     * Calls fail and cancelTranslation before super.onDestroy. Errors there are swallowed, so
     * super.onDestroy is still reached.
     */
    @Override
    public final void onDestroy() {
        try {
            this.fail();
            this.cancelTranslation();

        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    /**
     * Opens the system speech recognizer for the source language. Auto detect, or any empty code,
     * shows the selected_lang toast instead. The request asks for the free_form model and one
     * result, and the result comes back through speechResultLauncher.
     */
    public final void startVoiceInput() {
        try {
            String languageCode;
            if (this.getPrefs().getFromLanguage() == -1) {
                languageCode = "";
            } else {
                languageCode = ((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getFromLanguage())).code;
            }

            if (ParamChecks.areEqual(languageCode, "")) {
                AppUtils.showToast(this.requireActivity(), this.getString(R.string.selected_lang));
            } else if (this.requireActivity().getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() != 0) {
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                intent.putExtra("android.speech.extra.LANGUAGE", languageCode);
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL",
                        "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Speak Now");
                intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                // The launcher must have been registered in the constructor; this only starts the
                // request.
                this.speechResultLauncher.launch(intent);
            } else {
                AppUtils.showToast(this.requireActivity(), this.getString(R.string.voice_recognition));
            }
        } catch (Exception ignored) {

        }

    }

    /**
     * Opens ZoomActivity with the target index. For id 1 only toLang is sent, and the caller has
     * already put the text in AppUtils.selectedLanguageName. Any other id also sends the output
     * text in the text extra.
     */
    public final void openZoom(int id) {
        if (id == 1) {
            this.startActivity(new Intent(this.requireActivity(), ZoomActivity.class).putExtra("toLang", this.getPrefs().getToLanguage()));
        } else {
            this.startActivity(new Intent(this.requireActivity(), ZoomActivity.class).putExtra("text", this.getBinding().translatedText.getText()).putExtra("toLang", this.getPrefs().getToLanguage()));
        }

    }

    /**
     * Calls super.onPause first, then drops the running translation and restores the translate
     * button, so on return the input is editable and no spinner remains for a cancelled job.
     */
    @Override
    public final void onPause() {
        try {
            super.onPause();
            this.fail();
            this.cancelTranslation();
            TranslationBinding binding = this.getBinding();
            binding.translateProgress.setVisibility(8);
            binding.translateButtonContent.setVisibility(0);
            // Clearing the flag here unblocks the send, swap, voice and cancels buttons after the
            // job has been cancelled.
            this.isTranslating = false;
            this.getBinding().editTextId.setEnabled(true);
        } catch (Exception ignored) {
        }

    }

    /**
     * Restores pendingText into the input with the cursor at its end and clears it so it applies
     * once. Then it runs translateInput for the current output.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!ParamChecks.areEqual(this.pendingText, "")) {
            this.getBinding().editTextId.setText(this.pendingText);
            TranslationBinding binding = this.getBinding();
            int length = this.getBinding().editTextId.length();
            // A selection at the text length puts the caret after the last character; for example,
            // "hello" has length 5 and gets the caret at index 5.
            binding.editTextId.setSelection(length);
            this.pendingText = "";
        }

        this.translateInput();
    }

    /**
     * Wires all listeners, shows the saved language pair, restores a dictionary query and applies
     * the light or dark colours.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These ten views route through onClick by view id. The views below get their own listener
        // objects instead.
        this.getBinding().favouritesId.setOnClickListener(this);
        this.getBinding().shuffleLanguageId.setOnClickListener(this);
        this.getBinding().sendBtnLayout.setOnClickListener(this);
        this.getBinding().cancelsBtnLayout.setOnClickListener(this);
        this.getBinding().voiceBtnLayout.setOnClickListener(this);
        this.getBinding().cancelId.setOnClickListener(this);
        this.getBinding().shareId.setOnClickListener(this);
        this.getBinding().copyId.setOnClickListener(this);
        this.getBinding().speakId.setOnClickListener(this);
        this.getBinding().zoomId.setOnClickListener(this);
        final TranslationBinding binding = this.getBinding();
        // The TranslatorClickListener instances differ only by their index, 0 to 2, and the
        // BindingClickListener instances by theirs, 0 to 2.
        TranslatorClickListener clickListener = new TranslatorClickListener(this, 0);
        binding.optionIcon.setOnClickListener(clickListener);
        clickListener = new TranslatorClickListener(this, 1);
        binding.actionIcon.setOnClickListener(clickListener);
        clickListener = new TranslatorClickListener(this, 2);
        binding.extraIcon.setOnClickListener(clickListener);
        BindingClickListener bindingListener = new BindingClickListener(this, binding, 0);
        binding.inputSpeakIcon.setOnClickListener(bindingListener);
        // Auto detect has no list entry, so its label and globe icon are set directly. The icon's
        // colour variant is chosen by dark mode.
        if (this.getPrefs().getFromLanguage() == -1) {
            this.getBinding().fromLangName.setText(this.getString(R.string.auto_detect));
            if (this.getPrefs().isDarkMode()) {
                this.getBinding().fromFlag.setImageResource(R.drawable.ic_baseline_language_white);
            } else {
                this.getBinding().fromFlag.setImageResource(R.drawable.ic_baseline_language);
            }
        } else {
            LanguageItem fromItem = (LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getFromLanguage());
            binding.fromLangName.setText(fromItem.name);
            binding.fromFlag.setImageResource(fromItem.flagResId);
        }

        // The target is always a list entry, so its index is read without a -1 check.
        LanguageItem extendedLanguage = (LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getToLanguage());
        binding.toLangName.setText(extendedLanguage.name);
        binding.toFlag.setImageResource(extendedLanguage.flagResId);
        bindingListener = new BindingClickListener(this, binding, 1);
        binding.fromLangLayout.setOnClickListener(bindingListener);
        bindingListener = new BindingClickListener(this, binding, 2);
        binding.toLangLayout.setOnClickListener(bindingListener);
        // Mode 1 clears both text fields, so this call must run before the dictionary query is
        // restored below; otherwise that text would be wiped.
        this.updateSpeakIcons(1);
        // DictionaryHelper.lastQuery is consumed once. It is copied into the input and lastText,
        // then reset to an empty string so a later view creation does not restore it again.
        if (!ParamChecks.areEqual(DictionaryHelper.lastQuery, "")) {
            String query = DictionaryHelper.lastQuery;
            this.lastText = query;
            binding.editTextId.setText(query);
            DictionaryHelper.lastQuery = "";
        }

        // The watcher is added after the restore, so setting the restored query does not reach
        // InputTextWatcher.
        binding.editTextId.addTextChangedListener(new InputTextWatcher(this));
        // Picks the initial placeholder or result panel state before any translation.
        this.updateAdPlaceholder();
        Drawable progressDrawable;
        // Both branches style the same set of views. The progress spinner is tinted white in dark
        // mode and app_color in light mode.
        if (this.getPrefs().isDarkMode()) {
            binding.topPanel.setBackground(ContextDrawables.getDrawable(this.requireActivity(), R.drawable.border_top_dark));
            binding.toLangLayout.setBackground(ContextDrawables.getDrawable(this.requireActivity(), R.drawable.border_top_dark));
            binding.fromLangLayout.setBackground(ContextDrawables.getDrawable(this.requireActivity(), R.drawable.border_top_dark));
            binding.contentLayout.setBackgroundColor(ColorResolver.getColor(this.requireActivity(), R.color.bg_color_night));
            binding.editTextId.setBackgroundColor(ColorResolver.getColor(this.requireActivity(), R.color.darkTheme));
            binding.resultPanel.setBackground(ContextDrawables.getDrawable(this.requireActivity(), R.drawable.bottom_blue_dark));
            binding.fromLangName.setTextColor(ColorResolver.getColor(this.requireActivity(), R.color.white));
            binding.editTextId.setTextColor(ColorResolver.getColor(this.requireActivity(), R.color.white));
            binding.toLangName.setTextColor(ColorResolver.getColor(this.requireActivity(), R.color.white));
            binding.fromArrowIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.white));
            binding.toArrowIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.white));
            binding.shuffleIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.white));
            binding.cancelsBtnLayout.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.white));
            binding.actionIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.white));
            binding.extraIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.white));
            binding.optionIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.white));
            binding.inputSpeakIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.white));
            progressDrawable = binding.inputSpeakProgress.getIndeterminateDrawable();
            AppUtils.tintDrawableSafe(progressDrawable, ColorResolver.getColor(this.requireActivity(), R.color.white));
        } else {
            binding.topPanel.setBackground(ContextDrawables.getDrawable(this.requireActivity(), R.drawable.border_top_white));
            binding.fromLangLayout.setBackground(ContextDrawables.getDrawable(this.requireActivity(), R.drawable.border_top_white));
            binding.toLangLayout.setBackground(ContextDrawables.getDrawable(this.requireActivity(), R.drawable.border_top_white));
            binding.resultPanel.setBackground(ContextDrawables.getDrawable(this.requireActivity(), R.drawable.bottom_blue));
            binding.contentLayout.setBackgroundColor(ColorResolver.getColor(this.requireActivity(), R.color.white));
            binding.editTextId.setBackgroundColor(ColorResolver.getColor(this.requireActivity(), R.color.white));
            binding.fromLangName.setTextColor(ColorResolver.getColor(this.requireActivity(), R.color.black));
            binding.editTextId.setTextColor(ColorResolver.getColor(this.requireActivity(), R.color.black));
            binding.toLangName.setTextColor(ColorResolver.getColor(this.requireActivity(), R.color.black));
            binding.fromArrowIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.black));
            binding.toArrowIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.black));
            binding.shuffleIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.black));
            binding.cancelsBtnLayout.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.black));
            binding.extraIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.black));
            binding.actionIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.black));
            binding.optionIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.black));
            binding.inputSpeakIcon.setColorFilter(ColorResolver.getColor(this.requireActivity(), R.color.black));
            progressDrawable = binding.inputSpeakProgress.getIndeterminateDrawable();
            AppUtils.tintDrawableSafe(progressDrawable, ColorResolver.getColor(this.requireActivity(), R.color.app_color));
        }

    }

    /**
     * Hides the ad placeholder and shows the result panel. Binding errors are ignored.
     */
    @Override
    public final void showResultPanel() {
        try {
            TranslationBinding binding = this.getBinding();
            binding.flAdplaceholder.setVisibility(8);
            binding.resultPanel.setVisibility(0);

        } catch (Exception ignored) {
        }

    }

    /**
     * Returns both speech indicators to idle and rechecks which speaker icons apply. speechToggle
     * is set to true before the try, so the next speak tap speaks even if updating the views
     * throws. releaseSpeechState runs after the catch, so it is reached in that case too.
     */
    @Override
    public final void onSpeechFinished() {
        AppUtils.speechToggle = true;
        try {
            TranslationBinding binding = this.getBinding();
            TextView speakLabel = binding.speakLabel;
            ImageView outputSpeakIcon = binding.outputSpeakIcon;
            binding.inputSpeakProgress.setVisibility(8);
            binding.outputSpeakProgress.setVisibility(8);
            outputSpeakIcon.setVisibility(0);
            speakLabel.setVisibility(8);
            if (((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getToLanguage())).speakAbbr.equals("")) {
                outputSpeakIcon.setImageResource(R.drawable.speak_off);
            } else {
                outputSpeakIcon.setImageResource(R.drawable.stop_speak_white);
            }
            // The label text is reset to speak, replacing the stop_speak text that onSpeechError
            // may have set.
            speakLabel.setText(this.getString(R.string.speak));
            int fromLanguage = this.getPrefs().getFromLanguage();
            ImageView inputSpeakIcon = binding.inputSpeakIcon;
            if (fromLanguage != -1 && !((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getFromLanguage())).speakAbbr.equals("")) {
                inputSpeakIcon.setVisibility(0);
                inputSpeakIcon.setImageResource(R.drawable.stop_speak_black);
            } else {
                inputSpeakIcon.setVisibility(4);
                inputSpeakIcon.setImageResource(R.drawable.speak_off_black);
            }
        } catch (Exception ignored) {
        }

        this.releaseSpeechState();
    }

    /**
     * isInput selects the side. Either the input icon is replaced by its spinner, or the output
     * icon and speak label are replaced by the output spinner.
     */
    @Override
    public final void onSpeechStarted(boolean isInput) {
        try {
            TranslationBinding binding = this.getBinding();
            if (isInput) {
                binding.inputSpeakIcon.setVisibility(8);
                binding.inputSpeakProgress.setVisibility(0);
            } else {
                binding.outputSpeakIcon.setVisibility(8);
                binding.speakLabel.setVisibility(8);
                binding.outputSpeakProgress.setVisibility(0);
            }

        } catch (Exception ignored) {
        }

    }

    /**
     * Restores the icon of the side that failed, using stop_speak_blackk for input or
     * stop_speak_whitee for output. On the output side the label text becomes stop_speak while the
     * label stays GONE (8).
     */
    @Override
    public final void onSpeechError(boolean isInput) {
        TranslationBinding binding = this.getBinding();
        if (isInput) {
            binding.inputSpeakProgress.setVisibility(8);
            binding.inputSpeakIcon.setVisibility(0);
            ImageView inputSpeakIcon = this.getBinding().inputSpeakIcon;
            inputSpeakIcon.setImageResource(R.drawable.stop_speak_blackk);
        } else {
            binding.outputSpeakIcon.setVisibility(0);
            binding.speakLabel.setVisibility(8);
            binding.outputSpeakProgress.setVisibility(8);
            ImageView outputSpeakIcon = this.getBinding().outputSpeakIcon;
            outputSpeakIcon.setImageResource(R.drawable.stop_speak_whitee);
            binding = this.getBinding();
            String stopLabel = this.getString(R.string.stop_speak);
            binding.speakLabel.setText(stopLabel);
        }

    }

    /**
     * Routes each click registered in onViewCreated by view id, and unknown ids do nothing. Many
     * branches call fail first.
     */
    @Override
    public final void onClick(View view) {
        ParamChecks.checkNotNull(view);
        int id = view.getId();
        switch (id) {
            case R.id.Copy_id: {
                // The event is logged before any check, so it counts taps even when there is
                // nothing to copy.
                DictionaryHelper.logAnalyticsEvent(this.requireActivity(), "TTB_Output_Copy_Click");
                try {
                    this.fail();
                    this.onSpeechFinished();
                    TranslationBinding binding = this.getBinding();
                    TextView output = binding.translatedText;
                    // When getText() equals "", the txttt toast is shown. Otherwise the trimmed
                    // text is copied only if it is non-blank; for example, "  " is neither copied
                    // nor reported.
                    if (!output.getText().equals("")) {
                        if (!TextUtils.isEmpty(StringUtils.trim(output.getText().toString()).toString())) {
                            ClipboardCopier copier = this.clipboardCopier;
                            if (copier == null) {
                                // If clipboardCopier was never set, this branch throws instead of
                                // copying.
                                ParamChecks.throwUninitialized("copyController");
                                throw null;
                            }
                            copier.copyText(StringUtils.trim(output.getText().toString()).toString());
                            AppUtils.showCopyToast(this.requireActivity());
                        }
                        break;
                    }
                    Toast.makeText(this.requireActivity(), this.getString(R.string.txttt), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }
                break;
            }
            case R.id.Send_btn_layout: {
                // A tap during a translation only shows translate_work, so a running job is never
                // replaced from here.
                if (this.isTranslating) {
                    AppUtils.showToast(this.requireActivity(), this.getString(R.string.translate_work));
                    return;
                }

                try {
                    this.fail();
                } catch (Exception ignored) {
                }

                TranslationBinding binding = this.getBinding();
                EditText input = binding.editTextId;
                // The checks run in order: non-blank input, then connectivity. For example, blank
                // input shows enter_text even when offline.
                if (!TextUtils.isEmpty(StringUtils.trim(input.getText().toString()).toString())) {
                    if (this.getNetworkHelper().isConnected()) {
                        try {
                            DictionaryHelper.logAnalyticsEvent(this.requireActivity(), "TTB_Translate_Click");
                            // The favourite icon is reset to its outline before the new result
                            // arrives.
                            binding.favIcon.setImageResource(R.drawable.favourite);
                            this.getKeyboardHelper().hideKeyboard(this.getBinding().editTextId);
                            // lastText and isTranslating are set before translateText is called,
                            // and the trimmed input is what gets translated.
                            String text = this.lastText = StringUtils.trim(input.getText().toString()).toString();
                            this.isTranslating = true;
                            this.translateText(text);
                        } catch (Exception ignored) {
                        }
                        break;
                    }
                    AppUtils.showToast(this.requireActivity(), this.getString(R.string.no_internet));
                    break;
                }
                AppUtils.showToast(this.requireActivity(), this.getString(R.string.enter_text));
                break;
            }
            case R.id.Share_id: {
                DictionaryHelper.logAnalyticsEvent(this.requireActivity(), "TTB_Output_Share_Click");
                try {
                    this.fail();
                    this.onSpeechFinished();
                    TranslationBinding binding = this.getBinding();
                    TextView output = binding.translatedText;
                    if (!output.getText().equals("")) {
                        // Builds a plain-text ACTION_SEND intent wrapped in a chooser. The chooser
                        // is started only when resolveActivity finds a handler, so nothing happens
                        // when there is none.
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra("android.intent.extra.TEXT", StringUtils.trim(output.getText().toString()).toString());
                        if (shareIntent.resolveActivity(this.requireActivity().getPackageManager()) != null) {
                            this.requireActivity().startActivity(Intent.createChooser(shareIntent, "Share Text"));
                        }
                        break;
                    }
                    Toast.makeText(this.requireActivity(), this.getString(R.string.txttt), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }
                break;
            }
            // Clears the output. When offline, it only empties the text and returns, without
            // touching the favourite icon or the placeholder. When online, an already empty output
            // shows txttt but is still cleared, and the favourite icon is reset.
            case R.id.cancel_id: {
                try {
                    this.fail();
                    TranslationBinding binding = this.getBinding();
                    binding.extraInfoView.setVisibility(8);
                    boolean connected = this.getNetworkHelper().isConnected();
                    TextView output = binding.translatedText;
                    if (!connected) {
                        output.setText("");
                        return;
                    }

                    if (TextUtils.isEmpty(output.getText())) {
                        AppUtils.showToast(this.requireActivity(), this.getString(R.string.txttt));
                    }

                    output.setText("");
                    binding.favIcon.setImageResource(R.drawable.favourite);
                    // Users who have not purchased get updateAdPlaceholder, which picks the panel
                    // again after the clear.
                    if (!this.getPrefs().isPurchased()) {
                        this.updateAdPlaceholder();
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case R.id.cancels_btn_layout:
                try {
                    this.fail();
                    if (this.isTranslating) {
                        AppUtils.showToast(this.requireActivity(), this.getString(R.string.translate_work));
                        return;
                    }

                    // Runs TranslateScreenRunnable with 1 on the UI thread; the swap button uses
                    // 0.
                    this.requireActivity().runOnUiThread(new TranslateScreenRunnable(this, 1));
                } catch (Exception ignored) {
                }
                break;
            case R.id.favourites_id: {
                try {
                    DictionaryHelper.logAnalyticsEvent(this.requireActivity(), "TTB_Fav_Tab_Click");
                    this.fail();
                    TranslationBinding binding = this.getBinding();
                    TextView output = binding.translatedText;
                    String text = StringUtils.trim(output.getText().toString()).toString();
                    // Texts above this size are not stored as favourites
                    long size = (long) (text.length() * 0.01);
                    long limit = 300;
                    if (size >= limit || (long) (text.length() * 0.01) >= limit) {
                        Toast.makeText(this.requireActivity(), this.getString(R.string.large_text), Toast.LENGTH_SHORT).show();
                        break;
                    }

                    // Blank output shows txttt and saves nothing.
                    if (TextUtils.isEmpty(text)) {
                        AppUtils.showToast(this.requireActivity(), this.getString(R.string.txttt));
                        break;
                    }

                    ImageView favIcon = binding.favIcon;
                    // The button toggles. With a linked favourite, it deletes row favoriteId in
                    // the background, resets the id to -1 and shows removeFav, without saving
                    // anything.
                    if (this.favoriteId != -1) {
                        favIcon.setImageResource(R.drawable.favourite);
                        FavViewModel model = this.getFavViewModel();
                        int favId = this.favoriteId;
                        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(model), Dispatchers.background, new FavDeleteAction(model, favId, null), 2);
                        this.favoriteId = -1;
                        Toast.makeText(this.requireActivity(), this.getString(R.string.removeFav), Toast.LENGTH_SHORT).show();
                        break;
                    }

                    // Otherwise the filled icon is shown at once, and a new FavEntity is built
                    // from the trimmed input and output, the language names, ids and translate
                    // abbreviations, and the current date.
                    favIcon.setImageResource(R.drawable.favourite_fill);
                    int fromLanguage = this.getPrefs().getFromLanguage();
                    EditText input = binding.editTextId;

                    // Auto detect has no list entry, so the source name comes from the auto_detect
                    // string, the id is -1 and the code is "auto".
                    if (fromLanguage == -1) {
                        FavEntity autoEntity = new FavEntity();
                        autoEntity.sourceLanguage = this.getString(R.string.auto_detect);
                        autoEntity.sourceText = StringUtils.trim(input.getText().toString()).toString();
                        autoEntity.sourceLanguageId = (long) this.getPrefs().getFromLanguage();
                        autoEntity.sourceLanguageCode = "auto";
                        autoEntity.date = DictionaryHelper.formatCurrentDate("dd-MM-yyyy hh:mma");
                        autoEntity.targetLanguage = ((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getToLanguage())).name;
                        autoEntity.targetText = StringUtils.trim(output.getText().toString()).toString();
                        autoEntity.targetLanguageId = (long) this.getPrefs().getToLanguage();
                        autoEntity.targetLanguageCode = ((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getToLanguage())).translateAbbr;
                        // FavoriteInsertLoader receives this screen and the entity. favoriteId is
                        // not changed in this branch.
                        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this.getFavViewModel()), Dispatchers.background, new FavoriteInsertLoader(this, autoEntity, null), 2);
                    } else {
                        FavEntity entity = new FavEntity();
                        entity.sourceLanguage = ((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getFromLanguage())).name;
                        entity.sourceText = StringUtils.trim(input.getText().toString()).toString();
                        entity.sourceLanguageId = (long) this.getPrefs().getFromLanguage();
                        entity.sourceLanguageCode = ((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getFromLanguage())).translateAbbr;
                        entity.date = DictionaryHelper.formatCurrentDate("dd-MM-yyyy hh:mma");
                        entity.targetLanguage = ((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getToLanguage())).name;
                        entity.targetText = StringUtils.trim(output.getText().toString()).toString();
                        entity.targetLanguageId = (long) this.getPrefs().getToLanguage();
                        entity.targetLanguageCode = ((LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getToLanguage())).translateAbbr;
                        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this.getFavViewModel()), Dispatchers.background, new FavoriteInsertLoader(this, entity, null), 2);
                    }

                    // The save_in_fav toast appears as soon as the insert is launched, before the
                    // background work finishes.
                    AppUtils.showToast(this.requireActivity(), this.getString(R.string.save_in_fav));
                } catch (Exception ignored) {
                }
                break;
            }
            // Swap is refused while a translation runs and under auto detect, since auto detect
            // has no list entry to move to the target side. Otherwise TranslateScreenRunnable with
            // 0 runs on the UI thread.
            case R.id.shuffle_language_id:
                try {
                    if (this.isTranslating) {
                        AppUtils.showToast(this.requireActivity(), this.getString(R.string.translate_work));
                        return;
                    }

                    if (this.getPrefs().getFromLanguage() == -1) {
                        AppUtils.showToast(this.requireActivity(), this.getString(R.string.auto_detect_swap));
                        return;
                    }

                    try {
                        this.fail();
                    } catch (Exception ignored) {
                    }

                    this.requireActivity().runOnUiThread(new TranslateScreenRunnable(this, 0));
                } catch (Exception ignored) {
                }
                break;
            case R.id.speak_id: {
                DictionaryHelper.logAnalyticsEvent(this.requireActivity(), "TTB_Output_Speak_Click");
                TranslationBinding binding = this.getBinding();
                TextView output = binding.translatedText;
                // A target without a speakAbbr cannot be spoken. The not_speak toast is shown and
                // the output icon switches to speak_off.
                LanguageItem toItem = (LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getPrefs().getToLanguage());
                if (toItem.speakAbbr.equals("")) {
                    AppUtils.showToast(this.requireActivity(), this.getString(R.string.not_speak));
                    binding.outputSpeakIcon.setImageResource(R.drawable.speak_off);
                    return;
                }

                try {
                    if (!output.getText().equals("")) {
                        // AppUtils.speechToggle acts as a toggle. When it is true, the text is spoken
                        // and the flag is set to false, so a second tap while speaking skips the
                        // speak call. onSpeechFinished sets the flag back to true.
                        boolean idle = true;
                        if (AppUtils.speechToggle) {
                            String text = StringUtils.trim(output.getText().toString()).toString();
                            // The target's speakAbbr goes to the inherited speak method, with
                            // false as the third argument.
                            this.speak(text, toItem.speakAbbr, false);
                            idle = false;
                        } else {
                            try {
                                this.fail();
                            } catch (Exception ignored) {
                            }
                        }
                        // On the first tap the toggle is true, so the text is spoken and the
                        // toggle becomes false. On a second tap fail is called and the toggle goes
                        // back to true.
                        AppUtils.speechToggle = idle;
                        break;
                    }
                    Toast.makeText(this.requireActivity(), this.getString(R.string.txttt), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }
                break;
            }
            // Refused while a translation runs. Otherwise it logs the tap and calls fail before
            // startVoiceInput.
            case R.id.voice_btn_layout:
                try {
                    if (this.isTranslating) {
                        AppUtils.showToast(this.requireActivity(), this.getString(R.string.translate_work));
                        return;
                    }

                    DictionaryHelper.logAnalyticsEvent(this.requireActivity(), "TTB_Mic_Click");
                    this.fail();
                    this.startVoiceInput();
                } catch (Exception ignored) {
                }
                break;
            case R.id.zoom_id:
                try {
                    DictionaryHelper.logAnalyticsEvent(this.requireActivity(), "TTB_Full_Screen_Click");
                    this.fail();
                    this.onSpeechFinished();
                    if (!this.getBinding().translatedText.getText().equals("")) {
                        // Long texts are handed over through a shared field instead of the intent
                        if (this.getBinding().translatedText.length() > 4500) {
                            // For example, a 5,000-character result goes through
                            // AppUtils.selectedLanguageName with openZoom(1), while 4,500
                            // characters or fewer go in the intent with openZoom(2).
                            AppUtils.selectedLanguageName = StringUtils.trim(this.getBinding().translatedText.getText().toString()).toString();
                            this.openZoom(1);
                            break;
                        }

                        // Short texts empty the shared field, so only the intent extra carries the
                        // text.
                        AppUtils.selectedLanguageName = "";
                        this.openZoom(2);
                        break;
                    }

                    Toast.makeText(this.requireActivity(), this.getString(R.string.txttt), Toast.LENGTH_SHORT).show();
                } catch (Exception ignored) {
                }
                break;
            default:
                break;
        }

    }

}
