/*
 * Hosts a DictionaryFragment under a toolbar and leaves through an interstitial. onCreate checks
 * three required views, builds a BindingHolder with the toolbar binding, and installs the
 * fragment. It then shows the back button, sets the title, hides the share, upgrade and remove-ads
 * buttons and colours the toolbar. onResume clears a shared remote flag and logs a screen_view
 * event to Firebase Analytics. openTranslation, required by TranslationNavigator, starts
 * TranslationActivity.
 */
package com.dravotra.translate.voice.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import ads.InterstitialManager;

import base.AdsHelper;
import base.BaseActivity;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import config.RemoteFlags;

import coroutines.AppScope;

import app.di.ActivityComponent;
import app.di.SingletonComponent;

import extensions.ViewExtensions;

import translate.ui.DictionaryFragment;

import headers.ToolbarBinding;

import helpers.AppPreferences;
import app.dictionary.ConnectivityHelper;
import helpers.LanguageHelper;
import helpers.TranslatorHelper;

import holders.BindingHolder;

import injection.InjectOnContextListener;

import listeners.ViewClickListener;

import views.ViewFinder;

import navigation.TranslationNavigator;

import repository.TranslationRepository;

import screens.DictionaryActivityInjector;

import services.ServiceManager;

import storage.AppDatabase;

import tasks.ScreenTask;

import tracking.EventTracker;
import tracking.SessionTracker;

import workers.TaskScheduler;

public final class DictionaryActivity extends BaseActivity implements TranslationNavigator {
    /**
     * Null until all three required views have been found in onCreate.
     */
    public BindingHolder binding;
    public static final int DEFAULT_MODE = 0;
    /**
     * One-time guard for inject, set before any provider is read.
     */
    public boolean injected = false;

    public DictionaryActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this,7));
    }

    @Override
    public final void onBackAction() {
        try {
            // Any exception from showing the interstitial is swallowed; the back press then has no
            // further effect.
            getInterstitialManager().show("dictionary_interstitial",getHostActivity(), RemoteFlags.dictionaryBackInterstitial, "Dictionary_Back_Interstitial", new ScreenTask(this, 18));
        } catch (Exception unused) {
        }
    }

    // Field injection from the singleton component, done once
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponent component = ((ActivityComponent) (DictionaryActivityInjector) generatedComponent()).singletonComponent;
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
        View inflate = getLayoutInflater().inflate(2131558434, null, false);
        // i starts at the header's ID; the else branches switch it to the native-ad ID or the
        // container ID, whichever lookup failed first.
        int i = 2131361862;
        View headerView = ViewFinder.findChildView(2131361862, inflate);
        if (headerView != null) {
            ToolbarBinding bindHeaderView = ToolbarBinding.bind(headerView);
            View adNativeBottom = ViewFinder.findChildView(2131361865, inflate);
            if (adNativeBottom != null) {
                ConstraintLayout root = (ConstraintLayout) inflate;
                if (ViewFinder.findChildView(2131362270, inflate) != null) {
                    this.binding = new BindingHolder(root, bindHeaderView, adNativeBottom,14);
                    setContentView(root);

                    Bundle extras = getIntent().getExtras();
                    if (extras != null) {
                        extras.getInt("pos");
                    }

                    DictionaryFragment dictionaryFragment = new DictionaryFragment();

                    FragmentManager fm = getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();

                    int id = 2131362270;
                    transaction.replace(id, dictionaryFragment);
                    // commitAllowingStateLoss lets the transaction run even after state has been
                    // saved, at the cost of that change not being restored later; CameraActivity
                    // uses plain commit.
                    transaction.commitAllowingStateLoss();
                    BindingHolder headerViewBinding = this.binding;
                    ToolbarBinding viewHeader = (ToolbarBinding) headerViewBinding.header;
                    // The back button is shown explicitly, while the three other toolbar buttons
                    // are hidden just below.
                    View imgToolbarBack = (ImageView) viewHeader.backButton;
                    ViewExtensions.show(imgToolbarBack);

                    String str = getString(2131952034);
                    ((TextView) viewHeader.titleText).setText(str);

                    ViewExtensions.hide((ImageView) viewHeader.shareButton);
                    ViewExtensions.hide((ImageView) viewHeader.upgradeButton);
                    ViewExtensions.hide((ImageView) viewHeader.removeAdsButton);

                    imgToolbarBack.setOnClickListener(new ViewClickListener(this,3));
                    ((ConstraintLayout) viewHeader.root).setBackgroundColor(ContextCompat.getColor(this, 2131099819));
                    return;
                }
                i = 2131362270;
            } else {
                i = 2131361865;
            }
        }
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

    @Override
    public final void onResume() {
        // Cleared before super.onResume, so the flag is false each time the screen comes to the
        // front.
        RemoteFlags.dictionaryFlowActive = false;
        super.onResume();

        try {
            // The screen name and class logged are fixed strings, not taken from this class; a
            // logging failure is ignored so that resume still completes.
            String screenName = "DictionaryAndFileS";
            FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
            Bundle paraBundle = new Bundle();
            paraBundle.putString("screen_name", screenName);
            paraBundle.putString("screen_class", "DictionaryAndFileActivity");
            firebaseAnalytics.logEvent("screen_view", paraBundle);
        } catch (Exception e) {

        }
    }

    @Override
    public final void openTranslation() {
        // Starts TranslationActivity on top of this screen, which stays in the back stack.
        startActivity(new Intent(this, TranslationActivity.class));
    }
}
