/*
 * Three-page onboarding pager with next and previous buttons; on back press, and in any other
 * caller of showAdThenProceed, an interstitial is requested once, with AdFlowCallback as the
 * follow-up. onCreate inflates the layout, checks each required view in a fixed order and fails
 * with a NullPointerException naming the first missing id. Otherwise it stores the views in
 * OnBoardingViews, reads the isFromSplash extra, logs a launch event, preloads the interstitial
 * when the remote flags allow, starts three lifecycle-scoped jobs and wires the pager. The three
 * pages are added to pages after the adapter is attached, and handing that list to the adapter
 * with notifyDataSetChanged is what makes them appear.
 */
package com.dravotra.translate.voice.app.activities;

import adapters.AdapterProvider;

import ads.InterstitialLoadCallback;
import ads.InterstitialManager;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import base.BaseActivity;
import base.RemoteConfigManager;

import billing.BillingManager;

import callbacks.AdFlowCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import config.RemoteFlags;

import coroutines.AppCoroutineScope;
import coroutines.CoroutineLauncher;

import data.HistoryRepository;
import repository.TranslationRepository;

import app.di.ActivityComponent;
import app.di.SingletonComponent;

import flows.NetworkStateFlow;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import layouts.OnBoardingViews;

import lazy.LazyFactory;
import lazy.LazyValue;

import listeners.InjectionListener;

import network.ConnectivityChecker;

import pager.OnBoardingPageCallback;

import speech.SpeechRecognizerManager;

import ui.OnBoardingActivityInjector;
import ui.OnBoardingAdapter;
import ui.OnBoardingClickListener;
import ui.OnBoardingPage;
import ui.OnBoardingPagerJob;
import ui.OnBoardingStateJob;
import ui.OnBoardingUiJob;

import utils.Analytics;
import helpers.AppPreferences;
import utils.ClipboardHelper;
import util.PermissionManager;
import util.TtsManager;

import views.ViewFinder;

public final class OnBoardingActivity extends BaseActivity {
    public static final int DEFAULT_RESULT = 0;
    /**
     * Set in onCreate once every view is found; the later reads throw
     * UninitializedPropertyAccessException if it is still null.
     */
    public OnBoardingViews binding;
    /**
     * Starting page index; onCreate passes its value, 0 at that point, to OnBoardingPagerJob.
     */
    public int currentPage = 0;

    /**
     * Read twice in onCreate through getValue(): once to attach to the pager and once to give it
     * the page list.
     */
    public final LazyValue adapter;
    /**
     * Filled with the three pages in onCreate and then handed to the adapter by reference, so the
     * adapter and this field share one list.
     */
    public final ArrayList<OnBoardingPage> pages;
    /**
     * Makes showAdThenProceed a one-shot: once set, later calls return at once.
     */
    public boolean interstitialRequested;
    /**
     * From the isFromSplash extra; stays false when the intent has no extras or the key is absent.
     */
    public boolean fromSplash;
    /**
     * Fixed at 3 in the constructor, matching the three pages added in onCreate.
     */
    public final int pageCount;
    public boolean unusedFlag;
    /**
     * Guard for inject(); once true, later calls change nothing.
     */
    public boolean injected = false;

    public OnBoardingActivity() {
        // Registered in the constructor so it is in place before context availability is
        // dispatched in onCreate.
        addOnContextAvailableListener(new InjectionListener(this, 14));
        pageCount = 3;
        adapter = LazyFactory.create(new AdapterProvider(8));
        pages = new ArrayList<>();
    }

    @Override
    public final void handleBackPressed() {
        // Back press goes through the same one-shot ad path instead of finishing directly.
        this.showAdThenProceed();
    }

