/*
 * Holds process-wide ad and onboarding switches as mutable static fields that callers read
 * directly, with the field initializers as the values used before any load. loadRemoteConfig first
 * hands the current field values to the reader as defaults and only then reads each key back, so
 * the two key lists must stay in step. A key missing from remote config resolves to the value its
 * field held just before the call. The two flow-state fields are in neither list, so loading never
 * touches them.
 */
package config;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigReader;

/**
 * The new screens' ad switches from Firebase Remote Config (alias flags.RemoteFlags), like the main
 * version's AdConfig: the values below are used until loadRemoteConfig runs, and stay the defaults
 * that remote config hands back for keys it has no value for. Each native placement has five
 * switches in the order showNativeAd takes them: enabled, large layout, shimmer placeholder,
 * advanced (coloured) layout, call-to-action on top. The *FlowActive fields are state, not flags:
 * set while the camera or dictionary flow is open and cleared when its screen comes back.
 */
public final class RemoteFlags {
    private RemoteFlags() {
    }

    /**
     * Written only from ADS_ENABLE; what it turns off is up to the code that reads it.
     */
    public static boolean adsEnabled = true;

    // Camera menu
    public static boolean cameraBackInterstitial = true;
    public static boolean cameraClickInterstitial = true;
    /**
     * Absent from loadRemoteConfig, so a load while the camera flow is open leaves this value as
     * it is.
     */
    public static boolean cameraFlowActive = false;
    public static boolean cameraNativeEnabled = true;
    public static boolean cameraNativeLarge = false;
    public static boolean cameraNativeShimmer = true;
    public static boolean cameraNativeColored = false;
    /**
     * Fifth camera switch; its remote key is CAMERA_CTA_TOP_NATIVE_ENABLE.
     */
    public static boolean cameraNativeButtonTop = false;

    // Dictionary
    public static boolean dictionaryBackInterstitial = true;
    /**
     * Like cameraFlowActive, kept out of loadRemoteConfig.
     */
    public static boolean dictionaryFlowActive = false;

    // Exit screens and the landing screen's exit dialog
    public static boolean exitNativeEnabled = true;
    /**
     * Defaults to the large layout, unlike the camera, language-selection and daily-use
     * placements.
     */
    public static boolean exitNativeLarge = true;
    public static boolean exitNativeShimmer = true;
    public static boolean exitNativeColored = false;
    public static boolean exitNativeButtonTop = false;
    /**
     * Separate from exitNativeEnabled: this one is read from EXIT_DIALOG_NATIVE_ENABLE, the other
     * from the lowercase key translator_exit_native_enable.
     */
    public static boolean exitNativeAd = true;

    // Landing and voice conversation screens
    public static boolean landingBanner = true;
    public static boolean speechInterstitial = true;

    // Language selection (onboarding) screen
    public static boolean langSelectionInterstitialEnabled = true;
    public static boolean langSelectionBannerEnabled = true;
    /**
     * A switch of its own (LANG_SELECTION_SHOW_NATIVE), read alongside langSelectionNativeEnabled,
     * which comes from lang_native_enable.
     */
    public static boolean langSelectionShowNative = true;
    public static boolean langSelectionNativeEnabled = true;
    /**
     * This field and the next three fill the large, shimmer, coloured and call-to-action-on-top
     * slots, in that order. They are read from LANG_SELECTION_NATIVE_LARGE,
     * LANG_SELECTION_NATIVE_SHIMMER, LANG_SELECTION_NATIVE_COLORED and
     * LANGUAGE_CTA_TOP_NATIVE_ENABLE. The key, not the field name, gives each value's slot.
     */
    public static boolean langSelectionNativeLayout = false;
    public static boolean langSelectionNativeButtonColor = true;
    public static boolean langSelectionNativeButtonTextColor = false;
    public static boolean langSelectionNativeBackgroundColor = false;
    /**
     * Onboarding switches read from ONBOARD_EXTRA_PAGE_ENABLE, ONBOARD_FIRST_TIME_ENABLE and
     * ONBOARD_AGAIN_ENABLE; of the three, only showOnboardingFirstTime defaults to true.
     */
    public static boolean hasExtraOnboardPage = false;
    public static boolean showOnboardingFirstTime = true;
    public static boolean showOnboardingAgain = false;

