package base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

import com.google.firebase.analytics.FirebaseAnalytics;

import ads.AdsManager;
import ads.InterstitialManager;
import analytics.EventLogger;
import app.ads2.NativeAdManager;
import app.di.ActivityComponent;
import app.di.SingletonComponent;
import app.dictionary.ConnectivityHelper;
import app.listeners.HiltBaseActivity;
import app.listeners.ParamChecks;
import billing.BillingManager;
import common.AppConfig;
import common.NetworkHelper;
import contracts.ResultContract;
import coroutines.AppDispatcher;
import data.AppRepository;
import data.HistoryRepository;
import data.SettingsRepository;
import flows.NetworkStateFlow;
import helpers.AppPreferences;
import helpers.LanguageHelper;
import helpers.TranslatorHelper;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import managers.LanguageManager;
import managers.PreferenceManager;
import managers.SpeechManager;
import managers.TranslationManager;
import network.ConnectivityChecker;
import repository.TranslationRepository;
import result.ResultLauncher;
import services.ServiceManager;
import speech.SpeechRecognizerManager;
import storage.AppDatabase;
import storage.HistoryStore;
import storage.LocalStore;
import tracking.EventTracker;
import tracking.SessionTracker;
import translation.ConfigRepository;
import translation.TranslationService;
import updates.UpdateManager;
import util.PermissionManager;
import utils.ClipboardHelper;
import utils.DialogHelper;
import util.TtsManager;
import workers.TaskScheduler;

/**
 * Base of the other version's screens (camera menu, dictionary, exit, feedback, onboarding, file,
 * widgets, voice conversation, text editor). It holds the fields that the screens' inject() fills
 * from the singleton component, the ad helpers, and the back-press route:
 * back -> handleBackPressed() -> handleBackPress() -> onBackAction() -> finish(), each step
 * overridable. Screens without their own inject() get the base's.
 */
public abstract class BaseActivity extends HiltBaseActivity {
    // Filled by the camera menu, dictionary, feedback and exit screens
    public EventTracker eventTracker;
    // The app-wide scope; the screens store it under three names of the same singleton
    public CoroutineScope appScope;
    public InterstitialManager interstitialManager;
    public TranslatorHelper translatorHelper;
    public AppDatabase appDatabase;
    public AppPreferences appPreferences;
    public ConnectivityHelper connectivityHelper;
    public LanguageHelper languageHelper;
    public SessionTracker sessionTracker;
    public TaskScheduler taskScheduler;
    public ServiceManager serviceManager;
    public AdsHelper adsHelper;

    // Filled by the onboarding and file screens
    public TranslationRepository translationRepository;
    public NetworkStateFlow networkStateFlow;
    public TtsManager ttsManager;
    public PermissionManager permissionManager;
    public ClipboardHelper clipboardHelper;
    public HistoryRepository historyRepository;
    public SpeechRecognizerManager speechRecognizerManager;
    public ConnectivityChecker connectivityChecker;
    public RemoteConfigManager remoteConfigManager;

    // Filled by the widgets and voice conversation screens
    public LocalStore localStore;
    public AppDispatcher dispatcher;
    public SpeechManager speechManager;
    public BillingManager billingManager;
    public PreferenceManager preferenceManager;
    public TranslationManager translationManager;
    public LanguageManager languageManager;
    public HistoryStore historyStore;
    public UpdateManager updateManager;
    public AdsManager adsManager;
    public ConfigRepository configRepository;

    // Filled by the text editor screen
    public AppRepository appRepository;
    public CoroutineScope coroutineScope;
    public NetworkHelper networkHelper;
    public EventLogger eventLogger;
    public AppPreferences preferences;
    public AppConfig appConfig;
    public SettingsRepository settingsRepository;
    public TranslationService translationService;
    public DialogHelper dialogHelper;

    public FirebaseAnalytics firebaseAnalytics;
    public NativeAdManager nativeAdManager;

