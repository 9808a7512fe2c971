package com.google.android.gms.internal.measurement;

/**
 * The app's ad switches and counters from Firebase Remote Config (not a measurement class despite
 * the package): LanguageConfig.loadRemoteConfig writes them, the screens read them when they place
 * a native ad or an interstitial. The values below are the ones used until remote config is
 * loaded.
 */
public final class AdConfig {
    private AdConfig() {
    }

    /** Seconds the "loading ad" overlay may stay before it is dismissed. */
    public static double adTimeLoadingDismiss = 5;
    /** Colour of the native ads' call-to-action button. */
    public static String colorNativeCtr = "#1A73E8";

    // Interstitial counters: an interstitial is offered when the counter is 1 or has reached its
    // interval; the counter is reset to 2 after that and counts up otherwise.
    public static int translateCounter = 3;
    public static int dictionaryAdCounter = 1;
    public static int dictionaryAdInterval = 3;
    public static int totalChatResCounter = 3;
    public static int wordCorrectionAdCounter = 3;

    // Dictionary screen placements.
    public static boolean dictionaryNativeStyle = true;
    public static boolean dictionaryNativeUnit = false;
    public static boolean interstitialDictionary = true;

    public static boolean afterSplashLanguagePanelEnabled = true;
    public static boolean chatCtaTopNativeEnabled = true;
    public static boolean conversationInterstitialEnabled = true;
    public static boolean conversationNativeEnabled = true;
    public static boolean dailyUsesBtnInterstitialEnabled = true;
    public static boolean dailyUsesCtaTopNativeEnabled = true;
    public static boolean dailyUsesExpandNativeEnabled = true;
    public static boolean dailyUsesInterstitialEnabled = true;
    public static boolean dailyUsesSmallNativeEnabled = true;
    public static boolean dictionaryCtaTopNativeEnabled = true;
    public static boolean dictionaryInterstitialEnabled = true;
    public static boolean dictionaryNativeEnabled = true;
    public static boolean exitNativeEnabled = true;
    public static boolean fileCtaTopNativeEnabled = true;
    public static boolean fileTranslatorNativeEnabled = true;
    public static boolean fullScreenInterstitialEnabled = true;
    public static boolean historyCtaTopNativeEnabled = true;
    public static boolean historyInterstitialEnabled = true;
    public static boolean historyNativeEnabled = true;
    public static boolean interLoadingOpenAdEnabled = true;
    public static boolean langLocaleNativeEnabled = true;
    public static boolean langNativeEnabled = true;
    public static boolean languageCtaTopNativeEnabled = true;
    public static boolean languageInterstitialEnabled = true;
    public static boolean languageSearchCtaTopNativeEnabled = true;
    public static boolean mainCtaTopNativeEnabled = true;
    public static boolean mainNativeEnabled = true;
    public static boolean mainNativeLargeSmallEnabled = true;
    public static boolean nextLoadNativeAdEnabled = true;
    public static boolean openAdEnabled = true;
    public static boolean splashInterstitialEnabled = true;
    public static boolean themeModeBtnInterstitialEnabled = true;
    public static boolean translateBtnInterstitialEnabled = true;
    public static boolean wordCorrectionCtaTopNativeEnabled = true;
    public static boolean wordInterstitialEnabled = true;
    public static boolean wordNativeEnabled = true;
    public static boolean zoomCtaTopNativeEnabled = true;
    public static boolean zoomTranslatorNativeEnabled = true;
}