    // Daily-use phrases
    public static boolean dailyUsesInterstitialEnabled = true;
    public static boolean dailyUsesBackInterstitialEnabled = true;
    /**
     * Read from the lowercase key daily_uses_small_native_enable.
     */
    public static boolean dailyUsesNativeEnabled = true;
    /**
     * Placement switch of the daily-use native, read from DAILY_USES_NATIVE_ON_TOP; it is not one
     * of the five slots.
     */
    public static boolean dailyUsesNativeOnTop = false;
    /**
     * As in the language-selection group, this field and the next three take the LARGE, SHIMMER,
     * COLORED and CTA_TOP keys, in that order.
     */
    public static boolean dailyUsesNativeLayout = false;
    public static boolean dailyUsesNativeButtonColor = true;
    public static boolean dailyUsesNativeButtonTextColor = false;
    public static boolean dailyUsesNativeBackgroundColor = false;

    /**
     * Reads every switch from remote config; the current values are handed over as the defaults
     * first, so a key that remote config does not know keeps its value.
     */
    public static void loadRemoteConfig(RemoteConfigReader reader) {
        // Built from the fields' current values rather than fixed literals. On a second call, a
        // key that has disappeared remotely therefore falls back to the last loaded value, not to
        // the initializer's.
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("ADS_ENABLE", adsEnabled);
        defaults.put("CAMERA_BACK_INTERSTITIAL_ENABLE", cameraBackInterstitial);
        defaults.put("CAMERA_CLICK_INTERSTITIAL_ENABLE", cameraClickInterstitial);
        defaults.put("CAMERA_NATIVE_ENABLE", cameraNativeEnabled);
        defaults.put("CAMERA_NATIVE_LARGE", cameraNativeLarge);
        defaults.put("CAMERA_NATIVE_SHIMMER", cameraNativeShimmer);
        defaults.put("CAMERA_NATIVE_COLORED", cameraNativeColored);
        defaults.put("CAMERA_CTA_TOP_NATIVE_ENABLE", cameraNativeButtonTop);
        defaults.put("DICTIONARY_BACK_INTERSTITIAL_ENABLE", dictionaryBackInterstitial);
        defaults.put("translator_exit_native_enable", exitNativeEnabled);
        defaults.put("EXIT_NATIVE_LARGE", exitNativeLarge);
        defaults.put("EXIT_NATIVE_SHIMMER", exitNativeShimmer);
        defaults.put("EXIT_NATIVE_COLORED", exitNativeColored);
        defaults.put("EXIT_CTA_TOP_NATIVE_ENABLE", exitNativeButtonTop);
        defaults.put("EXIT_DIALOG_NATIVE_ENABLE", exitNativeAd);
        defaults.put("LANDING_BANNER_ENABLE", landingBanner);
        defaults.put("SPEECH_INTERSTITIAL_ENABLE", speechInterstitial);
        defaults.put("LANGUAGE_INTERSTITIAL_ENABLE", langSelectionInterstitialEnabled);
        defaults.put("LANG_SELECTION_BANNER_ENABLE", langSelectionBannerEnabled);
        defaults.put("LANG_SELECTION_SHOW_NATIVE", langSelectionShowNative);
        defaults.put("lang_native_enable", langSelectionNativeEnabled);
        defaults.put("LANG_SELECTION_NATIVE_LARGE", langSelectionNativeLayout);
        defaults.put("LANG_SELECTION_NATIVE_SHIMMER", langSelectionNativeButtonColor);
        defaults.put("LANG_SELECTION_NATIVE_COLORED", langSelectionNativeButtonTextColor);
        defaults.put("LANGUAGE_CTA_TOP_NATIVE_ENABLE", langSelectionNativeBackgroundColor);
        defaults.put("ONBOARD_EXTRA_PAGE_ENABLE", hasExtraOnboardPage);
        defaults.put("ONBOARD_FIRST_TIME_ENABLE", showOnboardingFirstTime);
        defaults.put("ONBOARD_AGAIN_ENABLE", showOnboardingAgain);
        defaults.put("DAILY_USES_INTERSTITIAL_ENABLE", dailyUsesInterstitialEnabled);
        defaults.put("DAILY_USES_BACK_INTERSTITIAL_ENABLE", dailyUsesBackInterstitialEnabled);
        defaults.put("daily_uses_small_native_enable", dailyUsesNativeEnabled);
        defaults.put("DAILY_USES_NATIVE_ON_TOP", dailyUsesNativeOnTop);
        defaults.put("DAILY_USES_NATIVE_LARGE", dailyUsesNativeLayout);
        defaults.put("DAILY_USES_NATIVE_SHIMMER", dailyUsesNativeButtonColor);
        defaults.put("DAILY_USES_NATIVE_COLORED", dailyUsesNativeButtonTextColor);
        defaults.put("DAILY_USES_CTA_TOP_NATIVE_ENABLE", dailyUsesNativeBackgroundColor);
        // Set before any read, so every getBoolean below already sees these defaults.
        reader.setDefaults(defaults);

        // Each read overwrites its field. For example, with no remote value for EXIT_NATIVE_LARGE
        // on the first load, the reader returns true from the map and exitNativeLarge stays true.
        adsEnabled = reader.getBoolean("ADS_ENABLE");
        cameraBackInterstitial = reader.getBoolean("CAMERA_BACK_INTERSTITIAL_ENABLE");
        cameraClickInterstitial = reader.getBoolean("CAMERA_CLICK_INTERSTITIAL_ENABLE");
        cameraNativeEnabled = reader.getBoolean("CAMERA_NATIVE_ENABLE");
        cameraNativeLarge = reader.getBoolean("CAMERA_NATIVE_LARGE");
        cameraNativeShimmer = reader.getBoolean("CAMERA_NATIVE_SHIMMER");
        cameraNativeColored = reader.getBoolean("CAMERA_NATIVE_COLORED");
        cameraNativeButtonTop = reader.getBoolean("CAMERA_CTA_TOP_NATIVE_ENABLE");
        dictionaryBackInterstitial = reader.getBoolean("DICTIONARY_BACK_INTERSTITIAL_ENABLE");
        exitNativeEnabled = reader.getBoolean("translator_exit_native_enable");
        exitNativeLarge = reader.getBoolean("EXIT_NATIVE_LARGE");
        exitNativeShimmer = reader.getBoolean("EXIT_NATIVE_SHIMMER");
        exitNativeColored = reader.getBoolean("EXIT_NATIVE_COLORED");
        exitNativeButtonTop = reader.getBoolean("EXIT_CTA_TOP_NATIVE_ENABLE");
        exitNativeAd = reader.getBoolean("EXIT_DIALOG_NATIVE_ENABLE");
        landingBanner = reader.getBoolean("LANDING_BANNER_ENABLE");
        speechInterstitial = reader.getBoolean("SPEECH_INTERSTITIAL_ENABLE");
        langSelectionInterstitialEnabled = reader.getBoolean("LANGUAGE_INTERSTITIAL_ENABLE");
        langSelectionBannerEnabled = reader.getBoolean("LANG_SELECTION_BANNER_ENABLE");
        langSelectionShowNative = reader.getBoolean("LANG_SELECTION_SHOW_NATIVE");
        langSelectionNativeEnabled = reader.getBoolean("lang_native_enable");
        langSelectionNativeLayout = reader.getBoolean("LANG_SELECTION_NATIVE_LARGE");
        // Field and key names differ here: langSelectionNativeButtonColor takes
        // LANG_SELECTION_NATIVE_SHIMMER, the same key as its default entry.
        langSelectionNativeButtonColor = reader.getBoolean("LANG_SELECTION_NATIVE_SHIMMER");
        langSelectionNativeButtonTextColor = reader.getBoolean("LANG_SELECTION_NATIVE_COLORED");
        langSelectionNativeBackgroundColor = reader.getBoolean("LANGUAGE_CTA_TOP_NATIVE_ENABLE");
        hasExtraOnboardPage = reader.getBoolean("ONBOARD_EXTRA_PAGE_ENABLE");
        showOnboardingFirstTime = reader.getBoolean("ONBOARD_FIRST_TIME_ENABLE");
        showOnboardingAgain = reader.getBoolean("ONBOARD_AGAIN_ENABLE");
        dailyUsesInterstitialEnabled = reader.getBoolean("DAILY_USES_INTERSTITIAL_ENABLE");
        dailyUsesBackInterstitialEnabled = reader.getBoolean("DAILY_USES_BACK_INTERSTITIAL_ENABLE");
        dailyUsesNativeEnabled = reader.getBoolean("daily_uses_small_native_enable");
        dailyUsesNativeOnTop = reader.getBoolean("DAILY_USES_NATIVE_ON_TOP");
        dailyUsesNativeLayout = reader.getBoolean("DAILY_USES_NATIVE_LARGE");
        // Same pairing as the language-selection group: the ButtonColor field takes the SHIMMER
        // key.
        dailyUsesNativeButtonColor = reader.getBoolean("DAILY_USES_NATIVE_SHIMMER");
        dailyUsesNativeButtonTextColor = reader.getBoolean("DAILY_USES_NATIVE_COLORED");
        // Every key read here has a matching default entry, so a new key has to be added to the
        // defaults map as well as read here.
        dailyUsesNativeBackgroundColor = reader.getBoolean("DAILY_USES_CTA_TOP_NATIVE_ENABLE");
    }
}