    // Field injection from the singleton component, done once
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            SingletonComponent component = ((ActivityComponent) (OnBoardingActivityInjector) generatedComponent()).singletonComponent;
            translationRepository = (TranslationRepository) component.translationRepositoryProvider.get();
            appScope = (AppCoroutineScope) component.appScopeProvider.get();
            networkStateFlow = (NetworkStateFlow) component.networkStateFlowProvider.get();
            ttsManager = (TtsManager) component.ttsManagerProvider.get();
            interstitialManager = (InterstitialManager) component.interstitialManagerProvider.get();
            BillingManager billingManager = (BillingManager) component.billingManagerProvider.get();
            permissionManager = (PermissionManager) component.permissionManagerProvider.get();
            clipboardHelper = (ClipboardHelper) component.clipboardHelperProvider.get();
            appPreferences = (AppPreferences) component.appPreferencesProvider.get();
            historyRepository = (HistoryRepository) component.historyRepositoryProvider.get();
            speechRecognizerManager = (SpeechRecognizerManager) component.speechRecognizerManagerProvider.get();
            connectivityChecker = (ConnectivityChecker) component.connectivityCheckerProvider.get();
            remoteConfigManager = (RemoteConfigManager) component.remoteConfigManagerProvider.get();
        }
    }

    public final void showAdThenProceed() {
        // A second call, for example a repeated back press, returns here so the interstitial is
        // requested only once per activity instance.
        if (this.interstitialRequested) {
            return;
        }
        this.interstitialRequested = true;
        // The placement name is the same one set on the manager while preloading in onCreate.
        getInterstitialManager().showInterstitial(
                "translate_lang_selection_go_btn_interstitial",
                this,
                RemoteFlags.langSelectionInterstitialEnabled,
                new AdFlowCallback(this, 22)
        );
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; it becomes the content view only after every lookup succeeds.
        View inflated = this.getLayoutInflater().inflate(2131558446, null, false);

        // Find views
        int id = 2131361999;
        // This view only has to exist and is not kept in OnBoardingViews; id is updated before
        // each lookup so it holds the failing id when the chain breaks.
        if ((ConstraintLayout) ViewFinder.find(2131361999, inflated) != null) {
            id = 2131362356;
            LinearLayout bottomSelectorLayout = (LinearLayout) ViewFinder.find(2131362356, inflated);
            if (bottomSelectorLayout != null) {
                // The root is the inflated view itself, so it needs no lookup; the cast requires a
                // ConstraintLayout root.
                ConstraintLayout rootLayout = (ConstraintLayout) inflated;
                id = 2131362752;
                LinearLayout dotsLayout = (LinearLayout) ViewFinder.find(2131362752, inflated);
                if (dotsLayout != null) {
                    id = 2131362775;
                    TextView prevText = (TextView) ViewFinder.find(2131362775, inflated);
                    if (prevText != null) {
                        id = 2131362860;
                        ProgressBar progressBar = (ProgressBar) ViewFinder.find(2131362860, inflated);
                        if (progressBar != null) {
                            id = 2131363014;
                            TextView nextText = (TextView) ViewFinder.find(2131363014, inflated);
                            if (nextText != null) {
                                id = 2131363274;
                                ViewPager2 viewPager = (ViewPager2) ViewFinder.find(2131363274, inflated);
                                if (viewPager != null) {
                                    // Filled field by field only after all six lookups succeed, so
                                    // binding is never assigned a partly found set.
                                    OnBoardingViews views = new OnBoardingViews();
                                    views.bottomSelectorLayout = bottomSelectorLayout;
                                    views.dotsLayout = dotsLayout;
                                    views.prevText = prevText;
                                    views.progressBar = progressBar;
                                    views.nextText = nextText;
                                    views.viewPager = viewPager;
                                    this.binding = views;

                                    // Set activity content
                                    setContentView(rootLayout);

                                    // Get extras
                                    BaseBundle extras = this.getIntent().getExtras();
                                    if (extras != null) {
                                        this.fromSplash = extras.getBoolean("isFromSplash");
                                    }

                                    // Log event
                                    Analytics.logEvent(this, "Onboarding_Launch");

                                    // OnBoardingStateJob and the two jobs launched below run in
                                    // the lifecycle scope and end when the activity is destroyed.
                                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new OnBoardingStateJob(this, null), 3);

                                    // Preload the interstitial shown when leaving onboarding
                                    if (RemoteFlags.adsEnabled && RemoteFlags.langSelectionInterstitialEnabled) {
                                        InterstitialManager manager = getInterstitialManager();
                                        try {
                                            // Premium users and devices without a network skip the
                                            // load and have canLoad set back to true, so a later
                                            // attempt may load.
                                            if (!manager.premiumState.isPremium() && manager.networkState.isAvailable()) {
                                                manager.adPlacement = "translate_lang_selection_go_btn_interstitial";
                                                // canLoad is cleared before InterstitialAd.load so a
                                                // second preload started before this one finishes
                                                // does not send another request; an ad already held
                                                // also skips loading.
                                                if (manager.interstitialAd == null && manager.canLoad) {
                                                    manager.canLoad = false;
                                                    // The ad unit id comes from a string resource chosen
                                                    // by the manager; InterstitialLoadCallback receives
                                                    // the manager and this activity.
                                                    InterstitialAd.load(this, getString(manager.getAdUnitIdRes()),
                                                            new AdRequest.Builder().build(), new InterstitialLoadCallback(2, manager, this));
                                                }
                                            } else {
                                                manager.canLoad = true;
                                            }
                                        } catch (Exception e) {
                                            // Any exception in the checks or the load call
                                            // restores canLoad so a later attempt is not blocked.
                                            manager.canLoad = true;
                                        }
                                    }

                                    // Values are copied here: the job receives currentPage 0 and
                                    // pageCount 3 as plain ints, not the fields.
                                    int currentPage = this.currentPage;
                                    int pageCount = this.pageCount;
                                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new OnBoardingPagerJob(this, pageCount, currentPage, null), 3);

                                    OnBoardingViews binding = this.binding;
                                    // binding was assigned above; this check throws
                                    // UninitializedPropertyAccessException naming binding if it is
                                    // null.
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // Next button click
                                    ((TextView) binding.nextText).setOnClickListener(new OnBoardingClickListener(this, 0));

                                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new OnBoardingUiJob(this, null), 3);

                                    OnBoardingViews binding1 = this.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // Set adapter
                                    LazyValue adapterLazy = this.adapter;
                                    // Attached here while pages is still empty; the pages arrive
                                    // at the end of onCreate.
                                    OnBoardingAdapter adapterValue = (OnBoardingAdapter) adapterLazy.getValue();
                                    ViewPager2 pager = (ViewPager2) binding1.viewPager;
                                    pager.setAdapter(adapterValue);

                                    // Enable swipe
                                    pager.setUserInputEnabled(true);

                                    // Page changes on the pager are reported to
                                    // OnBoardingPageCallback.
                                    OnBoardingPageCallback pageChangeCb = new OnBoardingPageCallback(this, 2);
                                    pager.registerOnPageChangeCallback(pageChangeCb);

                                    OnBoardingViews binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }

                                    // Previous button click
                                    ((TextView) binding2.prevText).setOnClickListener(new OnBoardingClickListener(this, 1));

                                    // Pages are numbered 1 to 3 in insertion order; each gets a
                                    // drawable and two strings from resources.
                                    OnBoardingPage item = new OnBoardingPage(
                                            1,
                                            2131231862,
                                            this.getString(2131951934),
                                            this.getString(2131951880)
                                    );
                                    this.getPrefs().isDarkTheme();
                                    this.pages.add(item);

                                    item = new OnBoardingPage(
                                            2,
                                            2131231980,
                                            this.getString(2131952472),
                                            this.getString(2131952121)
                                    );
                                    this.getPrefs().isDarkTheme();
                                    this.pages.add(item);

                                    item = new OnBoardingPage(
                                            3,
                                            2131231203,
                                            this.getString(2131951797),
                                            this.getString(2131951859)
                                    );
                                    this.getPrefs().isDarkTheme();
                                    this.pages.add(item);

                                    // Same getValue() as above; the list assigned to items is
                                    // pages itself, so later changes to pages are seen by the
                                    // adapter.
                                    OnBoardingAdapter adapterValue1 = (OnBoardingAdapter) adapterLazy.getValue();

                                    OnBoardingAdapter adapterVal = adapterValue1;
                                    ArrayList<OnBoardingPage> pageList = pages;

                                    adapterVal.getClass();
                                    adapterVal.items = pageList;
                                    // Needed because the items were replaced after the adapter was
                                    // attached; without it the pager keeps showing the earlier
                                    // content.
                                    adapterVal.notifyDataSetChanged();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the id of the failed lookup, turned into its resource name for the
        // message.
        String message = "Missing required view with ID: ".concat(inflated.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
