/*
 * Shows either the dictionary or the daily-uses screen inside the fragment_load container, chosen
 * by the "pos" extra. The title text follows the chosen screen, and dark theme recolours the
 * header, body, back icon and title. onResume clears AppUtils.isPaused and logs a screen_view
 * analytics event.
 */
package com.dravotra.translate.voice.app.activities;

import colors.ColorResolver;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.listeners.SharedClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravotra.translate.voice.app.R;

import app.di.HiltActivityBase;

import app.listeners.ParamChecks;

import java.util.List;

import app.dictionary.AppUtils;

import databinding.DictionaryAndFileBinding;

import translate.ui.DailyUsesFragment;
import translate.ui.DictionaryFragment;

public final class DictionaryAndFileTranslatorActivity extends HiltActivityBase {
    public static final int DEFAULT_POSITION;
    public DictionaryAndFileBinding binding;
    /**
     * Read from the "pos" extra. It stays 0 when extras are absent.
     */
    public int startPos;

    static {
        DEFAULT_POSITION = 0;
    }

    public DictionaryAndFileTranslatorActivity() {
        super(2);
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void setPlaying(boolean playing) {
    }

    @Override
    public final void onAudioReady(boolean ready) {
    }

    public final DictionaryAndFileBinding getBinding() {
        DictionaryAndFileBinding dictionaryAndFileBinding = this.binding;
        if (dictionaryAndFileBinding == null) {
            ParamChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return dictionaryAndFileBinding;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.startPos = extras.getInt("pos");
        }
        if (getSharedPrefsHelper().isDarkTheme()) {
            DictionaryAndFileBinding binding2 = getBinding();
            int colorDark = ColorResolver.getColor(this, R.color.darkTheme);
            int colorWhite = ColorResolver.getColor(this, R.color.white);
            binding2.headerLayout.setBackgroundColor(colorDark);
            binding2.bodyLayout.setBackgroundColor(colorDark);
            binding2.backButton.setColorFilter(colorWhite);
            binding2.titleText.setTextColor(colorWhite);
        }
        int pos = this.startPos;
        // Only 1 (dictionary) and 3 (daily uses) load a fragment. Any other value, including the
        // default 0, leaves the container empty and the title unchanged.
        if (pos == 1) {
            DictionaryAndFileBinding binding3 = getBinding();
            String string = getString(R.string.dictionary);
            binding3.titleText.setText(string);
            DictionaryFragment dictionaryFragment = new DictionaryFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_load, dictionaryFragment);
            // commitAllowingStateLoss commits even after state has been saved; the transaction may
            // then be lost on restore instead of throwing.
            transaction.commitAllowingStateLoss();
        } else if (pos == 3) {
            DictionaryAndFileBinding binding3 = getBinding();
            String string = getString(R.string.daily_uses);
            binding3.titleText.setText(string);
            DailyUsesFragment dailyUsesFragment = new DailyUsesFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.fragment_load, dailyUsesFragment);
            transaction.commitAllowingStateLoss();
        }
        DictionaryAndFileBinding binding4 = getBinding();
        // The back button is wired to SharedClickListener tag 4.
        SharedClickListener backClickListener = new SharedClickListener(4, this);
        binding4.backButton.setOnClickListener(backClickListener);
    }

    @Override
    public final void onResume() {
        List items = AppUtils.items;
        // The flag is cleared before super.onResume runs.
        AppUtils.isPaused = false;
        super.onResume();
        try {
            // Any failure while logging the event is ignored, so analytics errors never affect the
            // screen.
            FirebaseAnalytics analytics = getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "DictionaryAndFileS");
            bundle.putString("screen_class", "DictionaryAndFileActivity");
            analytics.logEvent("screen_view", bundle);
        } catch (Exception unused) {
        }
    }
}
