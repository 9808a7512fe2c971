/*
 * Shows a menu that offers the camera or the gallery as an image source, with an optional native
 * ad below. onCreate inflates the layout and checks nine required views one after another. It then
 * builds a CameraMenuViews holder and decides whether to show the native ad from the premium flag,
 * the connectivity state and a remote flag. It also attaches numbered listeners to the two cards
 * and the back button. Three result launchers exist: one is registered in the constructor and two
 * at the end of onCreate, each with a numbered CameraMenuResultCallback. Both back and
 * showInterstitial go through InterstitialManager.show with the same placement and event names,
 * but with different remote flags and continuations.
 */
package com.dravotra.translate.voice.app.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.InterstitialManager;

import base.AdsHelper;
import base.BaseActivity;

import com.google.android.material.card.MaterialCardView;

import config.RemoteFlags;

import contracts.ResultContract;

import coroutines.AppScope;

import app.di.ActivityComponent;
import app.di.SingletonComponent;

import handlers.ActivityHandler;

import helpers.AppPreferences;
import app.dictionary.ConnectivityHelper;
import helpers.LanguageHelper;
import helpers.TranslatorHelper;

import injection.InjectOnContextListener;

import result.ResultLauncher;

import views.ViewFinder;

import repository.TranslationRepository;

import runnables.ActivityRunnable;

import screens.CameraMenuActivityInjector;
import screens.CameraMenuClickListener;
import screens.CameraMenuResultCallback;

import services.ServiceManager;

import storage.AppDatabase;

import tracking.EventTracker;
import tracking.SessionTracker;

import views.CameraMenuViews;

import workers.TaskScheduler;

public final class CameraMenuActivity extends BaseActivity {
    /**
     * Read from the "camera_from_onboard" extra in onCreate; false when that extra is absent.
     */
    public boolean fromOnboard;
    public static final int DEFAULT_MODE = 0;
    /**
     * Null until every required view has been found in onCreate, so getBinding returns null before
     * that.
     */
    public CameraMenuViews binding;
    /**
     * Registered at the end of onCreate, which is still allowed because the activity has not
     * started yet.
     */
    public ResultLauncher permissionLauncher;
    /**
     * Uses ResultContract(6) like permissionLauncher; the two differ only in callback number, 1
     * here and 2 there.
     */
    public ResultLauncher galleryLauncher;
    /**
     * One-time guard for inject; it is flipped before any provider is read.
     */
    public boolean injected = false;
    /**
     * Registered in the constructor with ResultContract(5), unlike the two launchers registered in
     * onCreate.
     */
    public final ResultLauncher pickLauncher;

