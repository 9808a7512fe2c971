/*
 * Shows a language-pair selection screen that can open with onboarding pages, a dot indicator and
 * an ad slot. onCreate picks the starting page from remote flags and a one-time preference, then
 * draws the dots and that page. It fills the two language labels from stored indices and wires the
 * swap, close, label and continue controls to listeners that receive this activity. Picked
 * languages come back through two result launchers registered in onCreate. animateLanguageSwap
 * writes a new pair to the preferences before it animates the labels.
 */
package com.dravotra.translate.voice.app.activities;

import helpers.LazyProvider;

import screens.AnimationEndListener;
import screens.LangResultCallback;
import screens.LangSelectionClickListener;
import screens.LangSelectionTask;
import screens.SwipeTouchListener;

import basic.LangBaseActivity;

import android.graphics.Color;

import com.dravotra.translate.voice.app.R;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import config.RemoteFlags;

import contracts.ResultContract;

import result.ActivityLauncher;

import lazy.LazyFactory;
import lazy.LazyValue;

import utils.Analytics;
import utils.LanguageUtils;

import databinding.ActivityTranslateLangSelectionBinding;

import models.Language;

import viewutils.ViewVisibility;

public final class TranslateLangSelectionActivity extends LangBaseActivity {
    public static final int defaultPosition = 0;
    public ActivityLauncher fromLangLauncher;
    public boolean isAnimating;
    public ActivityLauncher toLangLauncher;
    /**
     * Index of the onboarding page the screen opens on; onCreate sets it to 0 or 2 and passes it
     * to both updateDotIndicator and updateOnboardingPage.
     */
    public int selectedDot;
    public final LazyValue binding = LazyFactory.create(new LazyProvider(this, 14));

    /**
     * Stores firstIndex as the from language and secondIndex as the to language, both as indices
     * and through saveLanguage slots 0 and 1. It then slides the from label out to the left and
     * the to label in from the right. Both labels are hidden before their text changes and shown
     * again once the animations are attached. The callback is handed to the end listener of the
     * slide-out animation. Any exception, such as an index past the end of the language list, is
     * caught here and not passed on.
     */
    public final void animateLanguageSwap(int firstIndex, int secondIndex, LangSelectionTask callback) {
        try {
            ActivityTranslateLangSelectionBinding binding = getBinding();
            binding.fromLangText.setVisibility(View.INVISIBLE);
            binding.toLangText.setVisibility(View.INVISIBLE);

            Language firstLang = (Language) LanguageUtils.getLanguages().get(firstIndex);
            binding.fromLangText.setText(firstLang.name);

            Language secondLang = (Language) LanguageUtils.getLanguages().get(secondIndex);
            binding.toLangText.setText(secondLang.name);

            // The indices are saved before the animation starts, so the stored pair changes even
            // if the animation never finishes.
            getPrefs().setToLangIndex(secondIndex);
            getPrefs().setFromLangIndex(firstIndex);

            LanguageUtils.saveLanguage(getPrefs(), firstLang, 0);
            LanguageUtils.saveLanguage(getPrefs(), secondLang, 1);

            Animation slideOutToLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);
            slideOutToLeft.setAnimationListener(new AnimationEndListener(callback, 0));
            Animation slideInFromRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_right);

            View firstLangTextView = binding.fromLangText;
            View secondLangTextView = binding.toLangText;

            firstLangTextView.setAnimation(slideOutToLeft);
            secondLangTextView.setAnimation(slideInFromRight);

