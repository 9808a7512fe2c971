/*
 * Sets up the voice conversation screen. After the binding is inflated, it shows the back and
 * premium toolbar icons, hides undo and redo, gives the toolbar a themed background, and posts
 * onContentReady. onContentReady launches ConversationActivity through a launcher registered in
 * the constructor, and that launch's result goes to VoiceContentCallback. Back presses request the
 * speech interstitial with an AdCallback; the method itself does not finish the activity.
 */
package com.dravotra.translate.voice.app.new_ui;

import adcallbacks.AdCallback;

import ads.AdsManager;

import analytics.AnalyticsManager;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import billing.BillingManager;

import com.dravotra.translate.voice.app.R;

import androidx.core.content.ContextCompat;

import app.di.ActivityComponent;
import app.di.SingletonComponent;

import contracts.ResultContract;

import coroutines.AppDispatcher;

import databinding.VoiceConversationBinding;

import config.RemoteFlags;

import inflaters.BindingInflater;

import injection.ActivityInjectionListener;

import lazy.Lazies;
import lazy.LazyValue;

import managers.LanguageManager;
import managers.PreferenceManager;
import managers.SpeechManager;
import managers.TranslationManager;

import result.ResultLauncher;

import coroutines.AppScope;

import screens.VoiceConversationActivityInjector;
import screens.VoiceToolbarClickListener;

import storage.HistoryStore;
import storage.LocalStore;

import tasks.ActivityTask;

import toolbar.VoiceContentCallback;

import translation.ConfigRepository;

import updates.UpdateManager;

import viewutils.ViewVisibility;

public final class VoiceConversationActivity extends BaseActivity {
    public final LazyValue bindingLazy;
    /**
     * Carries the ConversationActivity intent in onContentReady. It is registered in the
     * constructor because registration must happen before the activity reaches STARTED.
     */
    public final ResultLauncher permissionLauncher;
    public boolean initialized = false;

    public VoiceConversationActivity() {
        super();
        // Hands a listener tied to this activity to s() while it is being constructed, before
        // onCreate runs.
        s(new ActivityInjectionListener(this, 29));
        this.bindingLazy = Lazies.of(new BindingInflater(this, 9));
        ResultLauncher launcher = (ResultLauncher) registerForActivityResult(new ResultContract(6), new VoiceContentCallback(this));
        this.permissionLauncher = launcher;
    }

    @Override
    public final void handleBackPressed() {
        // Passes the placement name, the remote flag and an empty string. What happens after the
        // ad is left to the AdCallback.
        getAdHelper().showInterstitial("speech_interstitial", this, RemoteFlags.speechInterstitial, "", new AdCallback(this, 27));
    }

    // Field injection from the singleton component, done once
    @Override
    public final void inject() {
        // The flag is set before any provider is read, so repeat calls return at once, even after
        // a lookup that threw.
        if (!this.initialized) {
            this.initialized = true;
            SingletonComponent component = ((ActivityComponent) ((VoiceConversationActivityInjector) j())).singletonComponent;
            this.localStore = (LocalStore) component.localStoreProvider.get();
            this.dispatcher = (AppDispatcher) component.dispatcherProvider.get();
            this.appScope = (AppScope) component.appScopeProvider.get();
            this.speechManager = (SpeechManager) component.speechManagerProvider.get();
            this.billingManager = (BillingManager) component.billingManagerProvider.get();
            AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
            this.preferenceManager = (PreferenceManager) component.preferenceManagerProvider.get();
            this.translationManager = (TranslationManager) component.translationManagerProvider.get();
            this.languageManager = (LanguageManager) component.languageManagerProvider.get();
            this.historyStore = (HistoryStore) component.historyStoreProvider.get();
            this.updateManager = (UpdateManager) component.updateManagerProvider.get();
            this.adsManager = (AdsManager) component.adsManagerProvider.get();
            this.configRepository = (ConfigRepository) component.configRepositoryProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(((VoiceConversationBinding) this.bindingLazy.getValue()).root);
        // This is the same binding whose root was just set as content, so the toolbar changes
        // below apply to the views on screen.
        VoiceConversationBinding binding = (VoiceConversationBinding) this.bindingLazy.getValue();
        ImageView imageView = (ImageView) binding.toolbar.back;
        // This is the reverse of the landing toolbar: back and premium are shown, while undo and
        // redo are hidden. Back and premium each get a VoiceToolbarClickListener with its own
        // index.
        ViewVisibility.show((ImageView) imageView);
        ((TextView) binding.toolbar.title).setText(getString(R.string.voice_conversations));
        ImageView imageView2 = (ImageView) binding.toolbar.imgPremium;
        ViewVisibility.show((ImageView) imageView2);
        ImageView imageView3 = (ImageView) binding.toolbar.undo;
        ViewVisibility.hide((ImageView) imageView3);
        ImageView imageView4 = (ImageView) binding.toolbar.redo;
        ViewVisibility.hide((ImageView) imageView4);
        ((ImageView) imageView).setOnClickListener(new VoiceToolbarClickListener(this, 0));
        ((ImageView) imageView2).setOnClickListener(new VoiceToolbarClickListener(this, 1));
        ((ConstraintLayout) binding.toolbar.root).setBackgroundColor(ContextCompat.getColor(this, R.color.white_black));
        ((VoiceConversationBinding) this.bindingLazy.getValue()).root.post(new ActivityTask(this, 11));
    }

    // Run by ActivityTask once laid out: opens the voice conversation; its end closes this screen
    public final void onContentReady() {
        // Uses an explicit intent, so this specific activity class is what gets launched.
        android.content.Intent intent = new android.content.Intent(this, com.dravotra.translate.voice.app.activities.conversation.ConversationActivity.class);
        // isKeyBoard is sent as false for ConversationActivity to read.
        intent.putExtra("isKeyBoard", false);
        // The launch goes through the result launcher rather than startActivity, so the result
        // returns to VoiceContentCallback.
        this.permissionLauncher.launch(intent);
    }
}
