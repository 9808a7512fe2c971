/*
 * Lists the daily-use phrase categories and shows the second daily language in a selector above
 * them. onCreate fills the app bar and selector from stored indices. It builds a CategoryAdapter
 * over PhrasesData.getCategories with an item click listener. It also registers two language-pick
 * launchers whose results go to LanguageResultCallback. onDestroy unregisters both launchers, and
 * onRegisterAds shows the daily-uses interstitial.
 */
package com.dravotra.translate.voice.app.activities.dailyuse;

import helpers.LazyProvider;

import phrases.CategoryAdapter;
import phrases.CategoryClickHandler;
import phrases.LanguageResultCallback;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.RemoteFlags;

import adsbase.AdBaseActivity;

import adcallbacks.InterstitialCallback;

import contracts.ResultContract;

import listeners.ItemClickListener;

import result.ActivityLauncher;

import lazy.LazyFactory;
import lazy.LazyValue;

import utils.Analytics;
import utils.LanguageUtils;
import utils.PhrasesData;

import databinding.ActivityPhrasesCategoryBinding;
import databinding.DailyUsesAppBarBinding;
import databinding.LanguageSelectorBinding;

import models.Language;

public final class PhrasesCategoryActivity extends AdBaseActivity {
    public final LazyValue binding = LazyFactory.create(new LazyProvider(this, 19));
    public static final int defaultPosition = 0;
    public ActivityLauncher pickFromLangLauncher;
    public ActivityLauncher pickToLangLauncher;

    @Override
    public final void onRegisterAds() {
        // Shown only when dailyUsesInterstitialEnabled allows it; InterstitialCallback receives
        // this activity.
        this.getInterstitialAds().showInterstitial("daily_uses_interstitial", this.getActivity(), RemoteFlags.dailyUsesInterstitialEnabled, "DailyUses_Click_Interstitial_From_Settings", new InterstitialCallback(this, 26));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LazyValue bindingLazy = this.binding;
        this.setContentView(((ActivityPhrasesCategoryBinding) bindingLazy.getValue()).root);
        // The status bar colour follows the stored dark-theme flag.
        this.getWindow().setStatusBarColor(this.getPrefs().isDarkTheme() ? Color.parseColor("#161616") : Color.parseColor("#E9F0F8"));
        Analytics.logEvent(this, "daily_usage_screen_from_settings_launch");
        ActivityPhrasesCategoryBinding binding = (ActivityPhrasesCategoryBinding) bindingLazy.getValue();
        DailyUsesAppBarBinding dailyUsesAppBarLayoutBinding = binding.appBar;
        dailyUsesAppBarLayoutBinding.titleText.setText(this.getString(2131951788));
        dailyUsesAppBarLayoutBinding.backButton.setVisibility(View.VISIBLE);
        dailyUsesAppBarLayoutBinding.backButton.setOnClickListener(new CategoryClickHandler(this, 0));
        // Both stored daily indices must be valid positions in the language list. Only the second
        // language is displayed, with its name and flag.
        Language firstLang = (Language) LanguageUtils.getLanguages().get(this.getPrefs().getDailyFirstLangIndex());
        Language secondLang = (Language) LanguageUtils.getLanguages().get(this.getPrefs().getDailySecondLangIndex());
        LanguageSelectorBinding languageSelector = binding.languageSelector;
        languageSelector.languageName.setText(secondLang.name);
        languageSelector.flagImage.setImageResource(secondLang.flagRes);
        // Tapping the selector goes to CategoryClickHandler with code 1, and the back button uses
        // code 0.
        languageSelector.selectorLayout.setOnClickListener(new CategoryClickHandler(this, 1));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
        RecyclerView categoriesRecycler = binding.categoriesRecycler;
        categoriesRecycler.setLayoutManager(layoutManager);
        boolean isLoaded = PhrasesData.isLoaded;
        CategoryAdapter categoryAdapter = new CategoryAdapter(this.getActivity(), PhrasesData.getCategories(this.getActivity()), this.getPrefs());
        categoryAdapter.onItemClick = new ItemClickListener(this, 29);
        categoriesRecycler.setAdapter(categoryAdapter);
        // Registered during onCreate, as AndroidX requires before the activity is started; both
        // launchers use the same contract and differ only in the callback code.
        this.pickFromLangLauncher = (ActivityLauncher) this.registerForActivityResult(new ResultContract(6), new LanguageResultCallback(this, 0));
        this.pickToLangLauncher = (ActivityLauncher) this.registerForActivityResult(new ResultContract(6), new LanguageResultCallback(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null checks let onDestroy complete even if onCreate never reached registration.
        ActivityLauncher fromLauncher = this.pickFromLangLauncher;
        if (fromLauncher != null) {
            fromLauncher.unregister();
        }
        ActivityLauncher toLauncher = this.pickToLangLauncher;
        if (toLauncher != null) {
            toLauncher.unregister();
        }
    }
}