            binding.fromLangText.setVisibility(View.VISIBLE);
            secondLangTextView.setVisibility(View.VISIBLE);

        } catch (Exception e) {
        }
    }

    public final ActivityTranslateLangSelectionBinding getBinding() {
        return (ActivityTranslateLangSelectionBinding) this.binding.getValue();
    }

    /**
     * Shows a native ad in nativeAdContainer under this screen's key and remote settings; onCreate
     * calls it only when langSelectionShowNative is set, and otherwise a banner uses the same
     * container.
     */
    public final void loadNativeAd() {
        ActivityTranslateLangSelectionBinding binding;
        binding = this.getBinding();
        this.showNativeAd(
                "TRANSLATE_LANG_SELECTION_NATIVE_ID",
                RemoteFlags.langSelectionNativeEnabled,
                RemoteFlags.langSelectionNativeLayout,
                RemoteFlags.langSelectionNativeButtonColor,
                RemoteFlags.langSelectionNativeButtonTextColor,
                RemoteFlags.langSelectionNativeBackgroundColor,
                "",
                binding.nativeAdContainer,
                false
        );
    }

    @Override
    public final void onRegisterAds() {
    }

    /**
     * Rebuilds the page dots: three when hasExtraOnboardPage is set, otherwise two. The dot at
     * position gets one size and background, and every other dot gets a second dimension and
     * background. A position outside the range highlights none; for example, position 2 with two
     * dots draws both as unselected.
     */
    public final void updateDotIndicator(int position) {
        // Removing the old dots first keeps repeated calls from stacking new dots onto old ones.
        getBinding().dotsLayout.removeAllViews();

        int numberOfDots = RemoteFlags.hasExtraOnboardPage ? 3 : 2;
        for (int i = 0; i < numberOfDots; i++) {
            View dot = new View(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    (int) getResources().getDimension(2131165195),
                    (int) getResources().getDimension(2131165195)
            );

            // The same margin is applied on all four sides of every dot.
            int margin = (int) getResources().getDimension(2131165549);
            params.setMargins(margin, margin, margin, margin);

            if (i == position) {
                dot.setBackgroundResource(2131231342);
            } else {
                params.width = (int) getResources().getDimension(2131165860);
                params.height = (int) getResources().getDimension(2131165860);
                dot.setBackgroundResource(2131231341);
            }

            dot.setLayoutParams(params);
            getBinding().dotsLayout.addView(dot);
        }
    }

    /**
     * Positions 0 and 1 each log their own event and swap in that page's image, title and
     * description; only page 0 also shows Next and hides Start. Any other position, including the
     * 2 that onCreate can pass, hides Next, shows Start and posts a LangSelectionTask to the
     * onboarding container instead of changing the page content.
     */
    public final void updateOnboardingPage(int position) {
        switch (position) {
            case 0:
                Analytics.logEvent(this, "Onboard_next_one_click");
                ViewVisibility.show(getBinding().nextButton);
                ViewVisibility.hide(getBinding().startButton);
                getBinding().onboardImage.setImageDrawable(getResources().getDrawable(2131231437));
                getBinding().titleText.setText(getString(2131952315));
                getBinding().descriptionText.setText(getString(2131951616));
                break;
            case 1:
                Analytics.logEvent(this, "Onboard_next_two_click");
                getBinding().onboardImage.setImageDrawable(getResources().getDrawable(2131231439));
                getBinding().titleText.setText(getString(2131952472));
                getBinding().descriptionText.setText(getString(2131951831));
                break;
            default:
                ViewVisibility.hide(getBinding().nextButton);
                ViewVisibility.show(getBinding().startButton);
                getBinding().onboardingContainer.post(new LangSelectionTask(this, 0));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        // The status bar colour follows the stored dark-theme flag.
        getWindow().setStatusBarColor(Color.parseColor(getPrefs().isDarkTheme() ? "#161616" : "#FFD2EEFF"));
        // Native and banner ads share nativeAdContainer, and langSelectionShowNative picks which
        // one loads.
        if (RemoteFlags.langSelectionShowNative) this.loadNativeAd();
        else loadBannerAd(this.getBinding().nativeAdContainer, RemoteFlags.langSelectionBannerEnabled);
        // true only until the screen has been shown once
        boolean condition = this.getPrefs().sharedPreferences.getBoolean("translationSelectionScreen", true);
        // Onboarding starts at page 0 on the first visit when showOnboardingFirstTime is set, or
        // on a later visit when showOnboardingAgain is set; every other case starts at 2. For
        // example, a repeat visit with showOnboardingAgain off gives 2.
        if (RemoteFlags.showOnboardingFirstTime && condition) this.selectedDot = 0;
        else if (RemoteFlags.showOnboardingAgain && !condition) this.selectedDot = 0;
        else this.selectedDot = 2;
        // The flag is written to false right after it is read, so every later launch sees a repeat
        // visit.
        this.getPrefs().sharedPreferences.edit().putBoolean("translationSelectionScreen", false).apply();
        // Registered in onCreate, as AndroidX requires before the activity is started; both
        // launchers use the same contract and differ only in the callback's second argument.
        this.fromLangLauncher = (ActivityLauncher) this.registerForActivityResult(new ResultContract(6), new LangResultCallback(this, 0));
        this.toLangLauncher = (ActivityLauncher) this.registerForActivityResult(new ResultContract(6), new LangResultCallback(this, 1));
        getBinding().onboardingContainer.post(new LangSelectionTask(this, 2));
        updateDotIndicator(selectedDot);
        updateOnboardingPage(selectedDot);
        ActivityTranslateLangSelectionBinding binding = getBinding();
        // A stored from index of -1 shows a placeholder string. The to index is read without that
        // check, so it must already hold a valid position.
        if (getPrefs().getFromLangIndex() == -1) {
            binding.fromLangText.setText(this.getString(2131951687));
        } else {
            Language firstLang = (Language) LanguageUtils.getLanguages().get(getPrefs().getFromLangIndex());
            binding.fromLangText.setText(firstLang.name);
        }
        Language secondLang = (Language) LanguageUtils.getLanguages().get(getPrefs().getToLangIndex());
        binding.toLangText.setText(secondLang.name);
        // Next reacts to touches through a swipe listener rather than a click listener.
        getBinding().nextButton.setOnTouchListener(new SwipeTouchListener(this));
        // Each click listener gets this activity and its own code from 0 to 4, one per control.
        getBinding().swapButton.setOnClickListener(new LangSelectionClickListener(this, 0));
        getBinding().closeButton.setOnClickListener(new LangSelectionClickListener(this, 1));
        getBinding().fromLangText.setOnClickListener(new LangSelectionClickListener(this, 2));
        getBinding().toLangText.setOnClickListener(new LangSelectionClickListener(this, 3));
        getBinding().continueButton.setOnClickListener(new LangSelectionClickListener(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the activity's references to both launchers.
        this.fromLangLauncher = null;
        this.toLangLauncher = null;
    }
}
