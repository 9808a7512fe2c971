/*
 * Drives the main landing screen: a view pager of pages, a banner ad for users who are not premium
 * and are online, and a toolbar showing undo and redo. The constructor creates the lazy binding, a
 * back callback and three result launchers. onCreate then sets the content, starts a startup
 * coroutine, asks for the notification permission on API 33 and up, starts the update flow, and
 * posts onContentReady to fill the pager after layout. Back on the first page opens an exit bottom
 * sheet; on any other page it returns to page 0.
 */
package com.dravotra.translate.voice.app.new_ui;

import ads.AdsManager;

import analytics.AnalyticsManager;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;

import billing.BillingManager;

import com.dravotra.translate.voice.app.R;

import androidx.core.content.ContextCompat;

import components.ActivityCallback;
import app.di.ActivityComponent;
import components.DialogCancelListener;
import app.di.SingletonComponent;

import contracts.ResultContract;

import coroutines.AppDispatcher;
import coroutines.CoroutineLauncher;

import databinding.DialogButtonsBinding;
import databinding.MainLandingBinding;

import dialogbinding.ExitDialogBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import config.RemoteFlags;

import inflaters.BindingInflater;

import injection.ActivityInjectionListener;

import androidx.core.view.WindowInsetsControllerCompat;

import java.util.ArrayList;

import lazy.Lazies;
import lazy.LazyValue;

import app.chat.ObserverAdapter;

import managers.AppEvents;
import managers.AppState;
import managers.LanguageManager;
import managers.PreferenceManager;
import managers.SpeechManager;
import managers.TranslationManager;

import nativeads.NativeAdActivity;

import observers.ActivityObserver;

import permissions.PermissionResultCallback;

import result.ResultLauncher;

import coroutines.AppScope;

import screens.ContentPickedCallback;
import screens.ExitDialogClickListener;
import screens.LandingStartupTask;
import screens.LandingPagesAdapter;
import screens.LandingToolbarClickListener;
import screens.MainLandingActivityInjector;

import storage.HistoryStore;
import storage.LocalStore;

import tasks.ActivityTask;

import translation.ConfigRepository;

import updates.UpdateFlow;
import updates.UpdateManager;

import viewutils.ViewVisibility;

import androidx.core.view.WindowCompat;

public final class MainLandingActivity extends NativeAdActivity {
    public final LazyValue bindingLazy;
    public ArrayList translationItems;
    /**
     * Passed to UpdateFlow.start in onCreate.
     */
    public final ActivityCallback backPressedCallback;
    public final ResultLauncher notificationPermissionLauncher;
    public final ResultLauncher pickAudioLauncher;
    public final ResultLauncher pickImageLauncher;
    public boolean initialized = false;

