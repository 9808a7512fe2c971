/*
 * Inflates the feedback layout, checks that eight views are present and then shows it, attaching
 * no listeners and keeping no binding. Its dependencies arrive through the same one-time inject as
 * the other screens, and the constructor registers the context-available listener.
 */
package com.dravotra.translate.voice.app.activities;

import ads.InterstitialManager;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.AdsHelper;
import base.BaseActivity;

import coroutines.AppScope;

import databinding.HeaderBinding;

import app.di.ActivityComponent;
import app.di.SingletonComponent;

import helpers.AppPreferences;
import app.dictionary.ConnectivityHelper;
import helpers.LanguageHelper;
import helpers.TranslatorHelper;

import injection.InjectOnContextListener;

import views.ViewFinder;

import repository.TranslationRepository;

import screens.FeedBackActivityInjector;

import services.ServiceManager;

import storage.AppDatabase;

import tracking.EventTracker;
import tracking.SessionTracker;

import workers.TaskScheduler;

public final class FeedBackActivity extends BaseActivity {
    /**
     * Set before the providers are read, so only the first call to inject fills the fields.
     */
    public boolean injected = false;

    public FeedBackActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this,8));
    }

    // Field injection from the singleton component, done once
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponent component = ((ActivityComponent) (FeedBackActivityInjector) generatedComponent()).singletonComponent;
            eventTracker = (EventTracker) component.eventTrackerProvider.get();
            appScope = (AppScope) component.appScopeProvider.get();
            interstitialManager = (InterstitialManager) component.interstitialManagerProvider.get();
            translatorHelper = (TranslatorHelper) component.translatorHelperProvider.get();
            appDatabase = (AppDatabase) component.appDatabaseProvider.get();
            TranslationRepository repository = (TranslationRepository) component.translationRepositoryProvider.get();
            appPreferences = (AppPreferences) component.appPreferencesProvider.get();
            connectivityHelper = (ConnectivityHelper) component.connectivityHelperProvider.get();
            languageHelper = (LanguageHelper) component.languageHelperProvider.get();
            sessionTracker = (SessionTracker) component.sessionTrackerProvider.get();
            taskScheduler = (TaskScheduler) component.taskSchedulerProvider.get();
            serviceManager = (ServiceManager) component.serviceManagerProvider.get();
               adsHelper = (AdsHelper) component.adsHelperProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent; the root is attached only after every check passes.
        View inflate = getLayoutInflater().inflate(2131558437, null, false);
        // i follows the ID being checked. Example: if the fifth of the six consecutive IDs is
        // missing, i holds 2131363252 when the error is built.
        int i = 2131362350;
        // Every required view must be present before the layout is shown
        if (ViewFinder.findChildView(2131362350, inflate) != null) {
            ConstraintLayout root = (ConstraintLayout) inflate;
            i = 2131363151;
            View headerView = ViewFinder.findChildView(2131363151, inflate);
            if (headerView != null) {
                // The bind result is not kept; the header only has to bind, and a failure there
                // stops creation.
                HeaderBinding.bind(headerView);
                i = 2131363248;
                if (ViewFinder.findChildView(2131363248, inflate) != null) {
                    i = 2131363249;
                    if (ViewFinder.findChildView(2131363249, inflate) != null) {
                        i = 2131363250;
                        if (ViewFinder.findChildView(2131363250, inflate) != null) {
                            i = 2131363251;
                            if (ViewFinder.findChildView(2131363251, inflate) != null) {
                                i = 2131363252;
                                if (ViewFinder.findChildView(2131363252, inflate) != null) {
                                    i = 2131363253;
                                    if (ViewFinder.findChildView(2131363253, inflate) != null) {
                                        // The root is set directly, with no binding object kept
                                        // for later use.
                                        setContentView(root);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup fails; the message names the resource held in i, which is the
        // first ID missing.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }
}
