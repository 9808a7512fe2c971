/*
 * Runs the word correction screen. onCreate shows the binding, logs a launch event and shows a
 * native ad placeholder for non-premium users. It applies night colours, sets up the suggestion
 * list with a SentenceAdapter and wires the buttons and keyboard actions. correctText validates
 * the input and the network, advances the interstitial counter shared through SharedState, shows
 * the loading view and runs a WordSearchTask on the trimmed word, with a SearchResultListener
 * receiving the result. onDestroy detaches that listener; the playback callbacks are left empty.
 */
package com.dravotra.translate.voice.app.activities;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NoOpDismissListener;
import app.dictionary.SharedState;
import app.listeners.SharedClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravotra.translate.voice.app.R;

import colors.ColorResolver;
import databinding.WordCorrectionBinding;
import app.di.HiltActivityBase;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import drawables.ContextDrawables;
import app.listeners.EditorActionListener;
import app.listeners.ParamChecks;
import app.listeners.SentenceAdapter;
import app.listeners.WordCorrectionActionListener;
import app.listeners.WordCorrectionClickListener;
import search.SearchResultListener;
import tasks.WordSearchTask;
import strings.StringUtils;

import java.util.ArrayList;

public final class WordCorrectionActivity extends HiltActivityBase {
    public static final int $stable = 0;
    public static final int DEFAULT_MODE = 0;

    public String pendingWord;
    public SentenceAdapter suggestionAdapter;
    public final ArrayList words;
    /**
     * Holds the running WordSearchTask so onDestroy can detach its listener.
     */
    public WordSearchTask interstitialAd;

    public WordCorrectionActivity() {
        super(7);
        this.words = new ArrayList();
    }

    /**
     * This screen ignores playback stop, playing state and audio readiness.
     */
    @Override
    public final void onStopped() {
    }

    @Override
    public final void setPlaying(boolean z) {
    }

    @Override
    public final void onAudioReady(boolean z) {
    }

