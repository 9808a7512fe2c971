/*
 * Shows a language list for one slot, chosen by the "listType" extra, and returns the pick to the
 * caller. Types 0 and 1 are the translator's source and target and use the extended languages;
 * type 2 is "DailyUses"; types 3 and 4 are the conversation pair and use the default languages.
 * onCreate reads the type, themes the screen, shows the current pair, and starts loadLanguages,
 * which fills the adapter on an IO coroutine through RecentLanguagesLoader. showLanguagePair saves
 * a new pair, switches listType to the "from" slot, and reloads. returnSelection stores the tapped
 * position under the key for the current type and ends with RESULT_OK.
 */
package com.dravotra.translate.voice.app.activities;

import androidx.core.content.ContextCompat;

import models.LanguageItem;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import app.listeners.LanguageTextWatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.dictionary.SharedState;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlinx.coroutines.CoroutineScopeKt;
import com.dravotra.translate.voice.app.R;

import app.di.HiltActivityBase;

import app.listeners.AnimationEndListener;
import app.listeners.LanguageSearchClickListener;
import app.listeners.LanguageSearchHolder;
import app.listeners.SearchClickListener;

import java.util.ArrayList;

import app.conversation2.LanguageAdapter;

import app.listeners.ActivityCallback;

import app.dictionary.LanguageConfig;
import app.dictionary.RecentLanguagesLoader;

import coroutines.Dispatchers;

import databinding.LanguageSearchBinding;

import coroutines.CoroutineLauncher;

import app.billing.SharedPrefsHelper;

public final class LanguageSearchActivity extends HiltActivityBase {
    public LanguageSearchBinding binding;

    public LanguageAdapter languageAdapter;

    /**
     * Cleared by showLanguagePair after a swap; it can still be null then, which is why that call
     * checks for null first.
     */
    public ArrayList searchResults;
    /**
     * Stays -1 when no "listType" extra is passed, and onCreate then finishes the activity.
     * Otherwise, 0 to 4 select the preference key in returnSelection and the language table used.
     */
    public int listType = -1;
    public boolean isSearchActive;
    /**
     * Set once a pair has been saved by showLanguagePair, so a plain close still reports RESULT_OK
     * to the caller.
     */
    public boolean hasResult;

    public static final int defaultIndex = 0;

    public LanguageSearchActivity() {
        super(5);
    }