    public MainLandingActivity() {
        super();
        s(new ActivityInjectionListener(this, 27));
        this.bindingLazy = Lazies.of(new BindingInflater(this, 7));
        this.backPressedCallback = new ActivityCallback(this, 2);
        // registerForActivityResult must run before the activity reaches STARTED, so all three
        // launchers are made in the constructor. The image and audio launchers use the same
        // contract argument and differ only in the ContentPickedCallback's second argument.
        ResultLauncher pickImageLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(6), new ContentPickedCallback(this, 0));
        this.pickImageLauncher = pickImageLauncher;
        ResultLauncher notificationPermissionLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(5), new PermissionResultCallback(24));
        this.notificationPermissionLauncher = notificationPermissionLauncher;
        ResultLauncher pickAudioLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(6), new ContentPickedCallback(this, 1));
        this.pickAudioLauncher = pickAudioLauncher;
    }

    /**
     * Resets the interstitial counter to 0, clears the speech listener and calls exitApp, in that
     * order, before closing the sheet. Any exception is swallowed, so a failure in an earlier step
     * also skips the dismiss.
     */
    public final void dismissDialog(BottomSheetDialog dialog) {
        try {
            AppState.interstitialCounter = 0;
            getSpeechManager().setListener(null);
            exitApp();
            // dismiss runs only if the sheet is still on screen, so a sheet already closed is left
            // alone.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception unused) {
        }
    }

    public final MainLandingBinding getBinding() {
        return (MainLandingBinding) this.bindingLazy.getValue();
    }

    // On the first page back shows the exit dialog, otherwise it returns to the first page
    @Override
    public final void handleBackPressed() {
        // The pager's current item decides the outcome: 0 builds the exit sheet, any other page
        // falls through to the reset at the end.
        if (getBinding().viewPager.getCurrentItem() == 0) {
            try {
                // Every step of building the sheet sits inside try blocks that return on error. A
                // failure therefore shows no dialog and leaves the pager on page 0.
                BottomSheetDialog dialog = new BottomSheetDialog(this);
                ExitDialogBinding dialogBinding = ExitDialogBinding.inflate(getLayoutInflater());
                DialogButtonsBinding buttons = (DialogButtonsBinding) dialogBinding.buttons;
                // The title and message reuse the rate strings, and the positive button below gets
                // rate_title as well.
                try {
                    ((TextView) dialogBinding.title).setText(getString(R.string.rate_title));
                    ((TextView) dialogBinding.message).setText(getString(R.string.rate_message));
                } catch (Exception unused) {
                    return;
                }
                TextView textView = buttons.positiveButton;
                TextView textView2 = buttons.negativeButton;
                try {
                    textView.setText(getString(R.string.rate_title));
                    textView2.setText(getString(R.string.rate_cancel));
                    boolean l = getPreferenceManager().isPremium();
                    try {
                        LinearLayout linearLayout = (LinearLayout) dialogBinding.adContainer;
                        // 8 is View.GONE. The ad slot collapses when the user is premium or
                        // offline, so only a user who is not premium and is online gets the exit
                        // native ad.
                        if (l || !getConnectivity().isOnline()) {
                            linearLayout.setVisibility(8);
                            Window window = dialog.getWindow();
                            if (window != null) {
                                // ColorDrawable(0) is fully transparent, so the sheet's own layout
                                // shows with no window fill behind it.
                                window.setBackgroundDrawable(new ColorDrawable(0));
                            }
                        } else {
                            loadNativeAd(linearLayout, RemoteFlags.exitNativeAd);
                            // If nativeAdBackground is null, the window keeps its default
                            // background. Otherwise it takes that color.
                            if (nativeAdBackground != null) {
                                Window window2 = dialog.getWindow();
                                if (window2 != null) {
                                    Integer num = nativeAdBackground;
                                    window2.setBackgroundDrawable(new ColorDrawable(num.intValue()));
                                }
                            }
                        }
                        // Both buttons and the cancel listener receive this same dialog instance,
                        // so they can act on the sheet that is showing.
                        textView.setOnClickListener(new ExitDialogClickListener(this, dialog, 0));
                        textView2.setOnClickListener(new ExitDialogClickListener(this, dialog, 1));
                        dialog.setOnCancelListener(new DialogCancelListener(this, dialog, 1));
                        dialog.setContentView((ConstraintLayout) dialogBinding.root);
                        // A tap outside cancels the sheet, which runs the cancel listener set
                        // above.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                } catch (Exception unused3) {
                    return;
                }
            } catch (Exception unused4) {
                return;
            }
        }
        // Any page other than the first: back moves to page 0 instead of leaving the screen.
        getBinding().viewPager.setCurrentItem(0);
    }

    // Field injection from the singleton component, done once
    @Override
    public final void inject() {
        if (!this.initialized) {
            this.initialized = true;
            SingletonComponent component = ((ActivityComponent) ((MainLandingActivityInjector) j())).singletonComponent;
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
        // The root must be set as content first, because the toolbar and pager views below are
        // read from the same binding.
        setContentView(getBinding().root);
        // Passing true keeps the content inside the system bars, so the layout needs no inset
        // handling of its own.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), true);
        // Same rule as the exit sheet: the banner shows only for users who are not premium and are
        // online; otherwise the container is hidden.
        if (!getPreferenceManager().isPremium() && getConnectivity().isOnline()) {
            ViewVisibility.show(getBinding().adContainer);
            loadBannerAd(getBinding().adContainer, RemoteFlags.landingBanner);
        } else {
            ViewVisibility.hide(getBinding().adContainer);
        }
        // Startup work runs in the lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LandingStartupTask(this, null), 3);
        boolean firstLaunch = AppState.firstLaunch;
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Any check result other than
        // 0 (PERMISSION_GRANTED) asks again, on each onCreate, until the permission is granted.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            this.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        }
        try {
            // Errors from the update flow are ignored, so a failure there does not stop the rest
            // of the screen setup.
            UpdateFlow.INSTANCE.start(this, this.backPressedCallback);
        } catch (Exception unused) {
        }
        // Dark status bar icons through the insets controller matching the API level
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        new WindowInsetsControllerCompat(window, decorView)
                .setAppearanceLightStatusBars(true);
        // The status bar color is set after the light-icon appearance, so both apply to the same
        // window.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        View view = (ImageView) getBinding().toolbar.back;
        // The toolbar here hides back and premium and shows undo and redo. Each of the two shown
        // icons gets a LandingToolbarClickListener with its own index.
        ViewVisibility.hide((ImageView) view);
        ((TextView) getBinding().toolbar.title).setText(getString(R.string.app_name));
        View view2 = (ImageView) getBinding().toolbar.imgPremium;
        ViewVisibility.hide((ImageView) view2);
        View view3 = (ImageView) getBinding().toolbar.undo;
        ViewVisibility.show(view3);
        View view4 = (ImageView) getBinding().toolbar.redo;
        ViewVisibility.show(view4);
        ((ImageView) getBinding().toolbar.undo).setOnClickListener(new LandingToolbarClickListener(this, 0));
        ((ImageView) getBinding().toolbar.redo).setOnClickListener(new LandingToolbarClickListener(this, 1));
        // Queued on the root's message queue, so it runs only after onCreate has returned.
        getBinding().root.post(new ActivityTask(this, 9));
        AppEvents.updates.observe(this, new ObserverAdapter(1, new ActivityObserver(this, 5)));
    }

    /** Runs once the views are laid out (ActivityTask 9): the pages go into the pager. */
    public final void onContentReady() {
        // The null check stops a second call from replacing the adapter and resetting the pages.
        if (getBinding().viewPager.getAdapter() == null) {
            getBinding().viewPager.setAdapter(new LandingPagesAdapter(this));
        }
    }
}