    /**
     * Any exception thrown anywhere in this method is swallowed, so a failure leaves the screen as
     * it was, apart from steps already done.
     */
    public final void correctText() {
        WordCorrectionBinding this_ = getBinding();
        EditText searchWord = this_.searchInput;
        try {
            getInputController().hideKeyboard(searchWord);
            if (getCheckInternetPermission().isNetworkAvailable()) {
                // Input that trims to empty shows a toast and returns before the counter or the
                // task are touched.
                if (TextUtils.isEmpty(StringUtils.trim(searchWord.getText().toString()).toString())) {
                    Activity activity = getActivityContext();
                    AppUtils.showErrorToast(activity, getString(R.string.please_enter_word_first));
                    return;
                }
                // A count of 1, or one at or above SharedState.B, shows the interstitial and
                // resets the count to 2; otherwise the count goes up by one. With B at 4, counts
                // run 1 (ad), 2, 3, 4 (ad), 2, and so on, so after the first search an ad shows
                // every third search.
                int count = SharedState.y;
                if (count == 1 || count >= SharedState.B) {
                    SharedState.y = 2;
                    getInterstitialController().loadAndShow("inter_search_word", this, SharedState.c0, new NoOpDismissListener(0));
                } else {
                    SharedState.y = count + 1;
                }
                // 4 is INVISIBLE, which hides the back button and empty state but keeps their
                // space while loadingView (0, VISIBLE) shows.
                this_.backButton.setVisibility(4);
                this_.emptyState.setVisibility(4);
                this_.loadingView.setVisibility(0);
                WordSearchTask task = new WordSearchTask();
                // The task is stored before execute so onDestroy can reach it even while it is
                // still running.
                this.interstitialAd = task;
                task.resultListener = new SearchResultListener(this, 17, this_);
                // The text is trimmed again here rather than reusing the value checked above; both
                // come from the same field.
                task.execute(new String[]{StringUtils.trim(searchWord.getText().toString()).toString()});
            } else {
                // Without a network, only a toast is shown and the counter stays unchanged.
                AppUtils.showErrorToast(this, getString(R.string.no_internet));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        DictionaryHelper.logAnalyticsEvent(this, "WordCorrectionLaunch");

        {
            WordCorrectionBinding binding = getBinding();
            boolean premium = getSharedPrefsHelper().isPremiumUser();
            View placeholder = binding.flAdplaceholder;
            // Premium users get the placeholder set to GONE (8) and no native ad request.
            if (!premium) {
                placeholder.setVisibility(0);

                boolean wordNative = SharedState.M;
                boolean smallNative = SharedState.Q;
                LinearLayout adContainer = getBinding().flAdplaceholder;
                // The two SharedState flags go to configure with their ad names, and the
                // placeholder is the container.
                configure(false, wordNative, "Word_Native",
                        smallNative, "Small_native_word_correction_panel",
                        adContainer, false, SharedState.p);
            } else {
                placeholder.setVisibility(8);
            }
        }

        // Night colouring and list setup share one try block, so an exception partway through also
        // skips the editor listener and adapter setup below.
        try {
            WordCorrectionBinding l = getBinding();
            RecyclerView suggestionsRecycler = l.suggestionsList;
            if (getSharedPrefsHelper().isNightMode()) {
                int textColor = ColorResolver.getColor(this, R.color.white);
                l.titleText.setTextColor(textColor);
                l.resultText.setTextColor(textColor);

                TextView searchInputField = l.searchInput;
                searchInputField.setTextColor(textColor);

                l.backButton.setColorFilter(textColor);
                l.pasteButton.setColorFilter(textColor);
                l.clearButton.setColorFilter(textColor);
                l.copyButton.setColorFilter(textColor);
                l.searchButton.setColorFilter(textColor);

                int ctx2 = ColorResolver.getColor(this, R.color.bg_color_night);
                l.contentContainer.setBackgroundColor(ctx2);

                Drawable searchBoxBg = ContextDrawables.getDrawable(this, R.drawable.search_bg_night);
                l.searchBox.setBackground(searchBoxBg);

                l.headerBar.setBackgroundColor(ColorResolver.getColor(getActivityContext(), R.color.darkTheme));
                l.toolbarBackground.setBackgroundColor(ColorResolver.getColor(getActivityContext(), R.color.darkTheme));

                l.emptyState.setBackgroundColor(ColorResolver.getColor(getActivityContext(), R.color.darkTheme));
            }

            TextView searchEditText = l.searchInput;
            // A TextView keeps only one editor action listener, so the one set with index 0 at the
            // end of onCreate replaces this one.
            searchEditText.setOnEditorActionListener(new EditorActionListener(1, this));

            // The adapter is kept in a field as well as attached to the RecyclerView.
            this.suggestionAdapter = new SentenceAdapter(this);
            RecyclerView.LayoutManager suggestionLayoutManager = new LinearLayoutManager(getActivityContext());
            suggestionsRecycler.setLayoutManager(suggestionLayoutManager);
            suggestionsRecycler.setAdapter(this.suggestionAdapter);
        } catch (Exception e) {
        }

        {
            WordCorrectionBinding binding = getBinding();
            binding.backButton.setOnClickListener(new WordCorrectionClickListener(this, 1));
            // Clear button listener is handed the binding, not this activity.
            binding.clearButton.setOnClickListener(new SharedClickListener(8, binding));
            binding.searchButton.setOnClickListener(new WordCorrectionClickListener(this, 0));
            // Paste and copy get both the binding and the activity, and the index picks which of
            // the two actions runs.
            binding.pasteButton.setOnClickListener(new WordCorrectionActionListener(binding, this, 0));
            binding.copyButton.setOnClickListener(new WordCorrectionActionListener(binding, this, 1));
            getBinding().searchInput.setOnEditorActionListener(new EditorActionListener(0, this));
        }
    }

    /**
     * Read through getBinding, which fails with throwUninitialized while this is still null.
     */
    public WordCorrectionBinding binding;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the listener drops the task's reference to this activity and its binding; if no
        // search ever ran, the task is null and nothing happens.
        WordSearchTask task = this.interstitialAd;
        if (task != null) {
            task.resultListener = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            // As in correctText, analytics errors are swallowed so that resuming cannot fail on
            // them.
            FirebaseAnalytics analytics = getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "WordCorrectionActivityS");
            bundle.putString("screen_class", "WordCorrectionActivity");
            analytics.logEvent("screen_view", bundle);
        } catch (Exception e) {
        }
    }

    /**
     * Every binding access in this class goes through here, so a null binding always ends in
     * throwUninitialized rather than a later NullPointerException.
     */
    public final WordCorrectionBinding getBinding() {
        WordCorrectionBinding result = this.binding;
        if (result == null) {
            ParamChecks.throwUninitialized("binding");
            throw null;
        }
        return result;
    }
}
