package app.dictionary;

/**
 * The dictionary tab's ad settings and the remote-config values no screen of this version reads:
 * LanguageConfig.loadRemoteConfig writes those it
 * has a key for. The other ad switches and counters that it loads live in SharedState, where the screens
 * read them. The values below are the ones used until remote config is loaded.
 */
public final class AdConfig {
    /**
     * Holds only static settings and is never instantiated.
     */
    private AdConfig() {
    }

    /** Seconds the "loading ad" overlay may stay before it is dismissed. */
    public static double adTimeLoadingDismiss = 5;

    // Dictionary interstitial counter: an interstitial is offered when the counter is 1 or has
    // reached its interval; the counter is reset to 2 after that and counts up otherwise.
    public static int dictionaryAdCounter = 1;
    public static int dictionaryAdInterval = 3;

    // Dictionary screen placements.
    public static boolean dictionaryNativeStyle = true;
    /**
     * Off by default, unlike the other dictionary switches.
     */
    public static boolean dictionaryNativeUnit = false;

    /**
     * All true, so each of these placements is on until remote config turns it off.
     */
    public static boolean dailyUsesBtnInterstitialEnabled = true;
    public static boolean dictionaryCtaTopNativeEnabled = true;
    public static boolean dictionaryNativeEnabled = true;
    public static boolean exitNativeEnabled = true;
    public static boolean historyInterstitialEnabled = true;
    public static boolean themeModeBtnInterstitialEnabled = true;
}