    public CameraMenuActivity() {
        addOnContextAvailableListener(new InjectOnContextListener(this,6));
        this.pickLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(5), new CameraMenuResultCallback(this,0));
    }

    @Override
    public final void onBackAction() {
        // Back passes cameraBackInterstitial and a runnable, while showInterstitial passes
        // cameraClickInterstitial and a handler. The placement and event names are the same in
        // both.
        getInterstitialManager().show("camera_interstitial",getHostActivity(), RemoteFlags.cameraBackInterstitial, "Camera_Click_Interstitial", new ActivityRunnable(this, 20));
    }

    // Field injection from the singleton component, done once
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            SingletonComponent component = ((ActivityComponent) (CameraMenuActivityInjector) generatedComponent()).singletonComponent;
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

    public final void showInterstitial() {
        // The shared static flag is cleared before the interstitial is requested, so it is false
        // whatever the ad call then does.
        RemoteFlags.cameraFlowActive = false;
        getInterstitialManager().show("camera_interstitial", getHostActivity(), RemoteFlags.cameraClickInterstitial, "Camera_Click_Interstitial", new ActivityHandler(this,20));
    }

    public final CameraMenuViews getBinding() {
        // Returns the field as it is, with no check, so a call before onCreate completes yields
        // null.
        CameraMenuViews binding = this.binding;
        return binding;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int color = getAppPreferences().isDarkMode() ? Color.parseColor("#161616") : Color.parseColor("#E9F0F8");
        getWindow().setStatusBarColor(color);

        View inflate = getLayoutInflater().inflate(2131558431, null, false);
        // Before each lookup, i is set to the ID about to be checked, so the error names the first
        // missing view. Example: if the back button is absent, i already holds its ID when the
        // check fails.
        int i = 2131361862;
        // This first ID and two later ones are only required to exist; none of the three is stored
        // in CameraMenuViews.
        if (ViewFinder.findChildView(2131361862, inflate) != null) {
            i = 2131361865;
            View adNativeBottom = ViewFinder.findChildView(2131361865, inflate);
            if (adNativeBottom != null) {
                i = 2131361960;
                ImageView backButton = (ImageView) ViewFinder.findChildView(2131361960, inflate);
                if (backButton != null) {
                    i = 2131362052;
                    MaterialCardView cameraCard = (MaterialCardView) ViewFinder.findChildView(2131362052, inflate);
                    if (cameraCard != null) {
                        i = 2131362053;
                        if (ViewFinder.findChildView(2131362053, inflate) != null) {
                            i = 2131362283;
                            MaterialCardView galleryCard = (MaterialCardView) ViewFinder.findChildView(2131362283, inflate);
                            if (galleryCard != null) {
                                i = 2131362284;
                                if (ViewFinder.findChildView(2131362284, inflate) != null) {
                                    ConstraintLayout root = (ConstraintLayout) inflate;
                                    i = 2131362752;
                                    LinearLayout mainBnBannerAd = (LinearLayout) ViewFinder.findChildView(2131362752, inflate);
                                    if (mainBnBannerAd != null) {
                                        i = 2131363138;
                                        TextView toolbarTitle = (TextView) ViewFinder.findChildView(2131363138, inflate);
                                        if (toolbarTitle != null) {
                                            // The holder is built only after all nine lookups have
                                            // succeeded.
                                            this.binding = new CameraMenuViews(root, adNativeBottom, backButton, cameraCard, galleryCard, mainBnBannerAd, toolbarTitle);
                                            setContentView((ConstraintLayout) getBinding().rootView);
                                            LinearLayout bannerLayout = (LinearLayout) getBinding().bannerContainer;

                                            // All three must hold: not premium, connected, and
                                            // cameraNativeEnabled. For example, a premium user who
                                            // is online gets GONE, which frees the ad's space in
                                            // the layout.
                                            if (!getAppPreferences().isPremium() && getConnectivityState().isConnected() && RemoteFlags.cameraNativeEnabled) {
                                                bannerLayout.setVisibility(View.VISIBLE);
                                                showNativeAd("CAMERA_NATIVE_ID",RemoteFlags.cameraNativeEnabled,
                                                        RemoteFlags.cameraNativeLarge,RemoteFlags.cameraNativeShimmer,
                                                        RemoteFlags.cameraNativeColored,RemoteFlags.cameraNativeButtonTop,
                                                        "Camera_Native_Bottom",bannerLayout,false);
                                            } else {
                                                bannerLayout.setVisibility(View.GONE);
                                            }

                                            // Read after the ad setup; the default false applies
                                            // when the screen was not opened from onboarding.
                                            this.fromOnboard = getIntent().getBooleanExtra("camera_from_onboard", false);

                                            String toolbarTitleText = getString(2131951712);
                                            ((TextView) getBinding().titleView).setText(toolbarTitleText);

                                            CameraMenuViews menuViews = getBinding();
                                            // The camera card, gallery card and back button each
                                            // get a CameraMenuClickListener with its own number:
                                            // 0, 1 and 2.
                                            CameraMenuClickListener cameraClick = new CameraMenuClickListener(this,0);
                                            ((MaterialCardView) menuViews.cameraCard).setOnClickListener(cameraClick);

                                            CameraMenuClickListener galleryClick = new CameraMenuClickListener(this,1);
                                            ((MaterialCardView) menuViews.galleryCard).setOnClickListener(galleryClick);

                                            ImageView backBtn = (ImageView) this.getBinding().backView;
                                            View.OnClickListener backClick = new CameraMenuClickListener(this,2);
                                            backBtn.setOnClickListener(backClick);

                                            this.galleryLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(6), new CameraMenuResultCallback(this,1));
                                            this.permissionLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(6), new CameraMenuResultCallback(this,2));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any nested lookup fails; getResourceName turns the ID held in i into a
        // readable name.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(concat);
    }

}
