/*
 * Shows one piece of text enlarged, with the name of its target language, and wires the back,
 * share, copy, speak, zoom and favorite buttons. onCreate takes the text and a target-language
 * index from the intent extras, shows or hides a native ad depending on purchase state and
 * connectivity, and applies night-mode or app colors. The speech callbacks setPlaying,
 * onAudioReady and onStopped swap a progress view and the speak icon. The icon image depends on
 * whether the target language has a speakAbbr. Speech is stopped whenever the screen pauses or is
 * destroyed.
 */
package com.dravotra.translate.voice.app.activities;

import colors.ColorResolver;

import models.LanguageItem;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.di.HiltActivityBase;
import app.listeners.ActivityEventHandler;
import app.listeners.ParamChecks;
import app.listeners.ZoomActionsClickListener;
import app.listeners.ZoomClickListener;
import app.listeners.ZoomTextSizeLongClickListener;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;

import binding.ZoomBinding;

import app.dictionary.SharedState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravotra.translate.voice.app.R;

import java.util.List;

public final class ZoomActivity extends HiltActivityBase {
    public static final int startPosition = 0;
    public static final int DEFAULT_MODE = 0;
    public ZoomBinding binding;

    /**
     * Text shown in zoomText. It is only assigned in onCreate, and only when the intent carries
     * extras.
     */
    public String inputText;

    /**
     * Index into LanguageConfig.getExtendedLanguages(), read from the "toLang" extra. It stays
     * null when the intent has no extras.
     */
    public Integer targetLang;
    /**
     * Starts at 18.0f in onCreate, before the zoom listeners are attached.
     */
    public Float textSize;

    public ZoomActivity() {
        super(8);
    }

    /**
     * Shows the progress view in place of the speak icon. The boolean argument is not read.
     */
    @Override
    public final void setPlaying(boolean empty) {
        ZoomBinding bind = getBinding();
        bind.speakProgress.setVisibility(View.VISIBLE);
        bind.speakIcon.setVisibility(View.GONE);
    }

    /**
     * Reverses setPlaying and switches the icon image to stop_speak. The argument is not read.
     */
    @Override
    public final void onAudioReady(boolean Empty) {
        ZoomBinding bind = getBinding();
        bind.speakProgress.setVisibility(View.GONE);
        bind.speakIcon.setVisibility(View.VISIBLE);
        getBinding().speakIcon.setImageResource(R.drawable.stop_speak);
    }

    /**
     * Clears AppUtils.speechToggle and restores the icon. For example, a target language whose
     * speakAbbr is "" gets speak_off, and any other language gets stop_speak_blue.
     */
    @Override
    public final void onStopped() {
        AppUtils.speechToggle = false;
        ZoomBinding bind = getBinding();
        bind.speakProgress.setVisibility(View.GONE);
        ImageView imageView = bind.speakIcon;
        imageView.setVisibility(View.VISIBLE);

        List<LanguageItem> list = LanguageConfig.getExtendedLanguages();
        Integer langIndex = this.targetLang;
        ParamChecks.checkNotNull(langIndex);
        // A language with an empty speakAbbr cannot be spoken, so the disabled icon replaces
        // the blue stop icon.
        if (list.get(langIndex).speakAbbr.equals("")) {
            imageView.setImageResource(R.drawable.speak_off);
        } else {
            imageView.setImageResource(R.drawable.stop_speak_blue);
        }
    }

    @Override
    public final void initViews() {
        // Passes the "interstitial_history" key, SharedState.i0 and an ActivityEventHandler bound
        // to this activity to the interstitial controller.
        getInterstitialController().loadAndShow("interstitial_history", this, SharedState.i0, new ActivityEventHandler(this, 2));
    }


    /**
     * Every view access in this class goes through here, so binding must be assigned before
     * onCreate calls setContentView. Otherwise the uninitialized "binding" field is reported.
     */
    public final ZoomBinding getBinding() {
        ZoomBinding zoomBinding = this.binding;
        if (zoomBinding != null) {
            return zoomBinding;
        }
        ParamChecks.throwUninitialized("binding");
        throw null;
    }



