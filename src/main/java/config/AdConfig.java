package config;

/**
 * Ad and look flags of the translation screen (Remote Config keeps its defaults here): the two
 * interstitials, the bottom native ad's switches in showNativeAd order, the translate button
 * colour and the input's own scrolling.
 */
public final class AdConfig {
    public static boolean toLanguageInterstitialEnabled = true;
    public static boolean translateInterstitialEnabled = true;
    /** Cleared before an interstitial is asked for, so an old request does not block it. */
    public static boolean interstitialLoading = false;
    /** Colour of the translate button (must parse with Color.parseColor). */
    public static String buttonColor = "#1A73E8";
    public static boolean inputTouchEnabled = true;

    /**
     * Switch order: enabled, large layout, media, background, call-to-action colour.
     */
    public static boolean translationNativeEnabled = true;
    public static boolean translationNativeLayout = false;
    public static boolean translationNativeMedia = false;
    public static boolean translationNativeBackground = false;
    public static boolean translationNativeCtaColor = false;

    private AdConfig() {
    }
}
