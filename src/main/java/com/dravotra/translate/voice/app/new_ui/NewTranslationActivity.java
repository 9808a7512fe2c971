/*
 * Opens a new-translation screen. Its layout comes from a lazily built binding, and a task is
 * posted on the root so that the rest of the setup runs after onCreate returns. inject copies
 * services from the singleton component at most once, guarded by the initialized flag. When a
 * translation is requested through TranslationListener, the action is logged with the preference
 * manager and TranslationActivity is started.
 */
package com.dravotra.translate.voice.app.new_ui;

import ads.AdsManager;

import analytics.AnalyticsManager;

import android.content.Intent;
import android.os.Bundle;

import billing.BillingManager;

import com.dravotra.translate.voice.app.activities.TranslationActivity;

import app.di.ActivityComponent;
import app.di.SingletonComponent;

import coroutines.AppDispatcher;

import databinding.NewTranslationBinding;

import inflaters.BindingInflater;

import injection.ActivityInjectionListener;

import interfaces.TranslationListener;

import lazy.Lazies;
import lazy.LazyValue;

import managers.LanguageManager;
import managers.PreferenceManager;
import managers.SpeechManager;
import managers.TranslationManager;

import coroutines.AppScope;

import screens.NewTranslationActivityInjector;

import storage.HistoryStore;
import storage.LocalStore;

import tasks.ActivityTask;

import translation.ConfigRepository;
import translation.TranslationBaseActivity;

import updates.UpdateManager;

public final class NewTranslationActivity extends TranslationBaseActivity implements TranslationListener {
    public final LazyValue bindingLazy;
    public boolean initialized = false;

    public NewTranslationActivity() {
        super();
        // Hands a listener tied to this activity to s() during construction, before any lifecycle
        // callback can run.
        s(new ActivityInjectionListener(this, 28));
        this.bindingLazy = Lazies.of(new BindingInflater(this, 8));
    }

    // Field injection from the singleton component, done once
    @Override
    public final void inject() {
        // The flag is set before the lookups, so a second call does nothing even if an earlier
        // provider lookup threw.
        if (!this.initialized) {
            this.initialized = true;
            // The casts assume j() returns an object that is both injector types; otherwise a
            // ClassCastException is thrown here.
            SingletonComponent component = ((ActivityComponent) ((NewTranslationActivityInjector) j())).singletonComponent;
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
    public final void onTranslationRequested() {
        // The action is logged before the activity is started, so it is recorded even if starting
        // TranslationActivity fails.
        getPreferenceManager().logAction(27);
        startActivity(new Intent(this, TranslationActivity.class));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The lazy value is read twice. Both reads must give the same binding, so that the task is
        // posted on the root that was just set as content.
        setContentView(((NewTranslationBinding) this.bindingLazy.getValue()).root);
        ((NewTranslationBinding) this.bindingLazy.getValue()).root.post(new ActivityTask(this, 10));
    }
}