    /** Short name of addOnContextAvailableListener used by some screens. */
    public final void s(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** Short name of generatedComponent() used by some screens. */
    public final Object j() {
        return generatedComponent();
    }

    /**
     * registerForActivityResult for the app's merged contract; the launcher comes back wrapped so
     * that the screens can keep it under their launcher names.
     */
    public final <I, O> ResultLauncher<I> registerForActivityResult(ResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Like the platform method, this has to be called before the screen reaches STARTED, for
        // example as a field initializer or in onCreate.
        return ResultLauncher.of(registerForActivityResult((ActivityResultContract<I, O>) contract, callback));
    }

    // Field injection from the singleton component, done once; screens with their own set override it
    @Override
    public void inject() {
        // Only the first call fetches from the component; later calls leave the fields as they
        // are.
        if (!this.injected) {
            this.injected = true;
            // Only the first group and translationRepository are filled here. Every other field
            // stays null unless a screen's own inject() sets it, and the throwing getters below
            // then fail.
            SingletonComponent component = ((ActivityComponent) generatedComponent()).singletonComponent;
            eventTracker = (EventTracker) component.eventTrackerProvider.get();
            appScope = (CoroutineScope) component.appScopeProvider.get();
            interstitialManager = (InterstitialManager) component.interstitialManagerProvider.get();
            translatorHelper = (TranslatorHelper) component.translatorHelperProvider.get();
            appDatabase = (AppDatabase) component.appDatabaseProvider.get();
            translationRepository = (TranslationRepository) component.translationRepositoryProvider.get();
            appPreferences = (AppPreferences) component.appPreferencesProvider.get();
            connectivityHelper = (ConnectivityHelper) component.connectivityHelperProvider.get();
            languageHelper = (LanguageHelper) component.languageHelperProvider.get();
            sessionTracker = (SessionTracker) component.sessionTrackerProvider.get();
            taskScheduler = (TaskScheduler) component.taskSchedulerProvider.get();
            serviceManager = (ServiceManager) component.serviceManagerProvider.get();
            adsHelper = (AdsHelper) component.adsHelperProvider.get();
        }
    }

    /** The text editor's name for its injection step; the base runs the shared one. */
    public void injectDependencies() {
        inject();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is enabled from the start, so the system never closes the screen by itself.
        // An override of the back steps that skips onBackAction() must finish the screen itself.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(this));
    }

    /** First step of a back press. */
    public void handleBackPressed() {
        handleBackPress();
    }

    public void handleBackPress() {
        onBackAction();
    }

    /** Last step of a back press: leaves the screen. */
    public void onBackAction() {
        finish();
    }

    public final Activity getHostActivity() {
        return this;
    }

    public final Activity getActivity() {
        return this;
    }

    /**
     * Throws when no inject() has set appPreferences. The "throw null" that follows is never
     * reached.
     */
    public final AppPreferences getAppPreferences() {
        AppPreferences prefs = this.appPreferences;
        if (prefs != null) {
            return prefs;
        }
        ParamChecks.throwUninitialized("appPreferences");
        throw null;
    }

    /** The onboarding screens' name for the same preferences. */
    public final AppPreferences getPrefs() {
        return getAppPreferences();
    }

    /** The text editor's preferences field. */
    public final AppPreferences getPreferences() {
        // preferences is a separate field from appPreferences and is set only by a screen's own
        // inject(), never by the base's.
        AppPreferences prefs = this.preferences;
        if (prefs != null) {
            return prefs;
        }
        ParamChecks.throwUninitialized("preferences");
        throw null;
    }

    public final ConnectivityHelper getConnectivityState() {
        ConnectivityHelper helper = this.connectivityHelper;
        if (helper != null) {
            return helper;
        }
        ParamChecks.throwUninitialized("connectivityHelper");
        throw null;
    }

    public final InterstitialManager getInterstitialManager() {
        InterstitialManager manager = this.interstitialManager;
        if (manager != null) {
            return manager;
        }
        ParamChecks.throwUninitialized("interstitialManager");
        throw null;
    }

    /**
     * This returns adsManager, not adsHelper; the base's inject() never sets it, so only screens
     * that fill it themselves can call this.
     */
    public final AdsManager getAdHelper() {
        AdsManager manager = this.adsManager;
        if (manager != null) {
            return manager;
        }
        ParamChecks.throwUninitialized("adsManager");
        throw null;
    }

    public final FirebaseAnalytics getFirebaseAnalytics() {
        // Created on the first call and kept for later ones.
        if (this.firebaseAnalytics == null) {
            this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        }
        return this.firebaseAnalytics;
    }

    /** The main version's native ad loader, taken from the singleton component on first use. */
    public final NativeAdManager getNativeAdManager() {
        // Fetched once from the component and kept; later calls reuse it.
        if (this.nativeAdManager == null) {
            SingletonComponent component = ((ActivityComponent) generatedComponent()).singletonComponent;
            this.nativeAdManager = (NativeAdManager) component.nativeAdManagerProvider.get();
        }
        return this.nativeAdManager;
    }

    /**
     * Shows a native ad in the container, or requests one when none is waiting (premium users and
     * offline devices get none: the main version's NativeAdManager checks both). adEnabled is the
     * remote flag of the placement; alwaysOn shows the placement whatever that flag says. The
     * shimmer flag asks for a loading placeholder, which is the container itself here.
     */
    public final void showNativeAd(String adIdKey, boolean adEnabled, boolean largeAd, boolean shimmer,
                                   boolean advancedLayout, boolean ctaOnTop, String eventName,
                                   View adContainer, boolean alwaysOn) {
        LinearLayout adFrame;
        // A LinearLayout container is used as it is. Any other view that is not a ViewGroup gets
        // no ad and logs no event.
        if (adContainer instanceof LinearLayout) {
            adFrame = (LinearLayout) adContainer;
        } else if (adContainer instanceof ViewGroup) {
            // Other containers get a frame of their own to hold the ad view
            ViewGroup group = (ViewGroup) adContainer;
            adFrame = new LinearLayout(this);
            // Every call clears the group, so a repeated call replaces the previous frame and its
            // ad.
            group.removeAllViews();
            group.addView(adFrame, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            return;
        }
        try {
            // The layout flags go in a different order from this method's parameters. The
            // placement is shown when adEnabled or alwaysOn is true. The callback logs eventName,
            // with the placement key, each time it runs.
            getNativeAdManager().displayAd(advancedLayout, ctaOnTop, largeAd, this, adEnabled || alwaysOn,
                    adIdKey, adFrame, false, ad -> {
                        Bundle params = new Bundle();
                        params.putString("placement", adIdKey);
                        getFirebaseAnalytics().logEvent(eventName, params);
                        return Unit.INSTANCE;
                    });
        } catch (Exception ignored) {
            // An ad failure never stops the screen
        }
    }

    /** Routes the system back press into the base's back steps. */
    public static final class BackCallback extends OnBackPressedCallback {
        public final BaseActivity activity;

        public BackCallback(BaseActivity activity) {
            // true: enabled as soon as it is added.
            super(true);
            this.activity = activity;
        }

        @Override
        public void handleOnBackPressed() {
            activity.handleBackPressed();
        }
    }
}
