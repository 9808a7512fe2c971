/*
 * Lets the user pick an app language from a searchable list and then either opens the main screen
 * or closes. onCreate loads the shared language list, restores the saved locale index, applies
 * dark or light colours, sets up the ad slot, and hands the adapter a separate copy of the list.
 * The shared "tutorial" flag decides the exit path in finishOrSave. openMainActivity clears
 * AppUtils.languages, so anything that reads that list, such as confirmLanguageChange, must do so
 * before calling it.
 */
package com.dravotra.translate.voice.app.activities;

import androidx.core.content.ContextCompat;

import model.CountryItem;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;

import app.listeners.LanguageTextWatcher;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dictionary.LocaleHelper;
import app.dictionary.SharedState;
import com.google.gson.Gson;
import com.dravotra.translate.voice.app.MainActivity;

import app.di.HiltActivityBase;

import app.listeners.ArrayListTypeToken;
import app.listeners.LanguageClickListener;

import java.util.ArrayList;
import java.util.List;

import app.conversation2.LanguageAdapter2;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;

import databinding.LanguageBinding;

public final class LanguageActivity extends HiltActivityBase {
    /**
     * Starts at -1, meaning nothing chosen; onCreate sets it to the saved locale index, and it is
     * written to "Alphabets" only when not -1.
     */
    public int selectedIndex = -1;

    /**
     * Set on the first openMainActivity call so that repeated calls start MainActivity at most
     * once.
     */
    public boolean isNavigating;

    public LanguageBinding binding;
    public LanguageAdapter2 languageAdapter;
    public static final int defaultIndex = 0;

    public LanguageActivity() {
        super(4);
    }

    @Override
    public final void initViews() {
        this.finishOrSave();
    }

    @Override
    public final void setPlaying(boolean isPlaying) {
    }

    @Override
    public final void onAudioReady(boolean audioReady) {
    }

    @Override
    public final void onStopped() {
    }

    public final void finishOrSave() {
        // The default of true means a missing flag counts as a first run: the flag is cleared and
        // the main screen opens, and selectedIndex is not saved.
        if (this.getSharedPrefsHelper().prefs.getBoolean("tutorial", true)) {
            this.getSharedPrefsHelper().prefs.edit().putBoolean("tutorial", false).apply();
            this.openMainActivity();
        } else {
            if (this.selectedIndex != -1) {
                this.getSharedPrefsHelper().prefs.edit().putInt("Alphabets", this.selectedIndex).apply();
            }

            this.finish();
        }

    }

    public final void confirmLanguageChange() {
        this.getSharedPrefsHelper().prefs.edit().putBoolean("tutorial", false).apply();
        DictionaryHelper.logAnalyticsEvent(this, "Lang_Change_Click");
        // Reads the entry at the saved locale index, so AppUtils.languages must still be filled
        // here; openMainActivity on the next line clears it.
        LocaleHelper.setLocale(this, ((CountryItem) AppUtils.languages.get(this.getSharedPrefsHelper().getLocaleIndex())).code);
        this.openMainActivity();
    }

    public final void openMainActivity() {
        try {
            if (!this.isNavigating) {
                this.isNavigating = true;
                // languageList is the same list object as AppUtils.languages, not a copy, so the
                // clear below empties it as well.
                List languageList = AppUtils.languages;
                AppUtils.languages.clear();
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity to the top and drops the
                // activities above it; this activity then finishes itself.
                this.startActivity((new Intent(this.getActivityContext(), MainActivity.class)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                this.finish();
            }
        } catch (Exception e) {
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.binding.root);
        // Fills AppUtils.languages before it is read below for the adapter and pendingItems.
        AppUtils.ensureLanguages(this);
        GradientDrawable shape = new GradientDrawable();
        this.selectedIndex = this.getSharedPrefsHelper().getLocaleIndex();
        // Copies the current locale index into "localeLang" each time the screen opens.
        this.getSharedPrefsHelper().prefs.edit().putInt("localeLang", this.getSharedPrefsHelper().getLocaleIndex()).apply();
        // Shape 0 is GradientDrawable.RECTANGLE; it becomes the search box background, coloured
        // grey in dark theme and white in light theme.
        shape.setShape(0);
        LanguageBinding binding = this.binding;
        if (this.getSharedPrefsHelper().isDarkTheme()) {
            int color = ContextCompat.getColor(this, com.dravotra.translate.voice.app.R.color.white);
            binding.searchIcon.setColorFilter(color);
            binding.backButton.setColorFilter(color);
            binding.searchInput.setTextColor(color);
            binding.doneButton.setTextColor(color);
            binding.titleText.setTextColor(color);
            shape.setColor(ContextCompat.getColor(this, com.dravotra.translate.voice.app.R.color.greyDark));
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, com.dravotra.translate.voice.app.R.color.darkTheme));
        } else {
            int color = ContextCompat.getColor(this, com.dravotra.translate.voice.app.R.color.white);
            shape.setColor(color);
            binding.rootLayout.setBackgroundColor(color);
        }

        binding.searchContainer.setBackground(shape);
        if (!this.getSharedPrefsHelper().isPremium() && this.getCheckInternetPermission().isAllowed()) {
            boolean isBannerAdDisplay = SharedState.J;
            boolean isBigNativeAdDisplay = SharedState.V;
            this.configure(true, isBannerAdDisplay, "Lang_Native", isBigNativeAdDisplay, "Large_native_lang_panel", binding.exitAd, true, SharedState.p);
        } else {
            // 8 is View.GONE, so the ad slot takes no space for premium users or when the internet
            // check fails.
            binding.exitAd.setVisibility(8);
        }

        binding.backButton.setOnClickListener(new LanguageClickListener(this, 0));
        this.getActivityContext();
        // Orientation 1 is vertical, without reversed layout.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(this.languageAdapter);
        ArrayList pendingItems = AppUtils.pendingItems;
        // pendingItems is refilled with the same item objects as AppUtils.languages, not with
        // copies.
        pendingItems.clear();
        ArrayList languages = AppUtils.languages;
        pendingItems.addAll(languages);

        // The adapter gets a copy of the language list made through a JSON round trip
        try {
            Gson gson = new Gson();
            String json = gson.toJson(languages);
            languages = (ArrayList) gson.fromJson(json, new ArrayListTypeToken().type);
        } catch (Exception e) {
        }

        // If the JSON round trip throws, languages still points to the shared AppUtils list, and
        // the adapter gets that list itself.
        this.languageAdapter.submitList(languages);
        binding.doneButton.setOnClickListener(new LanguageClickListener(this, 1));
        LanguageTextWatcher textWatcher = new LanguageTextWatcher(2, this);
        binding.searchInput.addTextChangedListener(textWatcher);
    }


}