    @Override
    public final void onPause() {
        // Stopping speech here keeps audio from continuing after the screen leaves the foreground.
        super.onPause();
        stopSpeech();
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopSpeech();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The binding root becomes the content view before any view below is styled or given a
        // listener.
        setContentView(getBinding().root);

        // Reset so a speech state left by another screen does not carry over to this one.
        AppUtils.speechToggle = false;


        DictionaryHelper.logAnalyticsEvent(this, "Zoom_Screen_Launch");
        Intent intent = getIntent();


        Bundle extras = intent.getExtras();

        if (extras != null) {

            // A pending shared text takes precedence over the intent extra
            if (!ParamChecks.areEqual(AppUtils.selectedLanguageName, "")) {
                inputText = AppUtils.selectedLanguageName;
            } else {
                inputText = extras.getString("text");
            }
            // Cleared after use, so later launches read the "text" extra instead.
            AppUtils.selectedLanguageName = "";
            // Bundle.getInt returns 0 for a missing key, so an intent without "toLang" shows the
            // language at index 0.
            targetLang = extras.getInt("toLang");
        }


        // There are three ad cases: a purchase hides both the placeholder and the shimmer, a
        // connection shows the placeholder and fills it, and no connection hides both.
        if (getSharedPrefsHelper().isPurchased()) {
            getBinding().flAdPlaceholder.setVisibility(View.GONE);
            getBinding().shimmerLayout.setVisibility(View.GONE);

        } else if (getCheckInternetPermission().isConnected()) {
            getBinding().flAdPlaceholder.setVisibility(View.VISIBLE);
            getBinding().shimmerLayout.setVisibility(View.GONE);



                boolean nativeAdFlag = SharedState.N;
                boolean smallAdFlag= SharedState.S;
            LinearLayout adContainer = getBinding().flAdPlaceholder;
            ParamChecks.checkNotNullValue(adContainer, "flAdPlaceholder");
            // Fills the placeholder using the "Zoom_Native" and "Small_native_all" keys together
            // with the SharedState.N, S and p values.
            configure(false,nativeAdFlag,"Zoom_Native",smallAdFlag,"Small_native_all",adContainer,false, SharedState.p );


        } else {
            getBinding().flAdPlaceholder.setVisibility(View.GONE);
            getBinding().shimmerLayout.setVisibility(View.GONE);
        }

        // In both themes the icons and labels are tinted white. Only the status bar, toolbar and
        // bottom bar switch between bg_color_night and app_color.
        if (getSharedPrefsHelper().isNightMode()) {
            ZoomBinding bind = getBinding();
            getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.bg_color_night));
            int white = ColorResolver.getColor(this, R.color.white);
            bind.backIcon.setColorFilter(white);
            bind.shareIcon.setColorFilter(white);
            bind.copyIcon.setColorFilter(white);
            bind.favoriteIcon.setColorFilter(white);
            bind.titleText.setTextColor(white);
            bind.shareLabel.setTextColor(white);
            bind.favoriteLabel.setTextColor(white);
            bind.copyLabel.setTextColor(white);
            bind.toolbar.setBackgroundColor(ColorResolver.getColor(this, R.color.bg_color_night));
            bind.bottomBar.setBackgroundColor(ColorResolver.getColor(this, R.color.bg_color_night));
        } else {
            ZoomBinding bind = getBinding();
            getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.app_color));
            int white = ColorResolver.getColor(this, R.color.white);
            bind.backIcon.setColorFilter(white);
            bind.titleText.setTextColor(white);
            bind.shareIcon.setColorFilter(white);
            bind.copyIcon.setColorFilter(white);
            bind.favoriteIcon.setColorFilter(white);
            bind.shareLabel.setTextColor(white);
            bind.favoriteLabel.setTextColor(white);
            bind.copyLabel.setTextColor(white);
            bind.toolbar.setBackgroundColor(ColorResolver.getColor(this, R.color.app_color));
            bind.bottomBar.setBackgroundColor(ColorResolver.getColor(this, R.color.app_color));
        }


        ZoomBinding bind = getBinding();
        List<LanguageItem> list = LanguageConfig.getExtendedLanguages();
        Integer langIndex = this.targetLang;
        ParamChecks.checkNotNull(langIndex);
        // Only the disabled image is set here. A language that can be spoken keeps the icon the
        // layout defines.
        if (list.get(langIndex).speakAbbr.equals("")) {
            bind.speakIcon.setImageResource(R.drawable.speak_off);
        }

        List languages = LanguageConfig.getExtendedLanguages();
        Integer languageIndex = this.targetLang;
        ParamChecks.checkNotNull(languageIndex);
        // The language at the same index supplies the name shown in languageName.
        String lang = ((LanguageItem) languages.get(languageIndex.intValue())).name;


        TextView languageView = bind.languageName;
        languageView.setText(lang);

        TextView inputWord = bind.zoomText;
        String text = this.inputText;
        inputWord.setText(text);


        ZoomBinding zoomBinding = getBinding();

        // Buttons that share a listener class are told apart by the integer argument.
        // ZoomActionsClickListener also receives the binding so it can reach the views.
        zoomBinding.backButton.setOnClickListener(new ZoomClickListener(this, 0));
        zoomBinding.shareButton.setOnClickListener(new ZoomActionsClickListener(this, zoomBinding, 0));
        zoomBinding.copyButton.setOnClickListener(new ZoomActionsClickListener(this, zoomBinding, 1));
        zoomBinding.speakButton.setOnClickListener(new ZoomClickListener(this, 1));
        this.textSize = 18.0f;
        zoomBinding.zoomInButton.setOnClickListener(new ZoomActionsClickListener(this, zoomBinding, 2));

        // The long-press listeners get only the binding, not the activity.
        zoomBinding.zoomInButton.setOnLongClickListener(new ZoomTextSizeLongClickListener(zoomBinding, 0));
        zoomBinding.zoomOutButton.setOnLongClickListener(new ZoomTextSizeLongClickListener(zoomBinding, 1));

        zoomBinding.zoomOutButton.setOnClickListener(new ZoomActionsClickListener(this, zoomBinding, 3));

        zoomBinding.favoriteButton.setOnClickListener(new ZoomActionsClickListener(this, zoomBinding, 4));


    }


    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen_view event. Any exception from analytics is swallowed, so onResume still
        // completes.
        try {
            FirebaseAnalytics analytics = getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "ZoomActivityS");
            bundle.putString("screen_class", "ZoomActivity");
            analytics.logEvent("screen_view", bundle);
        } catch (Exception ignored) {
        }
    }


}
