/*
 * Dialog screen that looks up a word in a chosen language and shows the result as HTML in a
 * WebView. Input comes from the query field or from speech recognition launched through
 * voiceLauncher. performSearch hands the trimmed text and the spinner's locale code to a
 * DictionaryLookupTask; its DictionaryResultLoader listener fills queryText, resultText and the
 * WebView. The copy, share, speak and translate buttons act on resultText, while the speech
 * callbacks switch the speak controls between loading and idle states and the speaking flag tracks
 * playback. binding and languageAdapter must be assigned before onCreateView and onViewCreated
 * run, or those methods end in uninitialized-property errors.
 */
package translate.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.activity.result.ActivityResultLauncher;

import app.conversation2.FlagSpinnerAdapter;
import app.dictionary.AppUtils;
import app.dictionary.ClipboardCopier;
import app.dictionary.DictionaryHelper;
import app.dictionary.KeyboardHelper;
import app.listeners.EditorActionListener;
import app.listeners.ParamChecks;
import colors.ColorResolver;
import app.dictionary.AdConfig;
import com.dravotra.translate.voice.app.R;
import contracts.StartActivityContract;
import databinding.DictionaryBinding;
import drawables.ContextDrawables;
import fc.DictionaryLookupTask;
import results.ResultHandler;
import speech.SpeechCallbacks;
import strings.StringUtils;
import app.coroutine.BackgroundTask;
import app.coroutine.TaskStatus;

import java.util.List;

public final class DictionaryFragment extends HiltBaseDialogFragment implements View.OnClickListener, SpeechCallbacks {
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned outside this class; getBinding reports an uninitialized property while it is still
     * null.
     */
    public DictionaryBinding binding;
    /**
     * Latest lookup, kept so onDestroyView can detach its listener and cancel it; each new search
     * overwrites the reference.
     */
    public DictionaryLookupTask translateTask;
    /**
     * Set when a speak request is issued and cleared in onSpeechFinished; most buttons call fail()
     * first while it is true.
     */
    public boolean speaking;
    public FlagSpinnerAdapter languageAdapter;

    /**
     * Plain-text form of the last result; an empty string means there is nothing to copy, share,
     * speak or send back.
     */
    public String resultText = "";
    /**
     * Reset at the start of each search and filled by DictionaryResultLoader; the speak button
     * starts speech only while it is empty.
     */
    public String queryText = "";
    /**
     * Registered in the field initializer, so the launcher exists before the fragment starts, as
     * registerForActivityResult requires; results go to a ResultHandler built with mode 3.
     */
    public final ActivityResultLauncher voiceLauncher = registerForActivityResult(new StartActivityContract(), new ResultHandler(3, this));

    public final void clearWebView() {
        // Any exception, including the one getBinding raises when binding is unset, is swallowed
        // and the WebView is left as it was.
        try {
            WebView webView = getBinding().webView;
            webView.clearView();
            webView.removeAllViews();
            webView.clearCache(true);
            webView.clearHistory();
        } catch (Exception unused) {
        }
    }