    @Override
    public final void initViews() {
        LanguageSearchBinding binding = this.getBinding();
        // Visibility 0 is VISIBLE. An open search box is collapsed first, with its text cleared
        // and the title shown again, so the activity only finishes when no search is open.
        if (binding.closeSearchButton.getVisibility() == 0) {
            binding.searchInput.setVisibility(8);
            binding.closeSearchButton.setVisibility(8);
            binding.titleText.setVisibility(0);
            binding.searchButton.setVisibility(0);
            binding.searchInput.setText("");
        } else {
            if (this.hasResult) {
                Intent intent = new Intent();
                // -1 is Activity.RESULT_OK; the Intent carries no extras, because the pair has
                // already been written to preferences.
                this.setResult(-1, intent);
            }

            this.finish();
        }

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

    public final void showLanguagePair(int position1, int position2, Runnable callback) {
        try {
            LanguageSearchBinding binding = this.getBinding();
            this.hasResult = true;
            // 4 is View.INVISIBLE, so the tabs keep their space while hidden and are faded back in
            // at the end of this method.
            binding.fromTab.setVisibility(4);
            binding.toTab.setVisibility(4);
            // Only types 0 and 1 use the extended table and the translator keys. Any other type,
            // including 2, writes the conversation keys and slots 3 and 4 from the default table.
            // For example, listType 2 with positions 5 and 7 stores 7 as
            // "SpinnerValueToConversationNew" and 5 as "SpinnerValueFromConversationNew".
            if (this.listType != 0 && this.listType != 1) {
                LanguageItem languageItem = (LanguageItem) LanguageConfig.getDefaultLanguages().get(position1);
                this.getBinding().fromName.setText(languageItem.name);
                this.getBinding().fromFlag.setImageResource(languageItem.flagResId);
                LanguageItem languageItem2 = (LanguageItem) LanguageConfig.getDefaultLanguages().get(position2);
                this.getBinding().toName.setText(languageItem2.name);
                this.getBinding().toFlag.setImageResource(languageItem2.flagResId);
                this.getSharedPrefsHelper().prefs.edit().putInt("SpinnerValueToConversationNew", position2).apply();
                this.getSharedPrefsHelper().prefs.edit().putInt("SpinnerValueFromConversationNew", position1).apply();
                LanguageConfig.saveLanguage(this.getSharedPrefsHelper(), languageItem, 3);
                LanguageConfig.saveLanguage(this.getSharedPrefsHelper(), languageItem2, 4);
            } else {
                LanguageItem languageItem = (LanguageItem) LanguageConfig.getExtendedLanguages().get(position1);
                this.getBinding().fromName.setText(languageItem.name);
                this.getBinding().fromFlag.setImageResource(languageItem.flagResId);
                LanguageItem languageItem2 = (LanguageItem) LanguageConfig.getExtendedLanguages().get(position2);
                this.getBinding().toName.setText(languageItem2.name);
                this.getBinding().toFlag.setImageResource(languageItem2.flagResId);
                this.getSharedPrefsHelper().prefs.edit().putInt("SpinnerValueTo", position2).apply();
                // The translator source goes through setFromIndex, while the target is written
                // straight to "SpinnerValueTo".
                this.getSharedPrefsHelper().setFromIndex(position1);
                LanguageConfig.saveLanguage(this.getSharedPrefsHelper(), languageItem, 0);
                LanguageConfig.saveLanguage(this.getSharedPrefsHelper(), languageItem2, 1);
            }

            // After a swap the list always moves to the "from" slot of its group: types 0 and 1
            // become 0, and every other type becomes 3.
            if (this.listType != 0 && this.listType != 1) {
                this.listType = 3;
            } else {
                this.listType = 0;
            }

            ArrayList results = this.searchResults;
            if (results != null) {
                results.clear();
            }

            // The highlight and the list must follow the new listType, so these two calls come
            // after it is set.
            this.applyTabBackgrounds();
            this.loadLanguages();
            Animation leftAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in_move_left);
            // The callback goes to the listener of the left-moving animation only; the right one
            // has no listener.
            leftAnim.setAnimationListener(new AnimationEndListener(0, callback));
            Animation rightAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in_move_right);
            LanguageSearchBinding animatedBinding = this.getBinding();
            // setAnimation does not start at once; each animation runs when its view is next
            // drawn, which happens after the VISIBLE calls below.
            animatedBinding.fromTab.setAnimation(leftAnim);
            animatedBinding.toTab.setAnimation(rightAnim);
            animatedBinding.fromTab.setVisibility(View.VISIBLE);
            animatedBinding.toTab.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }

    }

    public final LanguageSearchBinding getBinding() {
        return this.binding;
    }

    public final LanguageAdapter getLanguageAdapter() {
        return this.languageAdapter;
    }

    public final SharedPrefsHelper getLanguagePrefs() {
        return getSharedPrefsHelper();
    }

    /**
     * Gives the "from" tab the blue background and the "to" tab the top border; swapTabBackgrounds
     * gives the reverse pair.
     */
    public final void applyTabBackgrounds() {
        LanguageSearchBinding binding = this.getBinding();
        if (this.getSharedPrefsHelper().isDarkTheme()) {
            binding.toTab.setBackground(ContextCompat.getDrawable(this, R.drawable.border_top_dark));
            binding.fromTab.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_blue));
        } else {
            binding.toTab.setBackground(ContextCompat.getDrawable(this, R.drawable.border_top_white));
            binding.fromTab.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_blue));
        }

    }

    public final void swapTabBackgrounds() {
        LanguageSearchBinding binding = this.getBinding();
        if (this.getSharedPrefsHelper().isDarkTheme()) {
            binding.toTab.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_blue));
            binding.fromTab.setBackground(ContextCompat.getDrawable(this, R.drawable.border_top_dark));
        } else {
            binding.toTab.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_light_blue));
            binding.fromTab.setBackground(ContextCompat.getDrawable(this, R.drawable.border_top_white));
        }

    }

    public final void loadLanguages() {
        LanguageSearchBinding binding = this.getBinding();
        // The adapter's selectedPosition receives the list type, not a row index.
        this.getLanguageAdapter().selectedPosition = this.listType;
        ArrayList allLanguages = LanguageConfig.extendedLanguages;
        SharedPrefsHelper prefsHelper = this.getSharedPrefsHelper();
        // This local keeps the type as it is at launch, so later changes to the field do not reach
        // this loader run.
        int listType = this.listType;
        ActivityCallback callback = new ActivityCallback(this, 3, binding);
        // RecentLanguagesLoader runs on the IO dispatcher, and its results come back through the
        // ActivityCallback that holds this activity and its binding.
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.IO), null, new RecentLanguagesLoader(listType, prefsHelper, callback, null), 3);
    }

    public final void hideLanguagePair(Runnable callback) {
        try {
            Animation leftAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out_move_left);
            // The callback is tied to leftAnim, which runs on toTab; fromTab gets the right-moving
            // fade.
            leftAnim.setAnimationListener(new AnimationEndListener(1, callback));
            Animation rightAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out_move_right);
            this.getBinding().fromTab.startAnimation(rightAnim);
            // startAnimation runs at once, unlike setAnimation in showLanguagePair.
            this.getBinding().toTab.startAnimation(leftAnim);
        } catch (Exception ignored) {
        }
    }

    // Stores the chosen position for the current list type and returns it to the caller
    public final void returnSelection(int position) {
        // The keyboard is hidden first, because the activity finishes at the end of this method.
        this.getInputController().hideKeyboard(this.getBinding().searchInput);
        Intent intent = new Intent();
        // Each type writes its own preference key and intent extra. For example, type 1 with
        // position 12 stores "SpinnerValueTo" = 12 and returns "posTo" = 12.
        switch(this.listType) {
            case 0:
                this.getSharedPrefsHelper().setFromIndex(position);
                intent.putExtra("posFrom", position);
                break;
            case 1:
                this.getSharedPrefsHelper().prefs.edit().putInt("SpinnerValueTo", position).apply();
                intent.putExtra("posTo", position);
                break;
            case 2:
                this.getSharedPrefsHelper().prefs.edit().putInt("DailyUses", position).apply();
                intent.putExtra("posDailyUses", position);
                break;
            case 3:
                this.getSharedPrefsHelper().prefs.edit().putInt("SpinnerValueFromConversationNew", position).apply();
                intent.putExtra("posFromChat", position);
                break;
            case 4:
                this.getSharedPrefsHelper().prefs.edit().putInt("SpinnerValueToConversationNew", position).apply();
                intent.putExtra("posToChat", position);
        }

        // There is no default case, so a type outside 0 to 4 still returns RESULT_OK, but with an
        // empty Intent and nothing saved.
        this.setResult(-1, intent);
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        this.listType = this.getIntent().getIntExtra("listType", -1);
        if (this.listType == -1) {
            // finish() does not return from onCreate, so the rest of the setup still runs for a
            // missing type.
            this.finish();
        }

        // The pair header is hidden for "DailyUses" (type 2), because that list picks a single
        // value, not a pair.
        if (this.listType == 2) {
            this.getBinding().languagePairLayout.setVisibility(8);
        } else {
            this.getBinding().languagePairLayout.setVisibility(0);
        }

        if (this.getSharedPrefsHelper().isDarkTheme()) {
            LanguageSearchBinding themedBinding = this.getBinding();
            int color = ContextCompat.getColor(this, R.color.white);
            themedBinding.swapIcon.setColorFilter(color);
            themedBinding.backButton.setColorFilter(color);
            themedBinding.closeSearchButton.setColorFilter(color);
            themedBinding.searchButton.setColorFilter(color);
            themedBinding.titleText.setTextColor(color);
            themedBinding.autoDetectText.setTextColor(color);
            themedBinding.searchInput.setTextColor(color);
            themedBinding.fromName.setTextColor(color);
            themedBinding.toName.setTextColor(color);
            themedBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.greyydark));
            Drawable background = ContextCompat.getDrawable(this, R.drawable.lang_search_bg_night);
            themedBinding.searchBar.setBackground(background);
            themedBinding.mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.darkTheme));
            themedBinding.languagePairLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.darkTheme));
            themedBinding.titleText.setHintTextColor(ContextCompat.getColor(this, R.color.greyydark));
        } else {
            LanguageSearchBinding themedBinding = this.getBinding();
            int color1 = ContextCompat.getColor(this, R.color.app_color);
            int black = ContextCompat.getColor(this, R.color.black);
            themedBinding.closeSearchButton.setColorFilter(black);
            themedBinding.fromName.setTextColor(black);
            themedBinding.toName.setTextColor(black);
            themedBinding.searchInput.setTextColor(black);
            themedBinding.searchButton.setColorFilter(black);
            themedBinding.titleText.setTextColor(ContextCompat.getColor(this, R.color.greyydark));
            themedBinding.autoDetectText.setTextColor(color1);
            Drawable background = ContextCompat.getDrawable(this, R.drawable.search_bg);
            themedBinding.searchBar.setBackground(background);
            themedBinding.mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }

        LanguageSearchBinding binding = this.getBinding();
        // The small native ad slot is shown only for non-premium users when the internet check
        // passes; otherwise it is set to GONE.
        if (!this.getSharedPrefsHelper().isPremium() && this.getCheckInternetPermission().isAllowed()) {
            binding.flAdplaceholder.setVisibility(0);
            boolean isSmallNativeAdDisplay = SharedState.K;
            boolean isSmallNativeAdDisplayB = SharedState.U;
            LinearLayout adPlaceholder = this.getBinding().flAdplaceholder;
            this.configure(false, isSmallNativeAdDisplay, "Lang_S_Native", isSmallNativeAdDisplayB, "Small_native_select_translator_language", adPlaceholder, false, SharedState.p);
        } else {
            binding.flAdplaceholder.setVisibility(8);
        }

        binding = this.getBinding();
        RecyclerView recyclerView = binding.recyclerView;
        try {
            if (this.listType == 0 || this.listType == 1) {
                // A "from" index of -1 means auto-detect, shown with the globe icon instead of a
                // flag; any other value indexes the extended table.
                if (this.getSharedPrefsHelper().getFromLanguage() == -1) {
                    this.getBinding().fromName.setText(this.getString(R.string.auto_detect));
                    if (this.getSharedPrefsHelper().isDarkTheme()) {
                        this.getBinding().fromFlag.setImageResource(R.drawable.ic_baseline_language_white);
                    } else {
                        this.getBinding().fromFlag.setImageResource(R.drawable.ic_baseline_language);
                    }
                } else {
                    LanguageItem languageItem = (LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getSharedPrefsHelper().getFromLanguage());
                    binding.fromName.setText(languageItem.name);
                    binding.fromFlag.setImageResource(languageItem.flagResId);
                }

                LanguageItem languageItem = (LanguageItem) LanguageConfig.getExtendedLanguages().get(this.getSharedPrefsHelper().getToLanguage());
                binding.toName.setText(languageItem.name);
                binding.toFlag.setImageResource(languageItem.flagResId);
            }

            if (this.listType == 3 || this.listType == 4) {
                LanguageItem languageItem = (LanguageItem) LanguageConfig.getDefaultLanguages().get(this.getSharedPrefsHelper().getConversationFromIndex());
                binding.fromName.setText(languageItem.name);
                binding.fromFlag.setImageResource(languageItem.flagResId);
                LanguageItem languageItem2 = (LanguageItem) LanguageConfig.getDefaultLanguages().get(this.getSharedPrefsHelper().getConversationToIndex());
                binding.toName.setText(languageItem2.name);
                binding.toFlag.setImageResource(languageItem2.flagResId);
            }

            binding.swapLayout.setOnClickListener(new SearchClickListener(this, 0));
            binding.fromTab.setOnClickListener(new LanguageSearchClickListener(this, binding, 0));
            binding.toTab.setOnClickListener(new LanguageSearchClickListener(this, binding, 1));
            binding.backButton.setOnClickListener(new SearchClickListener(this, 1));
            if (this.listType == 0) {
                binding.autoDetectLayout.setVisibility(0);
                // The auto-detect row appears only for the translator source (type 0); its check
                // mark shows only when auto-detect is the saved choice.
                if (this.getSharedPrefsHelper().getFromLanguage() == -1) {
                    binding.autoDetectCheck.setVisibility(0);
                }
            }

            binding.autoDetectLayout.setOnClickListener(new SearchClickListener(this, 2));
            recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            recyclerView.setAdapter(this.getLanguageAdapter());
            // The filter holder is attached before loadLanguages, so filtering is in place once
            // the list arrives.
            this.getLanguageAdapter().filterHelper = new LanguageSearchHolder(this);
            this.loadLanguages();
            binding.doneButton.setOnClickListener(new SearchClickListener(this, 3));
        } catch (Exception e) {
        }

        binding.searchButton.setOnClickListener(new LanguageSearchClickListener(binding, this, 2));
        binding.titleText.setOnClickListener(new LanguageSearchClickListener(binding, this, 3));
        binding.closeSearchButton.setOnClickListener(new LanguageSearchClickListener(binding, this, 4));
        LanguageTextWatcher textWatcher = new LanguageTextWatcher(3, this);
        binding.searchInput.addTextChangedListener(textWatcher);
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Logs a "screen_view" Analytics event each time the screen resumes; any failure is
            // ignored.
            FirebaseAnalytics analytics = this.getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "LanguageSearchActivityS");
            bundle.putString("screen_class", "LanguageSearchActivity");
            analytics.logEvent("screen_view", bundle);
        } catch (Exception e) {
        }

    }
}
