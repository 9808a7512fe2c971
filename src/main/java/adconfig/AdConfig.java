package adconfig;

/**
 * Remote-config ad flags and ids of the conversation screen. Remote Config hands out its
 * defaults, so these keep the values set here unless a run changes them; the screens only read
 * them (and clear interstitialShowing before asking for an interstitial).
 */
public final class AdConfig {
    public static boolean conversationInterstitial = true;
    public static boolean keyboardBackInterstitial = true;
    /**
     * Static and mutable, so all screens share these values for the life of the process. The
     * screens reset this one to false before each interstitial request.
     */
    public static boolean interstitialShowing = false;

    public static boolean conversationNativeEnabled = true;
    public static boolean conversationNativeShown = true;
    /**
     * The id key and layout name are strings read by the native ad code. The colors are #RRGGBB
     * hex strings.
     */
    public static String conversationNativeAdId = "Small_native_top_converstion_panel";
    public static String conversationNativeLayout = "small";
    public static String conversationNativeButtonColor = "#0272D1";
    public static String conversationNativeBackground = "#FFFFFF";

    private AdConfig() {
    }
}