    /**
     * Returns binding, or reports it through ParamChecks as an uninitialized property when it is
     * null.
     */
    public final DictionaryBinding getBinding() {
        DictionaryBinding dictionaryBinding = this.binding;
        if (dictionaryBinding != null) {
            return dictionaryBinding;
        }
        ParamChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns early with a toast when offline (check_net) or when the trimmed query is empty
     * (txttt), so no task is created in either case.
     */
    public final void performSearch() {
        if (!getNetworkMonitor().isConnected()) {
            List items = app.dictionary.AppUtils.items;
            Activity activity = getHostActivity();
            String string = getString(R.string.check_net);
            ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.showToast(activity, string);
            return;
        }
        // Trimming first means input made only of spaces counts as empty.
        if (ParamChecks.areEqual(StringUtils.trim(getBinding().queryInput.getText().toString()).toString(), "")) {
            List items2 = app.dictionary.AppUtils.items;
            Activity activity2 = getHostActivity();
            String string2 = getString(R.string.txttt);
            ParamChecks.checkNotNullExpressionValue(string2, "getString(...)");
            AppUtils.showToast(activity2, string2);
            return;
        }
        final DictionaryBinding binding = getBinding();
        final KeyboardHelper keyboardHelper = getKeyboardHelper();
        final EditText editText = binding.queryInput;
        keyboardHelper.hideKeyboard(editText);
        final Spinner spinner = binding.languageSpinner;
        // When the spinner has no selection (position -1), the method ends after hiding the
        // keyboard and shows nothing.
        if (spinner.getSelectedItemPosition() != -1) {
            binding.voiceIcon.setVisibility(8);
            binding.voiceIcon.setVisibility(8);
            binding.loadingView.setVisibility(0);
            // Cleared here; DictionaryResultLoader sets it again when the task reports back.
            this.queryText = "";

            DictionaryLookupTask dictionaryLookupTask = new DictionaryLookupTask();
            this.translateTask = dictionaryLookupTask;
            // The loader captures this binding and fragment, so the result is written into the
            // views that existed when the search began.
            dictionaryLookupTask.listener = new DictionaryResultLoader(binding, this);
            // The task gets two strings: the locale code at the spinner position and the trimmed
            // query, e.g. position 2 with input "  tree " sends localeCodes[2] and "tree".
            dictionaryLookupTask.execute(new String[]{DictionaryHelper.localeCodes[spinner.getSelectedItemPosition()], StringUtils.trim(editText.getText().toString()).toString()});
        }
    }

    /**
     * Launches speech recognition only when some activity handles RECOGNIZE_SPEECH, asking for one
     * free-form result in the selected language; otherwise the call does nothing.
     */
    public final void startVoiceInput() {
        try {
            if (getHostActivity().getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() != 0) {
                Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                int selectedItemPosition = getBinding().languageSpinner.getSelectedItemPosition();
                // Uses apiLanguageCodes rather than localeCodes, indexed by the same spinner
                // position; a position of -1 would throw and be caught silently below.
                intent.putExtra("android.speech.extra.LANGUAGE", DictionaryHelper.apiLanguageCodes[selectedItemPosition]);
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                intent.putExtra("android.speech.extra.PROMPT", "Recording…\nPlease Speak");
                intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                voiceLauncher.launch(intent);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // No inflation happens here; the root of the already assigned binding is returned, so
        // getBinding throws if it was never set.
        ParamChecks.checkNotNullParameter(layoutInflater, "inflater");
        RelativeLayout root = getBinding().root;
        ParamChecks.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        DictionaryLookupTask dictionaryLookupTask = this.translateTask;
        if (dictionaryLookupTask != null) {
            // The listener is detached before cancelling, so a lookup that finishes late no longer
            // reaches DictionaryResultLoader or the destroyed views.
            dictionaryLookupTask.listener = null;
        }
        fail();
        BackgroundTask task = this.translateTask;
        // Only a task still in the RUNNING state is cancelled.
        if (task != null && task.status == TaskStatus.RUNNING) {
            task.cancel();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // fail() runs on every pause, the same call the buttons make while speaking is set.
        fail();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ParamChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // All seven buttons share onClick, which tells them apart by view id.
        getBinding().copyButton.setOnClickListener(this);
        getBinding().searchButton.setOnClickListener(this);
        getBinding().cancelButton.setOnClickListener(this);
        getBinding().shareButton.setOnClickListener(this);
        getBinding().speakButton.setOnClickListener(this);
        getBinding().translateButton.setOnClickListener(this);
        getBinding().voiceButton.setOnClickListener(this);
        // Premium users see the result panel at once; others see the ad placeholder, into which
        // configure loads a native ad using the AdConfig flags and unit.
        if (getPrefs().isPremium()) {
            final DictionaryBinding binding = getBinding();
            binding.resultContainer.setVisibility(0);
            binding.adContainer.setVisibility(8);
            binding.adPlaceholder.setVisibility(8);
        } else {
            final DictionaryBinding binding2 = getBinding();
            binding2.adPlaceholder.setVisibility(0);
            boolean z = AdConfig.dictionaryNativeEnabled;
            boolean z2 = AdConfig.dictionaryNativeStyle;
            LinearLayout linearLayout = getBinding().adPlaceholder;
            ParamChecks.checkNotNullExpressionValue(linearLayout, "flAdplaceholder");
            configure(false, z, "DictionaryNative", z2, "Small_native_dictionary_panel", linearLayout, false, AdConfig.dictionaryNativeUnit);
        }
        // The dark-mode preference is read once here and decides text colours, icon tints,
        // overlays, spinner tint, search and result backgrounds, and the progress bar tint.
        boolean isDarkMode = getPrefs().isDarkMode();
        DictionaryBinding binding3 = getBinding();
        if (isDarkMode) {
            int resolveColor = ColorResolver.resolveColor(getHostActivity(), R.color.white);
            int resolveColor2 = ColorResolver.resolveColor(getHostActivity(), R.color.bg_color_night);
            binding3.contentBackground.setBackgroundColor(resolveColor2);
            binding3.labelTitle.setTextColor(resolveColor);
            binding3.speakLabel.setTextColor(resolveColor);
            binding3.labelWord.setTextColor(resolveColor);
            binding3.labelSecondary.setTextColor(resolveColor);
            binding3.queryInput.setTextColor(resolveColor);
            binding3.voiceIcon.setColorFilter(resolveColor);
            binding3.copyIcon.setColorFilter(resolveColor);
            binding3.speakIcon.setColorFilter(resolveColor);
            binding3.shareIcon.setColorFilter(resolveColor);
            binding3.translateIcon.setColorFilter(resolveColor);
            binding3.cancelButton.setColorFilter(resolveColor);
            binding3.lightOverlay.setVisibility(8);
            binding3.darkOverlay.setVisibility(0);
            List items = app.dictionary.AppUtils.items;
            Spinner spinner = binding3.languageSpinner;
            Drawable background = spinner.getBackground();
            ParamChecks.checkNotNullExpressionValue(background, "getBackground(...)");
            AppUtils.tintDrawable(background, ColorResolver.resolveColor(getHostActivity(), R.color.white));
            binding3.searchBackground.setBackground(ContextDrawables.resolveDrawable(getHostActivity(), R.drawable.search_bg_night));
            binding3.resultContainer.setBackground(ContextDrawables.resolveDrawable(getHostActivity(), R.drawable.bg_white_curve_dark));
            ProgressBar progressBar = binding3.progressBar;
            Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
            ParamChecks.checkNotNullExpressionValue(indeterminateDrawable, "getIndeterminateDrawable(...)");
            AppUtils.tintDrawableSafe(indeterminateDrawable, resolveColor);
        } else {
            int resolveColor3 = ColorResolver.resolveColor(getHostActivity(), R.color.black);
            int resolveColor4 = ColorResolver.resolveColor(getHostActivity(), R.color.app_color);
            int resolveColor5 = ColorResolver.resolveColor(getHostActivity(), R.color.white);
            binding3.contentBackground.setBackgroundColor(resolveColor5);
            binding3.resultContainer.setBackground(ContextDrawables.resolveDrawable(getHostActivity(), R.drawable.bg_white_curve));
            List items2 = app.dictionary.AppUtils.items;
            ProgressBar progressBar2 = binding3.progressBar;
            Drawable indeterminateDrawable2 = progressBar2.getIndeterminateDrawable();
            ParamChecks.checkNotNullExpressionValue(indeterminateDrawable2, "getIndeterminateDrawable(...)");
            AppUtils.tintDrawableSafe(indeterminateDrawable2, resolveColor4);
            binding3.lightOverlay.setVisibility(0);
            binding3.darkOverlay.setVisibility(8);
            binding3.voiceIcon.setColorFilter(resolveColor3);
            binding3.labelTitle.setTextColor(resolveColor3);
            binding3.speakLabel.setTextColor(resolveColor3);
            binding3.labelWord.setTextColor(resolveColor3);
            binding3.labelSecondary.setTextColor(resolveColor3);
            binding3.queryInput.setTextColor(resolveColor3);
            binding3.copyIcon.setColorFilter(resolveColor3);
            binding3.speakIcon.setColorFilter(resolveColor3);
            binding3.shareIcon.setColorFilter(resolveColor3);
            binding3.translateIcon.setColorFilter(resolveColor3);
            binding3.cancelButton.setColorFilter(resolveColor3);
            Spinner spinner2 = binding3.languageSpinner;
            Drawable background2 = spinner2.getBackground();
            ParamChecks.checkNotNullExpressionValue(background2, "getBackground(...)");
            AppUtils.tintDrawable(background2, ColorResolver.resolveColor(getHostActivity(), R.color.black));
            binding3.searchBackground.setBackground(ContextDrawables.resolveDrawable(getHostActivity(), R.drawable.search_bg));
        }

        // languageAdapter must already be injected; if it is null the method ends in an
        // uninitialized-property error named langAdapter.
        FlagSpinnerAdapter flagSpinnerAdapter = this.languageAdapter;
        if (flagSpinnerAdapter != null) {
            int[] iArr = DictionaryHelper.flagResIds;
            String[] strArr = DictionaryHelper.languageNames;
            ParamChecks.checkNotNullParameter(iArr, "imageCountry");
            ParamChecks.checkNotNullParameter(strArr, "nameCountry");
            // Mode 1 with DictionaryHelper's flag and name arrays; the same names array fills both
            // nameCountry and realNameCountry.
            flagSpinnerAdapter.mode = 1;
            flagSpinnerAdapter.imageCountry = iArr;
            flagSpinnerAdapter.nameCountry = strArr;
            flagSpinnerAdapter.realNameCountry = strArr;
            FlagSpinnerAdapter flagSpinnerAdapter2 = this.languageAdapter;
            if (flagSpinnerAdapter2 != null) {
                final Spinner spinner3 = binding3.languageSpinner;
                spinner3.setAdapter(flagSpinnerAdapter2);
                // Restores the last chosen language from the "Dictionary_Spinner_NEW" preference,
                // defaulting to 0; this index later selects from both localeCodes and
                // apiLanguageCodes.
                spinner3.setSelection(getPrefs().prefs.getInt("Dictionary_Spinner_NEW", 0));
                spinner3.setOnItemSelectedListener(new SpinnerItemListener(binding3, this));
                int resolveColor6 = ColorResolver.resolveColor(getHostActivity(), android.R.color.transparent);
                binding3.webView.setBackgroundColor(resolveColor6);
                // The text watcher resets the result when the field is emptied; the editor-action
                // listener is built with mode 2 and this fragment.
                binding3.queryInput.addTextChangedListener(new DictionaryTextWatcher(binding3, this));
                binding3.queryInput.setOnEditorActionListener(new EditorActionListener(2, this));
                return;
            }
            ParamChecks.throwUninitializedPropertyAccessException("langAdapter");
            throw null;
        }
        ParamChecks.throwUninitializedPropertyAccessException("langAdapter");
        throw null;
    }

    @Override
    public final void showResultView() {
        try {
            DictionaryBinding binding = getBinding();
            binding.adPlaceholder.setVisibility(8);
            binding.adContainer.setVisibility(8);
            binding.resultContainer.setVisibility(0);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void onClick(View view) {
        ParamChecks.checkNotNull(view);
        int id = view.getId();
        if (id == R.id.voice_pick_id) {
            try {
                if (this.speaking) {
                    fail();
                }
                // Voice input needs a connection; offline, the check_net toast is shown and no
                // recognizer is launched.
                if (getNetworkMonitor().isConnected()) {
                    String[] strArr = DictionaryHelper.documentMimeTypes;
                    DictionaryHelper.logAnalyticsEvent(getHostActivity(), "Dic_Mic_Click");
                    startVoiceInput();
                    return;
                }
                List items = app.dictionary.AppUtils.items;
                Activity activity = getHostActivity();
                String message = getString(R.string.check_net);
                ParamChecks.checkNotNullExpressionValue(message, "getString(...)");
                AppUtils.showToast(activity, message);
                return;
            } catch (Exception unused) {
                return;
            }
        }
        if (id == R.id.coping_id) {
            if (this.speaking) {
                fail();
            }
            String[] strArr2 = DictionaryHelper.documentMimeTypes;
            DictionaryHelper.logAnalyticsEvent(getHostActivity(), "Dic_Copy_Click");
            // The result is read before fail() runs and copied only when non-empty; otherwise, or
            // on any exception in the try, the txttt toast is shown.
            String str = this.resultText;
            try {
                fail();
                if (!TextUtils.isEmpty(this.resultText) && !ParamChecks.areEqual(str, "")) {
                    ClipboardCopier clipboardCopier = this.clipboardCopier;
                    if (clipboardCopier != null) {
                        clipboardCopier.copyText(str);
                        List items2 = app.dictionary.AppUtils.items;
                        AppUtils.showCopyToast(getHostActivity());
                        return;
                    }
                    ParamChecks.throwUninitializedPropertyAccessException("copyController");
                    throw null;
                }
                List items3 = app.dictionary.AppUtils.items;
                Activity activity2 = getHostActivity();
                String string = getString(R.string.txttt);
                ParamChecks.checkNotNullExpressionValue(string, "getString(...)");
                AppUtils.showToast(activity2, string);
                return;
            } catch (Exception unused2) {
                List items4 = app.dictionary.AppUtils.items;
                Activity activity3 = getHostActivity();
                String string2 = getString(R.string.txttt);
                ParamChecks.checkNotNullExpressionValue(string2, "getString(...)");
                AppUtils.showToast(activity3, string2);
                return;
            }
        }
        if (id == R.id.sharing_id) {
            if (this.speaking) {
                fail();
            }
            String[] strArr3 = DictionaryHelper.documentMimeTypes;
            DictionaryHelper.logAnalyticsEvent(getHostActivity(), "Dic_Share_Click");
            String str2 = this.resultText;
            fail();
            // An empty result shows the not_found_for_share toast instead of a chooser.
            if (TextUtils.isEmpty(this.resultText) || ParamChecks.areEqual(str2, "")) {
                List items5 = app.dictionary.AppUtils.items;
                Activity activity4 = getHostActivity();
                String string3 = getString(R.string.not_found_for_share);
                ParamChecks.checkNotNullExpressionValue(string3, "getString(...)");
                AppUtils.showToast(activity4, string3);
                return;
            }
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "");
                intent.putExtra("android.intent.extra.TEXT", str2);
                // The chooser opens only when some app accepts a plain-text ACTION_SEND; otherwise
                // the click does nothing.
                if (intent.resolveActivity(getHostActivity().getPackageManager()) != null) {
                    startIntent(Intent.createChooser(intent, "Share via"));
                    return;
                }
                return;
            } catch (Exception unused3) {
                return;
            }
        }
        if (id == R.id.search_dic_id) {
            if (this.speaking) {
                fail();
            }
            String[] strArr4 = DictionaryHelper.documentMimeTypes;
            DictionaryHelper.logAnalyticsEvent(getHostActivity(), "Dic_Search_Click");
            performSearch();
            return;
        }
        if (id == R.id.translatee_id) {
            if (this.speaking) {
                fail();
            }
            // A non-empty result is stored in DictionaryHelper.lastQuery, and the host activity
            // finishes with result code -1 (RESULT_OK) and an empty Intent; an empty result gets
            // the text_not_fnd_trans toast.
            if (this.resultText.length() > 0) {
                String[] strArr5 = DictionaryHelper.documentMimeTypes;
                DictionaryHelper.logAnalyticsEvent(getHostActivity(), "Dic_Translate_Click");
                String str3 = this.resultText;
                ParamChecks.checkNotNullParameter(str3, "<set-?>");
                DictionaryHelper.lastQuery = str3;
                getHostActivity().setResult(-1, new Intent());
                getHostActivity().finish();
                return;
            }
            List items6 = app.dictionary.AppUtils.items;
            Activity activity5 = getHostActivity();
            String string4 = getString(R.string.text_not_fnd_trans);
            ParamChecks.checkNotNullExpressionValue(string4, "getString(...)");
            AppUtils.showToast(activity5, string4);
            return;
        }
        // Clears the result, blanks the WebView and empties the query field; for non-premium users
        // the ad views come back and the result panel is hidden.
        if (id == R.id.cancel_icon) {
            DictionaryBinding binding = getBinding();
            String[] strArr6 = DictionaryHelper.documentMimeTypes;
            DictionaryHelper.logAnalyticsEvent(getHostActivity(), "Dic_Cancel_Click");
            if (this.speaking) {
                fail();
            }
            binding.cancelButton.setVisibility(8);
            binding.voiceIcon.setVisibility(0);
            this.resultText = "";
            clearWebView();
            binding.webView.loadUrl("about:blank");
            // Setting empty text also fires DictionaryTextWatcher, which clears the result again,
            // restores the voice icon and hides this cancel button.
            binding.queryInput.setText("");
            if (getPrefs().isPremium()) {
                return;
            }
            binding.adPlaceholder.setVisibility(0);
            binding.adContainer.setVisibility(0);
            binding.resultContainer.setVisibility(8);
            return;
        }
        if (id == R.id.speaking_id) {
            String[] strArr7 = DictionaryHelper.documentMimeTypes;
            DictionaryHelper.logAnalyticsEvent(getHostActivity(), "Dic_Speak_Click");
            // A non-empty queryText ends the click after fail(); speech starts only when queryText
            // is empty and resultText has content.
            if (!ParamChecks.areEqual(this.queryText, "")) {
                fail();
                return;
            }
            String str4 = this.resultText;
            if (TextUtils.isEmpty(str4) || ParamChecks.areEqual(str4, "")) {
                List items7 = app.dictionary.AppUtils.items;
                Activity activity6 = getHostActivity();
                String string5 = getString(R.string.txt_speak_no_fnd);
                ParamChecks.checkNotNullExpressionValue(string5, "getString(...)");
                AppUtils.showToast(activity6, string5);
                return;
            }
            // A second tap while speaking calls fail() and returns without starting speech again.
            if (this.speaking) {
                fail();
                return;
            }
            this.speaking = true;
            String str5 = DictionaryHelper.localeCodes[getBinding().languageSpinner.getSelectedItemPosition()];
            // Keep only the language part of a region-qualified code
            if (StringUtils.contains(str5, "-")) {
                // For example "pt-BR" becomes "pt"; codes without a hyphen pass through unchanged.
                String substring = str5.substring(0, StringUtils.indexOf(str5, "-", 0, false, 6));
                ParamChecks.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                str5 = substring;
            }
            speak(str4, str5, true);
        }
    }

    @Override
    public final void onSpeechFinished() {
        this.speaking = false;
        DictionaryBinding binding = getBinding();
        binding.progressBar.setVisibility(8);
        binding.speakIcon.setVisibility(0);
        binding.speakLabel.setVisibility(8);
        binding.speakIcon.setImageResource(R.drawable.stop_speak_blue);
        binding.speakLabel.setText(getString(R.string.speak));
    }

    @Override
    public final void onSpeechStarted(boolean z) {
        DictionaryBinding binding = getBinding();
        binding.progressBar.setVisibility(0);
        binding.speakIcon.setVisibility(8);
        binding.speakLabel.setVisibility(8);
    }

    @Override
    public final void onSpeechError(boolean z) {
        DictionaryBinding binding = getBinding();
        binding.progressBar.setVisibility(8);
        binding.speakIcon.setVisibility(0);
        binding.speakLabel.setVisibility(8);
        getBinding().speakIcon.setImageResource(R.drawable.stop_speak);
        getBinding().speakLabel.setText(getString(R.string.stop_speak));
    }
}
