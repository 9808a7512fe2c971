/*
 * Holds the app's two language catalogues and copies remote configuration values into static
 * fields of other classes. loadRemoteConfig reads one key after another from the given
 * RemoteConfigReader and assigns each result straight to a static in AppUtils, AdConfig or
 * SharedState, so those statics hold remote values only after it has run. The two ArrayLists start
 * empty and are filled by getDefaultLanguages and getExtendedLanguages the first time each is
 * called while empty. After that, every getter, including getLanguages and getAltLanguages,
 * returns the same shared instance. isRtlLanguage classifies a language name by exact string
 * match, and saveLanguage passes a chosen LanguageItem and screen mode to a coroutine launched on
 * Dispatchers.io.
 */
package app.dictionary;

import com.dravotra.translate.voice.app.R;

import models.LanguageItem;
import app.listeners.ParamChecks;
import coroutines.Dispatchers;
import coroutines.CoroutineLauncher;
import remoteconfig.RemoteConfigReader;
import app.billing.SharedPrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly and is
 * used through the class name; all of its state lives in the two static lists below.
 */
public abstract class LanguageConfig {

    // Lists holding the default and extended language items
    public static final ArrayList<LanguageItem> defaultLanguages = new ArrayList<>();
    /**
     * Both lists are public, static and final: final fixes the reference, but the contents stay
     * mutable, so any class can add to or clear them. The getters refill a list only while it is
     * empty. If a list is cleared, the next getter call rebuilds it from scratch. If anything adds
     * a row before the first getter call, the built-in rows are never added.
     */
    public static final ArrayList<LanguageItem> extendedLanguages = new ArrayList<>();

    
    // Function to load remote config values and apply them to the app
    public static void loadRemoteConfig(RemoteConfigReader remoteConfigReader) {
        
        // Reading the field makes sure AppUtils is initialised
        List items = AppUtils.items;
        
        // Set the server URL from remote config 
        AppUtils.apiBaseUrl = remoteConfigReader.getString("SERVER_URL");
        
        // Get and set various other remote config values
        // Some values are read but not stored
        
        remoteConfigReader.getNumber("inter_home_delay_in_seconds");
        // The result of getNumber is stored here without a cast, unlike the counters further down.
        // AdConfig.adTimeLoadingDismiss must therefore have a type that accepts getNumber's return
        // type directly; changing either type means revisiting this line.
        AdConfig.adTimeLoadingDismiss = remoteConfigReader.getNumber("adTimeLoadingDismiss");
        // One of the two getString reads in this method; the string is stored as returned, with no
        // parsing or validation here, so any check on its format has to happen where SharedState
        // reads it.
        SharedState.o = remoteConfigReader.getString("colorNativeCTR");
        // The URL-handling flags in this block come from keys spelled partly in snake case and
        // partly in Pascal case. Each key string is passed exactly as written, so renaming a key
        // here changes which remote value is read. Each boolean is stored on its own, with no
        // combination or precedence applied in this method.
        AppUtils.handleClientUrlFirst = remoteConfigReader.getBoolean("handle_client_url_first");
        AppUtils.clientRequestEnabled = remoteConfigReader.getBoolean("ClientRequestEnable");
        AppUtils.mobileRequestEnabled = remoteConfigReader.getBoolean("MobileRequestEnable");
        AppUtils.handleOwnUrl = remoteConfigReader.getBoolean("HandleOwnUrl");
        AppUtils.handleSingleUrl = remoteConfigReader.getBoolean("HandleSingleUrl");
        AppUtils.handleMobileUrlFirst = remoteConfigReader.getBoolean("HandleMobileUrlFirst");
        remoteConfigReader.getNumber("inter_home_add_in_seconds");
        remoteConfigReader.getNumber("translator_app_interstitial_ad_counter");
        remoteConfigReader.getBoolean("translator_inter_progress_enable");
        // Each getBoolean result is written directly into its SharedState field. Calling
        // loadRemoteConfig again overwrites every one of these statics with whatever the reader
        // returns at that moment.
        SharedState.t = remoteConfigReader.getBoolean("AFTER_SPLASH_LANGUAGE_PANEL_ENABLE");
        SharedState.s = remoteConfigReader.getBoolean("INTER_LOADING_OPEN_AP_ENABLE");
        SharedState.q_3 = remoteConfigReader.getBoolean("OPEN_AD_ENABLE");
        SharedState.p = remoteConfigReader.getBoolean("NEXT_LOAD_NATIVE_AD_ENABLE");
        remoteConfigReader.getBoolean("NEXT_LOAD_INTERSTITIAL_AD_ENABLE");
        remoteConfigReader.getNumber("translator_inter_loading_time");
        // The (int) cast narrows whatever numeric type getNumber returns before it is stored. If
        // that type is a double, a remote value such as 2.9 is stored as 2, because Java's cast
        // truncates toward zero.
        SharedState.w = (int) remoteConfigReader.getNumber("translator_btn_interstitial_ad_counter");
        // Same narrowing as the line above, but the target lives in AdConfig rather than
        // SharedState. The key's mixed case ("AD_Dictionary_COUNTER") must be kept exactly as
        // written for the lookup to hit the same remote entry.
        AdConfig.dictionaryAdCounter = (int) remoteConfigReader.getNumber("AD_Dictionary_COUNTER");
        SharedState.z = (int) remoteConfigReader.getNumber("CHAT_BTN_AD_COUNTER");
        remoteConfigReader.getNumber("LANG_SELECT_AD_COUNTER");
        remoteConfigReader.getNumber("AD_Daily_Use_COUNTER");
        remoteConfigReader.getNumber("DICTIONARY_COUNTER");
        remoteConfigReader.getNumber("ZOOM_COUNTER");
        // This is the last counter read with an (int) cast; everything from here to the end of the
        // method is read with getBoolean.
        SharedState.B = (int) remoteConfigReader.getNumber("WORD_CORRECTION_BTN_AD_COUNTER");
        remoteConfigReader.getBoolean("IN_APP_UPDATE_ENABLE");
        remoteConfigReader.getBoolean("translator_progress_native_enable");
        // This run of "…_CTA_TOP_NATIVE_ENABLE" keys continues down to DAILY_USES. Each key goes
        // to a SharedState field, except the dictionary key, which goes to AdConfig. The non-CTA
        // keys placed between them are read the same way, and the run's order has no effect, since
        // each assignment is independent.
        SharedState.F = remoteConfigReader.getBoolean("CHAT_CTA_TOP_NATIVE_ENABLE");
        SharedState.E = remoteConfigReader.getBoolean("MAIN_CTA_TOP_NATIVE_ENABLE");
        SharedState.D = remoteConfigReader.getBoolean("MAIN_NATIVE_LARGE_SMALL_ENABLE");
        AdConfig.dictionaryCtaTopNativeEnabled = remoteConfigReader.getBoolean("DICTIONARY_CTA_TOP_NATIVE_ENABLE");
        SharedState.X = remoteConfigReader.getBoolean("DAILY_USES_EXPAND_NATIVE_ENABLE");
        SharedState.H = remoteConfigReader.getBoolean("HISTORY_CTA_TOP_NATIVE_ENABLE");
        SharedState.I = remoteConfigReader.getBoolean("File_CTA_TOP_NATIVE_ENABLE");
        SharedState.J = remoteConfigReader.getBoolean("LANGUAGE_CTA_TOP_NATIVE_ENABLE");
        SharedState.M = remoteConfigReader.getBoolean("WORD_CORRECTION_CTA_TOP_NATIVE_ENABLE");
        SharedState.N = remoteConfigReader.getBoolean("ZOOM_CTA_TOP_NATIVE_ENABLE");
        SharedState.K = remoteConfigReader.getBoolean("LANGUAGE_SEARCH_CTA_TOP_NATIVE_ENABLE");

        SharedState.L = remoteConfigReader.getBoolean("DAILY_USES_CTA_TOP_NATIVE_ENABLE");
        SharedState.V = remoteConfigReader.getBoolean("lang_native_enable");
        SharedState.U = remoteConfigReader.getBoolean("LANG_LOCALE_NATIVE_ENABLE");
        // These two flags go to AdConfig rather than SharedState. A maintainer looking for where a
        // given key lands has to check the left-hand side of each line, because the split between
        // the two classes does not follow the key names.
        AdConfig.themeModeBtnInterstitialEnabled = remoteConfigReader.getBoolean("THEME_MODE_BTN_INTERSTITIAL_ENABLE");
        AdConfig.exitNativeEnabled = remoteConfigReader.getBoolean("translator_exit_native_enable");
        SharedState.Q = remoteConfigReader.getBoolean("WORD_NATIVE_ENABLE");
        SharedState.O = remoteConfigReader.getBoolean("daily_uses_small_native_enable");
        SharedState.R = remoteConfigReader.getBoolean("file_translator_native_enable");
        SharedState.S = remoteConfigReader.getBoolean("ZOOM_TRANSLATOR_NATIVE_ENABLE");
        remoteConfigReader.getBoolean("favourites_translator_native_enable");
        remoteConfigReader.getBoolean("MAIN_SMALL_NATIVE_ENABLE");
        remoteConfigReader.getBoolean("chat_saved_native_enable");
        // The DICTIONARY_NATIVE_ENABLE value joins the other dictionary-related AdConfig fields
        // set above: dictionaryAdCounter and dictionaryCtaTopNativeEnabled.
        AdConfig.dictionaryNativeEnabled = remoteConfigReader.getBoolean("DICTIONARY_NATIVE_ENABLE");
        SharedState.W = remoteConfigReader.getBoolean("history_translator_native_enable");
        SharedState.Y = remoteConfigReader.getBoolean("conversation_translator_native_enable");
        SharedState.Z = remoteConfigReader.getBoolean("main_translator_native_enable");
        remoteConfigReader.getBoolean("CAMERA_NATIVE_ENABLE");
        remoteConfigReader.getBoolean("is_time_base_ad_enable");
        // The interstitial-enable keys from here to the end are read in the same single pass. A
        // key whose name ends in "_ENABLE" or "_enable" is always read with getBoolean in this
        // method.
        SharedState.a0 = remoteConfigReader.getBoolean("translator_splash_interstitial_enable");
        SharedState.b0 = remoteConfigReader.getBoolean("LANGUAGE_INTERSTITIAL_ENABLE");
        remoteConfigReader.getBoolean("LANGUAGE_BACK_INTERSTITIAL_ENABLE");
        SharedState.c0 = remoteConfigReader.getBoolean("translator_btn_interstitial_enable");
        SharedState.f0 = remoteConfigReader.getBoolean("dictionary_interstitial_enable");
        remoteConfigReader.getBoolean("file_translator_interstitial_enable");
        SharedState.j0 = remoteConfigReader.getBoolean("conversation_interstitial_enable");
        // These two interstitial flags go to AdConfig, while the surrounding interstitial flags go
        // to SharedState.
        AdConfig.dailyUsesBtnInterstitialEnabled = remoteConfigReader.getBoolean("DAILY_USES_BTN_INTERSTITIAL_ENABLE");
        AdConfig.historyInterstitialEnabled = remoteConfigReader.getBoolean("history_interstitial_enable");
        SharedState.h0 = remoteConfigReader.getBoolean("word_interstitial_enable");
        SharedState.i0 = remoteConfigReader.getBoolean("full_screen_interstitial_enable");
        remoteConfigReader.getBoolean("CAMERA_BACK_INTERSTITIAL_ENABLE");
        // This is the last value stored before the method ends; nothing is returned, and the
        // reader is not kept, so every later read of these settings goes through the statics
        // assigned above.
        SharedState.k0 = remoteConfigReader.getBoolean("DAILY_USES_INTERSTITIAL_ENABLE");
        remoteConfigReader.getBoolean("EXIT_BTN_INTERSTITIAL_ENABLE");

    }

    /**
     * Fills both language lists once, at start-up (DictionaryHelper.initLanguageConfig), so the
     * first screen that reads them finds them ready.
     */
    public static void loadExtendedLanguages() {
        // The two getters are called for their filling side effect, and their return values are
        // not kept. The default list is filled first, then the extended list; the two are
        // independent, so reversing the calls would give the same contents.
        getDefaultLanguages();
        getExtendedLanguages();
    }

    /** The translator's language list (the extended list). */
    public static ArrayList<LanguageItem> getLanguages() {
        // Delegating to the getter, rather than returning the field, means a caller of
        // getLanguages always gets a filled list, even if loadExtendedLanguages was never called.
        return getExtendedLanguages();
    }

    /** The conversation's language list (the default list). */
    public static ArrayList<LanguageItem> getAltLanguages() {
        // As with getLanguages, going through the getter fills the default list on demand; both
        // names return the shared instance, not a copy.
        return getDefaultLanguages();
    }

    // Function to get the default list of languages
    public static ArrayList<LanguageItem> getDefaultLanguages() {

        // The list is filled only once, on first use

        if (defaultLanguages.isEmpty()) {

            // The rows here use two LanguageItem constructor shapes. The five-argument form, used
            // on this row, passes a name, two code strings, a drawable id and a short code. The
            // six-argument form passes a name, a second name string, a drawable id, two code
            // strings and a short code. Strings swapped within one form still compile, so a new
            // row has to be checked against its neighbours.
            defaultLanguages.add(new LanguageItem("Afrikaans", "af-ZA", "af-ZA", R.drawable.xhosa, "af"));
            // The two code-string slots are filled independently. Albanian sets only the first
            // ("sq", ""), while Armenian below sets only the second ("", "hy-AM"), and several
            // rows such as Assamese leave both empty.
            defaultLanguages.add(new LanguageItem("Albanian", "sq", "", R.drawable.albaniaa, "sq"));
            defaultLanguages.add(new LanguageItem("Amharic", "", "am", R.drawable.amharic, "am"));
            // The Arabic rows from here to Yemen share the short code "ar" and differ only in
            // their region tags. For example, "Arabic (Egypt)" gives "ar-EG" and "Arabic (Qatar)"
            // gives "ar-QA". A lookup by the last argument alone therefore cannot tell these rows
            // apart.
            defaultLanguages.add(new LanguageItem("Arabic (Algeria)", "ar-DZ", "ar-DZ", R.drawable.ic_algeria, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Bahrain)", "ar-BH", "ar-BH", R.drawable.ic_bahrain, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Egypt)", "ar-EG", "ar-EG", R.drawable.ic_egypt, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Iraq)", "ar-IQ", "ar-IQ", R.drawable.ic_iraq, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Israel)", "ar-IL", "ar-IL", R.drawable.israel, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Jordan)", "ar-JO", "ar-JO", R.drawable.ic_jordan, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Kuwait)", "ar-KW", "ar-KW", R.drawable.ic_alquwait, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Lebanon)", "ar-LB", "ar-LB", R.drawable.ic_lebanon, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Mauritania)", "ar-MR", "ar-MR", R.drawable.ic_mauritania, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Morocco)", "ar-MA", "ar-MA", R.drawable.ic_morroco, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Oman)", "ar-OM", "ar-OM", R.drawable.ic_oman, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Qatar)", "ar-QA", "ar-QA", R.drawable.ic_qatar, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (State of Palestine)", "ar-PS", "ar-PS", R.drawable.ic_palestine, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Tunisia)", "ar-TN", "ar-TN", R.drawable.ic_tunisia, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (United Arab Emirates)", "ar-AE", "ar-AE", R.drawable.ic_uae, "ar"));
            defaultLanguages.add(new LanguageItem("Arabic (Yemen)", "ar-YE", "ar-YE", R.drawable.ic_yemen, "ar"));
            defaultLanguages.add(new LanguageItem("Armenian", "", "hy-AM", R.drawable.aarmenia, "hy"));
            defaultLanguages.add(new LanguageItem("Assamese", "", "", R.drawable.assamese, "as"));
            defaultLanguages.add(new LanguageItem("Aymara", "", "", R.drawable.aymara, "ay"));
            defaultLanguages.add(new LanguageItem("Azerbaijani", "", "az-AZ", R.drawable.aazerbaijan, "az"));
            defaultLanguages.add(new LanguageItem("Bambara", "", "", R.drawable.bambara, "bm"));
            defaultLanguages.add(new LanguageItem("Basque", "", "eu-ES", R.drawable.basque, "eu"));
            // Bengali appears twice, for Bangladesh and India. Both rows share "bn", and they
            // differ in region tag and drawable.
            defaultLanguages.add(new LanguageItem("Bengali (Bangladesh)", "bn-BD", "bn-BD", R.drawable.bbangladesh, "bn"));
            defaultLanguages.add(new LanguageItem("Bengali (India)", "bn-IN", "bn-IN", R.drawable.hindi, "bn"));
            defaultLanguages.add(new LanguageItem("Belarusian", "", "", R.drawable.belarussian, "be"));
            defaultLanguages.add(new LanguageItem("Bhojpuri", "", "", R.drawable.bhojpuri, "bho"));
            defaultLanguages.add(new LanguageItem("Bosnian", "bs", "", R.drawable.bosnia, "bs"));
            // From here the rows switch to the six-argument form: the second argument becomes the
            // language's own name ("български" here), and the drawable id moves to third place.
            // Bulgarian's two code strings differ ("bg" and "bg-BG"), unlike most rows, which
            // repeat the same tag.
            defaultLanguages.add(new LanguageItem("Bulgarian", "български", R.drawable.bbulgarian, "bg", "bg-BG", "bg"));
            defaultLanguages.add(new LanguageItem("Catalan", "català", R.drawable.catalan, "ca-ES", "ca-ES", "ca"));
            defaultLanguages.add(new LanguageItem("Cebuano", "Cebuano", R.drawable.cebuano, "", "", "ceb"));
            defaultLanguages.add(new LanguageItem("Chichewa", "Chicheŵa", R.drawable.chichewa, "", "", "ny"));
            // The three Chinese rows repeat a full tag such as "yue-Hant-HK" in all three code
            // slots, instead of a short base code as the last argument. Code that treats the last
            // argument as a two-letter code must allow for these longer values.
            defaultLanguages.add(new LanguageItem("Chinese, Cantonese (Traditional Hong Kong)", "廣東話", R.drawable.hong_kong, "yue-Hant-HK", "yue-Hant-HK", "yue-Hant-HK"));
            defaultLanguages.add(new LanguageItem("Chinese Simplified", "简体中文", R.drawable.cchina_simplified, "cmn-Hans-CN", "cmn-Hans-CN", "cmn-Hans-CN"));
            defaultLanguages.add(new LanguageItem("Chinese Traditional", "中國傳統的", R.drawable.china_traditional, "cmn-Hant-TW", "cmn-Hant-TW", "cmn-Hant-TW"));
            defaultLanguages.add(new LanguageItem("Corsican", "Corsu", R.drawable.corsican, "", "", "co"));
            defaultLanguages.add(new LanguageItem("Croatian", "Hrvatski", R.drawable.ccroatia, "hr-HR", "hr-HR", "hr"));
            defaultLanguages.add(new LanguageItem("Czech", "čeština", R.drawable.cczech, "cs-CZ", "cs-CZ", "cs"));
            defaultLanguages.add(new LanguageItem("Danish", "dansk", R.drawable.denish, "da-DK", "da-DK", "da"));
            defaultLanguages.add(new LanguageItem("Dhivehi", "\u0791\u07a6\u0787\u07aa\u0787\u07a6\u078d\u07a8\u0792\u07a6\u0789\u07b0 \u0787\u07ac\u0788\u07ac", R.drawable.dhivehi, "", "", "dv"));
            defaultLanguages.add(new LanguageItem("Dogri", "डोगरी", R.drawable.dogri, "", "", "doi"));
            // This row goes back to the five-argument form in the middle of six-argument rows.
            // Mixing the forms compiles because the two constructors differ in where the int
            // drawable id sits.
            defaultLanguages.add(new LanguageItem("Dutch (Belgium)", "nl-BE", "nl-BE", R.drawable.ic_belgium, "nl"));
            defaultLanguages.add(new LanguageItem("Dutch", "Nederlands", R.drawable.dutch, "nl-NL", "nl-NL", "nl"));
            // The English regional rows all pass "English" as the second string and "en" as the
            // short code. Only the region tag and the drawable separate them, e.g. "en-AU" versus
            // "en-NZ".
            defaultLanguages.add(new LanguageItem("English (Australia)", "English", R.drawable.austrailia, "en-AU", "en-AU", "en"));
            defaultLanguages.add(new LanguageItem("English (Canada)", "English", R.drawable.ic_canada, "en-CA", "en-CA", "en"));
            defaultLanguages.add(new LanguageItem("English (Ghana)", "English", R.drawable.ic_ghana, "en-GH", "en-GH", "en"));
            defaultLanguages.add(new LanguageItem("English (Hong Kong)", "English", R.drawable.hong_kong, "en-HK", "en-HK", "en"));
            defaultLanguages.add(new LanguageItem("English (India)", "English", R.drawable.hindi, "en-IN", "en-IN", "en"));
            defaultLanguages.add(new LanguageItem("English (Ireland)", "English", R.drawable.ireland, "en-IE", "en-IE", "en"));
            defaultLanguages.add(new LanguageItem("English (Kenya)", "English", R.drawable.ic_kenya, "en-KE", "en-KE", "en"));
            defaultLanguages.add(new LanguageItem("English (New Zealand)", "English", R.drawable.ic_newzealand, "en-NZ", "en-NZ", "en"));
            defaultLanguages.add(new LanguageItem("English (Nigeria)", "English", R.drawable.nigeria, "en-NG", "en-NG", "en"));
            defaultLanguages.add(new LanguageItem("English (Pakistan)", "English", R.drawable.urdu, "en-PK", "en-PK", "en"));
            defaultLanguages.add(new LanguageItem("English (Philippines)", "English", R.drawable.phillipines, "en-PH", "en-PH", "en"));
            defaultLanguages.add(new LanguageItem("English (Singapore)", "English", R.drawable.ic_singapore, "en-SG", "en-SG", "en"));
            defaultLanguages.add(new LanguageItem("English (South Africa)", "English", R.drawable.xhosa, "en-ZA", "en-ZA", "en"));
            defaultLanguages.add(new LanguageItem("English (Tanzania)", "English", R.drawable.tanzania, "en-TZ", "en-TZ", "en"));
            // The United Kingdom and United States rows are adjacent and differ only in tag
            // ("en-GB", "en-US") and drawable. The extended list keeps only the "en-US" form in
            // its single English row.
            defaultLanguages.add(new LanguageItem("English (United Kingdom)", "English", R.drawable.english, "en-GB", "en-GB", "en"));
            defaultLanguages.add(new LanguageItem("English (United States)", "English", R.drawable.us_flag, "en-US", "en-US", "en"));
            defaultLanguages.add(new LanguageItem("Esperanto", "Esperanto", R.drawable.esperanto, "", "", "eo"));
            defaultLanguages.add(new LanguageItem("Estonian", "Eesti", R.drawable.eestonia, "et", "et-EE", "et"));
            defaultLanguages.add(new LanguageItem("Ewe", "Eʋegbe", R.drawable.ewe, "", "", "ee"));
            defaultLanguages.add(new LanguageItem("Filipino", "Filipino", R.drawable.filipino, "fil-PH", "fil-PH", "fil"));
            defaultLanguages.add(new LanguageItem("Finnish", "suomi", R.drawable.finnish, "fi-FI", "fi-FI", "fi"));
            // The four French regional rows share "Français" and "fr". As with English, the region
            // tag is the only code that differs between them.
            defaultLanguages.add(new LanguageItem("French (Belgium)", "Français", R.drawable.ic_belgium, "fr-BE", "fr-BE", "fr"));
            defaultLanguages.add(new LanguageItem("French (Canada)", "Français", R.drawable.canada, "fr-CA", "fr-CA", "fr"));
            defaultLanguages.add(new LanguageItem("French (France)", "Français", R.drawable.switzerland, "fr-FR", "fr-FR", "fr"));
            defaultLanguages.add(new LanguageItem("French (Switzerland)", "Français", R.drawable.french, "fr-CH", "fr-CH", "fr"));
            // From Frisian onward, the list returns to the five-argument form, with the drawable
            // id fourth, and keeps it to the last row.
            defaultLanguages.add(new LanguageItem("Frisian", "", "", R.drawable.frisian, "fy"));
            defaultLanguages.add(new LanguageItem("Galician", "", "gl-ES", R.drawable.galician, "gl"));
            defaultLanguages.add(new LanguageItem("Georgian", "", "ka-GE", R.drawable.ggeorgia, "ka"));
            // Three German rows, for Austria, Germany and Switzerland, each with a matching tag in
            // both code slots and the shared short code "de".
            defaultLanguages.add(new LanguageItem("German (Austria)", "de-AT", "de-AT", R.drawable.austria, "de"));
            defaultLanguages.add(new LanguageItem("German (Germany)", "de-DE", "de-DE", R.drawable.ggermany, "de"));
            defaultLanguages.add(new LanguageItem("German (Switzerland)", "de-CH", "de-CH", R.drawable.switzerland, "de"));
            defaultLanguages.add(new LanguageItem("Greek", "el-GR", "el-GR", R.drawable.ggreek, "el"));
            defaultLanguages.add(new LanguageItem("Guarani", "", "", R.drawable.guarani, "gn"));
            // Drawables are reused across rows. R.drawable.hindi also serves Gujarati, Kannada,
            // Malayalam, Marathi, Punjabi, Tamil (India), Telugu and others, so a drawable id does
            // not identify a row.
            defaultLanguages.add(new LanguageItem("Gujarati", "gu-IN", "gu-IN", R.drawable.hindi, "gu"));
            defaultLanguages.add(new LanguageItem("Haitian Creole", "", "", R.drawable.hhaiti, "ht"));
            defaultLanguages.add(new LanguageItem("Hausa", "", "", R.drawable.hausa, "ha"));
            defaultLanguages.add(new LanguageItem("Hawaiian", "", "", R.drawable.hawaiian, "haw"));
            defaultLanguages.add(new LanguageItem("Hebrew", "he-IL", "he-IL", R.drawable.hebrew, "he"));
            defaultLanguages.add(new LanguageItem("Hindi", "hi-IN", "hi-IN", R.drawable.hindi, "hi"));
            defaultLanguages.add(new LanguageItem("Hmong", "", "", R.drawable.hmong, "hmn"));
            defaultLanguages.add(new LanguageItem("Hungarian", "hu-HU", "hu-HU", R.drawable.hhungary, "hu"));
            defaultLanguages.add(new LanguageItem("Indonesian", "id-ID", "id-ID", R.drawable.indonesia, "id"));
            defaultLanguages.add(new LanguageItem("Icelandic", "is-IS", "is-IS", R.drawable.iiceland, "is"));
            defaultLanguages.add(new LanguageItem("Igbo", "", "", R.drawable.ibgo, "ig"));
            defaultLanguages.add(new LanguageItem("Ilocano", "", "", R.drawable.llocano, "ilo"));
            defaultLanguages.add(new LanguageItem("Irish", "", "", R.drawable.irish, "ga"));
            defaultLanguages.add(new LanguageItem("Italian (Italy)", "it-IT", "it-IT", R.drawable.iitaly, "it"));
            defaultLanguages.add(new LanguageItem("Italian (Switzerland)", "it-CH", "it-CH", R.drawable.switzerland, "it"));
            defaultLanguages.add(new LanguageItem("Japanese", "ja-JP", "ja-JP", R.drawable.jjapan, "ja"));
            defaultLanguages.add(new LanguageItem("Javanese", "jw", "", R.drawable.indonesia, "jv"));
            defaultLanguages.add(new LanguageItem("Kannada", "kn", "kn-IN", R.drawable.hindi, "kn"));
            defaultLanguages.add(new LanguageItem("Kazakh", "", "", R.drawable.kkazakhstan, "kk"));
            defaultLanguages.add(new LanguageItem("Khmer", "km-KH", "km-KH", R.drawable.khmer, "km"));
            defaultLanguages.add(new LanguageItem("Kinyarwanda", "", "", R.drawable.kinyarwanda, "rw"));
            defaultLanguages.add(new LanguageItem("Konkani", "", "", R.drawable.konkani, "gom"));
            defaultLanguages.add(new LanguageItem("Korean", "ko-KR", "ko-KR", R.drawable.kkorea, "ko"));
            defaultLanguages.add(new LanguageItem("Krio", "", "", R.drawable.krio, "kri"));
            defaultLanguages.add(new LanguageItem("Kurdish", "", "ku", R.drawable.kurdish, "ku"));
            defaultLanguages.add(new LanguageItem("Kyrgyz", "", "", R.drawable.kyrgyz, "ky"));
            defaultLanguages.add(new LanguageItem("Lao", "", "lo-LA", R.drawable.lao, "lo"));
            defaultLanguages.add(new LanguageItem("Latin", "la", "", R.drawable.latin, "la"));
            defaultLanguages.add(new LanguageItem("Latvian", "lv-LV", "lv-LV", R.drawable.llatvia, "lv"));
            defaultLanguages.add(new LanguageItem("Lingala", "", "", R.drawable.lingala, "ln"));
            defaultLanguages.add(new LanguageItem("Lithuanian", "", "lt-LT", R.drawable.llithuania, "lt"));
            defaultLanguages.add(new LanguageItem("Luganda", "", "", R.drawable.luganda, "lg"));
            defaultLanguages.add(new LanguageItem("Luxembourgish", "", "", R.drawable.luxembourgish, "lb"));
            defaultLanguages.add(new LanguageItem("Macedonian", "", "mk", R.drawable.mmacedonia, "mk"));
            defaultLanguages.add(new LanguageItem("Maithili", "", "", R.drawable.maithili, "mai"));
            defaultLanguages.add(new LanguageItem("Malay", "", "ms-MY", R.drawable.mmalaysia, "ms"));
            defaultLanguages.add(new LanguageItem("Maltese", "", "", R.drawable.maltese, "mt"));
            defaultLanguages.add(new LanguageItem("Malagasy", "ms", "", R.drawable.malagasy, "mg"));
            defaultLanguages.add(new LanguageItem("Malayalam", "ml", "ml-IN", R.drawable.hindi, "ml"));
            defaultLanguages.add(new LanguageItem("Maori", "", "", R.drawable.maori, "mi"));
            defaultLanguages.add(new LanguageItem("Marathi", "", "mr-IN", R.drawable.hindi, "mr"));
            defaultLanguages.add(new LanguageItem("Meiteilon", "", "", R.drawable.meiteilon, "mni-Mtei"));
            defaultLanguages.add(new LanguageItem("Mizo", "", "", R.drawable.mizo, "lus"));
            defaultLanguages.add(new LanguageItem("Mongolian", "", "mn", R.drawable.mongolian, "mn"));
            defaultLanguages.add(new LanguageItem("Myanmar", "my", "", R.drawable.myanmar, "my"));
            defaultLanguages.add(new LanguageItem("Nepali", "ne-NP", "ne-NP", R.drawable.nepal, "ne"));
            defaultLanguages.add(new LanguageItem("Norwegian", "no-NO", "", R.drawable.norwegian, "no"));
            defaultLanguages.add(new LanguageItem("Odia(Oriya)", "", "", R.drawable.hindi, "or"));
            defaultLanguages.add(new LanguageItem("Oromo", "", "", R.drawable.oromo, "om"));
            defaultLanguages.add(new LanguageItem("Pashto", "", "", R.drawable.pashto, "ps"));
            defaultLanguages.add(new LanguageItem("Persian", "", "fa-IR", R.drawable.perian, "fa"));
            defaultLanguages.add(new LanguageItem("Polish", "pl-PL", "pl-PL", R.drawable.polish, "pl"));
            defaultLanguages.add(new LanguageItem("Portuguese (Brazil)", "pt-BR", "pt-BR", R.drawable.ic_brazil, "pt"));
            defaultLanguages.add(new LanguageItem("Portuguese (Portugal)", "pt-PT", "pt-PT", R.drawable.portugese, "pt"));
            defaultLanguages.add(new LanguageItem("Punjabi", "", "", R.drawable.hindi, "pa"));
            defaultLanguages.add(new LanguageItem("Quechua", "", "", R.drawable.quechua, "qu"));
            defaultLanguages.add(new LanguageItem("Romanian", "ro-RO", "ro-RO", R.drawable.romanian, "ro"));
            defaultLanguages.add(new LanguageItem("Russian", "ru-RU", "ru-RU", R.drawable.rrussia, "ru"));
            defaultLanguages.add(new LanguageItem("Samoan", "", "", R.drawable.samoan, "sm"));
            defaultLanguages.add(new LanguageItem("Sanskrit", "", "", R.drawable.sanskrit, "sa"));
            defaultLanguages.add(new LanguageItem("Scots Gaelic", "", "", R.drawable.scots_gaelic, "gd"));
            // Sepedi and Sesotho both use R.drawable.lesotho and leave both code strings empty.
            // They are distinguished only by name and short code ("nso", "st").
            defaultLanguages.add(new LanguageItem("Sepedi", "", "", R.drawable.lesotho, "nso"));
            defaultLanguages.add(new LanguageItem("Sesotho", "", "", R.drawable.lesotho, "st"));
            defaultLanguages.add(new LanguageItem("Shona", "", "", R.drawable.shona, "sn"));
            defaultLanguages.add(new LanguageItem("Sindhi", "", "", R.drawable.urdu, "sd"));
            defaultLanguages.add(new LanguageItem("Sundanese", "su", "su", R.drawable.sundanese, "su"));
            defaultLanguages.add(new LanguageItem("Serbian", "sr-RS", "sr-RS", R.drawable.sserbian, "sr"));
            defaultLanguages.add(new LanguageItem("Sinhala", "si", "si-LK", R.drawable.sinhala, "si"));
            defaultLanguages.add(new LanguageItem("Slovak", "sk-SK", "sk-SK", R.drawable.sslovak, "sk"));
            defaultLanguages.add(new LanguageItem("Slovenian", "", "sl-SI", R.drawable.slovenian, "sl"));
            defaultLanguages.add(new LanguageItem("Somali", "", "", R.drawable.ssomalia, "so"));
            // The Spanish rows from here to Venezuela all end in "es", each with its own region
            // tag. The extended list collapses them into a single "es-ES" row.
            defaultLanguages.add(new LanguageItem("Spanish (Argentina)", "es-AR", "es-AR", R.drawable.ic_argentina, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Bolivia)", "es-BO", "es-BO", R.drawable.ic_bolivia, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Chile)", "es-CL", "es-CL", R.drawable.ic_chile, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Colombia)", "es-CO", "es-CO", R.drawable.ic_colombia, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Costa Rica)", "es-CR", "es-CR", R.drawable.ic_costa_rica, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Dominican Republic)", "es-DO", "es-DO", R.drawable.ic_dominican, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Ecuador)", "es-EC", "es-EC", R.drawable.ic_equador, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (El Salvador)", "es-SV", "es-SV", R.drawable.ic_salvador, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Guatemala)", "es-GT", "es-GT", R.drawable.guatemala, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Honduras)", "es-HN", "es-HN", R.drawable.honduras, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Mexico)", "es-MX", "es-MX", R.drawable.ic_mexico, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Nicaragua)", "es-NI", "es-NI", R.drawable.ic_nicaragua, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Panama)", "es-PA", "es-PA", R.drawable.ic_panama, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Paraguay)", "es-PY", "es-PY", R.drawable.ic_paraguay, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Peru)", "es-PE", "es-PE", R.drawable.ic_peru, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Puerto Rico)", "es-PR", "es-PR", R.drawable.ic_puerto, "es"));
            defaultLanguages.add(new LanguageItem("Spanish  (Spain)", "es-ES", "es-ES", R.drawable.sspain, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (United States)", "es-US", "es-US", R.drawable.us_flag, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Uruguay)", "es-UY", "es-UY", R.drawable.ic_uruguay, "es"));
            defaultLanguages.add(new LanguageItem("Spanish (Venezuela)", "es-VE", "es-VE", R.drawable.ic_venezulea, "es"));
            // The two Swahili rows share "sw". The extended list keeps a single Swahili row, whose
            // second code slot is "sw-TZ", matching the Tanzania row here.
            defaultLanguages.add(new LanguageItem("Swahili (Kenya)", "sw-KE", "sw-KE", R.drawable.ic_kenya, "sw"));
            defaultLanguages.add(new LanguageItem("Swahili (Tanzania)", "sw-TZ", "sw-TZ", R.drawable.swahili, "sw"));
            defaultLanguages.add(new LanguageItem("Swedish", "sv-SE", "sv-SE", R.drawable.ssweden, "sv"));
            defaultLanguages.add(new LanguageItem("Tajik", "", "", R.drawable.ttajikistan, "tg"));
            // Four Tamil rows, for India, Malaysia, Singapore and Sri Lanka, share "ta". The Sri
            // Lanka row reuses R.drawable.sinhala.
            defaultLanguages.add(new LanguageItem("Tamil (India)", "ta-IN", "ta-IN", R.drawable.hindi, "ta"));
            defaultLanguages.add(new LanguageItem("Tamil (Malaysia)", "ta-MY", "ta-MY", R.drawable.mmalaysia, "ta"));
            defaultLanguages.add(new LanguageItem("Tamil (Singapore)", "ta-SG", "ta-SG", R.drawable.ic_singapore, "ta"));
            defaultLanguages.add(new LanguageItem("Tamil (Sri Lanka)", "ta-LK", "ta-LK", R.drawable.sinhala, "ta"));
            defaultLanguages.add(new LanguageItem("Tatar", "", "", R.drawable.tatar, "tt"));
            defaultLanguages.add(new LanguageItem("Telugu", "te", "te-IN", R.drawable.hindi, "te"));
            defaultLanguages.add(new LanguageItem("Thai", "th-TH", "th-TH", R.drawable.thai, "th"));
            defaultLanguages.add(new LanguageItem("Tigrinya", "", "", R.drawable.tigrinya, "ti"));
            defaultLanguages.add(new LanguageItem("Tsonga", "", "", R.drawable.ttsonga, "ts"));
            defaultLanguages.add(new LanguageItem("Turkish", "tr-TR", "tr-TR", R.drawable.turkish, "tr"));
            defaultLanguages.add(new LanguageItem("Turkmen", "", "", R.drawable.turkmen, "tk"));
            defaultLanguages.add(new LanguageItem("Twi", "", "", R.drawable.ttwi, "ak"));
            defaultLanguages.add(new LanguageItem("Ukrainian", "uk", "uk-UA", R.drawable.uukraine, "uk"));
            // The two Urdu rows use different code layouts. India repeats "ur-IN" in both slots,
            // while Pakistan has the bare "ur" first and "ur-PK" second.
            defaultLanguages.add(new LanguageItem("Urdu (India)", "ur-IN", "ur-IN", R.drawable.hindi, "ur"));
            defaultLanguages.add(new LanguageItem("Urdu (Pakistan)", "ur", "ur-PK", R.drawable.urdu, "ur"));
            defaultLanguages.add(new LanguageItem("Uyghur", "", "", R.drawable.uyghur, "ug"));
            defaultLanguages.add(new LanguageItem("Uzbek", "", "", R.drawable.uuzbekistan, "uz"));
            defaultLanguages.add(new LanguageItem("Vietnamese", "vi-VN", "vi-VN", R.drawable.vvietnam, "vi"));
            defaultLanguages.add(new LanguageItem("Welsh", "", "", R.drawable.welsh, "cy"));
            defaultLanguages.add(new LanguageItem("Xhosa", "", "", R.drawable.xhosa, "xh"));
            defaultLanguages.add(new LanguageItem("Yiddish", "", "", R.drawable.yiddish, "yi"));
            defaultLanguages.add(new LanguageItem("Yoruba", "", "", R.drawable.yoruba, "yo"));
            // The last row of the default list. Nothing in this method sorts the rows, so the list
            // keeps the insertion order written above.
            defaultLanguages.add(new LanguageItem("Zulu", "", "zu-ZA", R.drawable.zulu, "zu"));

        }

        // Returns the shared static list itself, not a copy. A caller that sorts, removes or adds
        // items changes what every later caller of getDefaultLanguages and getAltLanguages sees.
        return defaultLanguages;
    }

    // Function to check if a given language name is written right-to-left
    public static boolean isRtlLanguage(String langCode) {

        // Return true if langCode matches the name of a RTL language
        
        ParamChecks.checkNotNullParameter(langCode, "s");
        
        // A switch on a String compares with equals, so matching is exact and case-sensitive. For
        // example, "Hebrew" returns true, but "hebrew" and regional names such as "Arabic (Egypt)"
        // or "Urdu (Pakistan)" match no case and fall through to the Sindhi test, which returns
        // false. Each English name is paired with a non-Latin string; several of those equal
        // second arguments in getExtendedLanguages, such as "فارسی" for Persian.
        switch (langCode) {
            case "\u0639\u0631\u0628\u064a":
            case "Arabic":
            // This label is the same string as the Hebrew row's second argument in
            // getExtendedLanguages. Passing that string here returns true, just as passing
            // "Hebrew" does.
            case "עִברִית":
            case "Hebrew":
            case "پښتو":
            case "Pashto":
            case "Uyghur":
            case "ئۇيغۇر":
            // "اردو" and "فارسی" below are also the second arguments of the Urdu and Persian rows
            // in getExtendedLanguages, so both the English and the listed native forms of those
            // names return true.
            case "اردو":
            case "Urdu":
            case "فارسی":
            case "Persian":
                // All the case labels above fall through to this single return. Adding another
                // right-to-left name means adding one more case label before this line, with no
                // break needed.
                return true;
        }
        
        // Also return true if langCode matches "Sindhi" or "سنڌي"
        
        return ParamChecks.areEqual("Sindhi", langCode) || ParamChecks.areEqual("سنڌي", langCode);
        
    }

    // Function to get the extended list of languages
    public static ArrayList<LanguageItem> getExtendedLanguages() {

        // The list is filled only once, on first use

        if (extendedLanguages.isEmpty()) {

            // Every row in this list uses the six-argument form, and most languages get a single
            // row. Where the default list has regional variants, this list keeps one: Arabic here
            // uses "ar-SA", a tag that none of the default list's Arabic rows use.
            extendedLanguages.add(new LanguageItem("Afrikaans", "Afrikaans", R.drawable.xhosa, "af-ZA", "af-ZA", "af"));
            extendedLanguages.add(new LanguageItem("Albanian", "shqiptare", R.drawable.albaniaa, "sq", "", "sq"));
            extendedLanguages.add(new LanguageItem("Amharic", "አማርኛ", R.drawable.amharic, "", "am", "am"));
            extendedLanguages.add(new LanguageItem("Arabic", "عربي", R.drawable.aarabic, "ar-SA", "ar-SA", "ar"));
            extendedLanguages.add(new LanguageItem("Armenian", "հայերեն", R.drawable.aarmenia, "", "hy-AM", "hy"));
            extendedLanguages.add(new LanguageItem("Assamese", "অসমীয়া", R.drawable.assamese, "", "", "as"));
            extendedLanguages.add(new LanguageItem("Aymara", "Aymara", R.drawable.aymara, "", "", "ay"));
            extendedLanguages.add(new LanguageItem("Azerbaijani", "Azərbaycan", R.drawable.aazerbaijan, "", "az-AZ", "az"));
            extendedLanguages.add(new LanguageItem("Bambara", "U b’a don", R.drawable.bambara, "", "", "bm"));
            extendedLanguages.add(new LanguageItem("Basque", "euskara", R.drawable.basque, "", "eu-ES", "eu"));
            // Bengali keeps only the Bangladesh tag "bn-BD" here; the "bn-IN" variant exists only
            // in the default list.
            extendedLanguages.add(new LanguageItem("Bengali", "বাংলা", R.drawable.bbangladesh, "bn-BD", "bn-BD", "bn"));
            extendedLanguages.add(new LanguageItem("Belarusian", "Беларуская", R.drawable.belarussian, "", "", "be"));
            extendedLanguages.add(new LanguageItem("Bhojpuri", "भोजपुरी", R.drawable.bhojpuri, "", "", "bho"));
            extendedLanguages.add(new LanguageItem("Bosnian", "bosanski", R.drawable.bosnia, "bs", "", "bs"));
            extendedLanguages.add(new LanguageItem("Bulgarian", "български", R.drawable.bbulgarian, "bg", "bg-BG", "bg"));
            extendedLanguages.add(new LanguageItem("Catalan", "català", R.drawable.catalan, "ca-ES", "ca-ES", "ca"));
            extendedLanguages.add(new LanguageItem("Cebuano", "Cebuano", R.drawable.cebuano, "", "", "ceb"));
            extendedLanguages.add(new LanguageItem("Chichewa", "Chicheŵa", R.drawable.chichewa, "", "", "ny"));
            extendedLanguages.add(new LanguageItem("Chinese Simplified", "简体中文", R.drawable.cchina_simplified, "cmn-Hans-CN", "cmn-Hans-CN", "cmn-Hans-CN"));
            extendedLanguages.add(new LanguageItem("Chinese Traditional", "中國傳統的", R.drawable.china_traditional, "cmn-Hant-TW", "cmn-Hant-TW", "cmn-Hant-TW"));
            extendedLanguages.add(new LanguageItem("Corsican", "Corsu", R.drawable.corsican, "", "", "co"));
            extendedLanguages.add(new LanguageItem("Croatian", "Hrvatski", R.drawable.ccroatia, "hr-HR", "hr-HR", "hr"));
            extendedLanguages.add(new LanguageItem("Czech", "čeština", R.drawable.cczech, "cs-CZ", "cs-CZ", "cs"));
            extendedLanguages.add(new LanguageItem("Danish", "dansk", R.drawable.denish, "da-DK", "da-DK", "da"));
            extendedLanguages.add(new LanguageItem("Dhivehi", "\u0791\u07a6\u0787\u07aa\u0787\u07a6\u078d\u07a8\u0792\u07a6\u0789\u07b0 \u0787\u07ac\u0788\u07ac", R.drawable.dhivehi, "", "", "dv"));
            extendedLanguages.add(new LanguageItem("Dogri", "डोगरी", R.drawable.dogri, "", "", "doi"));
            extendedLanguages.add(new LanguageItem("Dutch", "Nederlands", R.drawable.dutch, "nl-NL", "nl-NL", "nl"));
            // English is reduced to the single "en-US" row, with R.drawable.english. In the
            // default list, that drawable belongs to the United Kingdom row instead.
            extendedLanguages.add(new LanguageItem("English", "English", R.drawable.english, "en-US", "en-US", "en"));
            extendedLanguages.add(new LanguageItem("Esperanto", "Esperanto", R.drawable.esperanto, "", "", "eo"));
            extendedLanguages.add(new LanguageItem("Estonian", "Eesti", R.drawable.eestonia, "et", "et-EE", "et"));
            extendedLanguages.add(new LanguageItem("Ewe", "Eʋegbe", R.drawable.ewe, "", "", "ee"));
            extendedLanguages.add(new LanguageItem("Filipino", "Filipino", R.drawable.filipino, "fil-PH", "fil-PH", "fil"));
            extendedLanguages.add(new LanguageItem("Finnish", "suomi", R.drawable.finnish, "fi-FI", "fi-FI", "fi"));
            // French keeps "fr-FR" but uses R.drawable.french, while the default list's "French
            // (France)" row uses a different drawable. A drawable lookup by tag can therefore
            // differ between the two lists.
            extendedLanguages.add(new LanguageItem("French", "Français", R.drawable.french, "fr-FR", "fr-FR", "fr"));
            extendedLanguages.add(new LanguageItem("Frisian", "Frysk", R.drawable.frisian, "", "", "fy"));
            extendedLanguages.add(new LanguageItem("Galician", "galego", R.drawable.galician, "", "gl-ES", "gl"));
            extendedLanguages.add(new LanguageItem("Georgian", "ქართული", R.drawable.ggeorgia, "", "ka-GE", "ka"));
            extendedLanguages.add(new LanguageItem("German", "Deutsch", R.drawable.ggermany, "de-DE", "de-DE", "de"));
            extendedLanguages.add(new LanguageItem("Greek", "Ελληνικά", R.drawable.ggreek, "el-GR", "el-GR", "el"));
            extendedLanguages.add(new LanguageItem("Guarani", "guarani", R.drawable.guarani, "", "", "gn"));
            extendedLanguages.add(new LanguageItem("Gujarati", "ગુજરાતી", R.drawable.hindi, "gu-IN", "gu-IN", "gu"));
            extendedLanguages.add(new LanguageItem("Haitian Creole", "Kreyòl ayisyen", R.drawable.hhaiti, "", "", "ht"));
            extendedLanguages.add(new LanguageItem("Hausa", "Hausa", R.drawable.hausa, "", "", "ha"));
            extendedLanguages.add(new LanguageItem("Hawaiian", "ʻŌlelo Hawaiʻi", R.drawable.hawaiian, "", "", "haw"));
            extendedLanguages.add(new LanguageItem("Hebrew", "עִברִית", R.drawable.hebrew, "he-IL", "he-IL", "he"));
            extendedLanguages.add(new LanguageItem("Hindi", "हिन्दी", R.drawable.hindi, "hi-IN", "hi-IN", "hi"));
            extendedLanguages.add(new LanguageItem("Hmong", "Hmoob", R.drawable.hmong, "", "", "hmn"));
            extendedLanguages.add(new LanguageItem("Hungarian", "Magyar", R.drawable.hhungary, "hu-HU", "hu-HU", "hu"));
            extendedLanguages.add(new LanguageItem("Indonesian", "bahasa Indonesia", R.drawable.indonesia, "id-ID", "id-ID", "id"));
            extendedLanguages.add(new LanguageItem("Icelandic", "íslenska", R.drawable.iiceland, "is-IS", "is-IS", "is"));
            extendedLanguages.add(new LanguageItem("Igbo", "Igbo", R.drawable.ibgo, "", "", "ig"));
            extendedLanguages.add(new LanguageItem("Ilocano", "Ilocano", R.drawable.llocano, "", "", "ilo"));
            extendedLanguages.add(new LanguageItem("Irish", "Gaeilge", R.drawable.irish, "", "", "ga"));
            extendedLanguages.add(new LanguageItem("Italian", "italiano", R.drawable.iitaly, "it-IT", "it-IT", "it"));
            extendedLanguages.add(new LanguageItem("Japanese", "日本語 ", R.drawable.jjapan, "ja-JP", "ja-JP", "ja"));
            extendedLanguages.add(new LanguageItem("Javanese", "basa jawa", R.drawable.indonesia, "jw", "", "jv"));
            extendedLanguages.add(new LanguageItem("Kannada", "ಕನ್ನಡ", R.drawable.hindi, "kn", "kn-IN", "kn"));
            extendedLanguages.add(new LanguageItem("Kazakh", "Қазақ тілі ", R.drawable.kkazakhstan, "", "", "kk"));
            extendedLanguages.add(new LanguageItem("Khmer", "ខ្មែរ", R.drawable.khmer, "km-KH", "km-KH", "km"));
            extendedLanguages.add(new LanguageItem("Kinyarwanda", "Ikinyarwanda", R.drawable.kinyarwanda, "", "", "rw"));
            extendedLanguages.add(new LanguageItem("Konkani", "कोंकणी", R.drawable.konkani, "", "", "gom"));
            extendedLanguages.add(new LanguageItem("Korean", "한국어", R.drawable.kkorea, "ko-KR", "ko-KR", "ko"));
            extendedLanguages.add(new LanguageItem("Krio", "Kryo bin de", R.drawable.krio, "", "", "kri"));
            extendedLanguages.add(new LanguageItem("Kurdish", "Kurdî", R.drawable.kurdish, "", "ku", "ku"));
            extendedLanguages.add(new LanguageItem("Kyrgyz", "кыргыз тили", R.drawable.kyrgyz, "", "", "ky"));
            extendedLanguages.add(new LanguageItem("Lao", "ພາສາລາວ", R.drawable.lao, "", "lo-LA", "lo"));
            extendedLanguages.add(new LanguageItem("Latin", "Latina", R.drawable.latin, "la", "", "la"));
            extendedLanguages.add(new LanguageItem("Latvian", "latviešu valoda", R.drawable.llatvia, "lv-LV", "lv-LV", "lv"));
            extendedLanguages.add(new LanguageItem("Lingala", "Lingala", R.drawable.lingala, "", "", "ln"));
            extendedLanguages.add(new LanguageItem("Lithuanian", "lietuvių", R.drawable.llithuania, "", "lt-LT", "lt"));
            extendedLanguages.add(new LanguageItem("Luganda", "Luganda", R.drawable.luganda, "", "", "lg"));
            extendedLanguages.add(new LanguageItem("Luxembourgish", "lëtzebuergesch", R.drawable.luxembourgish, "", "", "lb"));
            extendedLanguages.add(new LanguageItem("Macedonian", "македонски", R.drawable.mmacedonia, "", "mk", "mk"));
            extendedLanguages.add(new LanguageItem("Maithili", "मैथिली", R.drawable.maithili, "", "", "mai"));
            extendedLanguages.add(new LanguageItem("Malay", "Melayu", R.drawable.mmalaysia, "", "ms-MY", "ms"));
            extendedLanguages.add(new LanguageItem("Maltese", "Malti", R.drawable.maltese, "", "", "mt"));
            extendedLanguages.add(new LanguageItem("Malagasy", "Malagasy", R.drawable.malagasy, "ms", "", "mg"));
            extendedLanguages.add(new LanguageItem("Malayalam", "മലയാളം", R.drawable.hindi, "ml", "ml-IN", "ml"));
            extendedLanguages.add(new LanguageItem("Maori", "Māori", R.drawable.maori, "", "", "mi"));
            extendedLanguages.add(new LanguageItem("Marathi", "मराठी", R.drawable.hindi, "", "mr-IN", "mr"));
            extendedLanguages.add(new LanguageItem("Meiteilon", "ꯃꯩꯇꯩꯂꯣꯟ", R.drawable.meiteilon, "", "", "mni-Mtei"));
            extendedLanguages.add(new LanguageItem("Mizo", "Mizo", R.drawable.mizo, "", "", "lus"));
            extendedLanguages.add(new LanguageItem("Mongolian", "Монгол", R.drawable.mongolian, "", "mn", "mn"));
            extendedLanguages.add(new LanguageItem("Myanmar", "မြန်မာ", R.drawable.myanmar, "my", "", "my"));
            extendedLanguages.add(new LanguageItem("Nepali", "नेपाली", R.drawable.nepal, "ne-NP", "ne-NP", "ne"));
            extendedLanguages.add(new LanguageItem("Norwegian", "norsk", R.drawable.norwegian, "no-NO", "", "no"));
            extendedLanguages.add(new LanguageItem("Odia(Oriya)", "ଓଡିଆ", R.drawable.hindi, "", "", "or"));
            extendedLanguages.add(new LanguageItem("Oromo", "Afaan Oromoo", R.drawable.oromo, "", "", "om"));
            // The second arguments of the Pashto row here, and of the Persian, Sindhi and Urdu
            // rows, are among the strings isRtlLanguage accepts. For these rows, passing either
            // the English name or this string to that method returns true.
            extendedLanguages.add(new LanguageItem("Pashto", "پښتو", R.drawable.pashto, "", "", "ps"));
            extendedLanguages.add(new LanguageItem("Persian", "فارسی", R.drawable.perian, "", "fa-IR", "fa"));
            extendedLanguages.add(new LanguageItem("Polish", "Polski", R.drawable.polish, "pl-PL", "pl-PL", "pl"));
            extendedLanguages.add(new LanguageItem("Portuguese", "Português", R.drawable.portugese, "pt-PT", "pt-PT", "pt"));
            extendedLanguages.add(new LanguageItem("Punjabi", "ਪੰਜਾਬੀ", R.drawable.hindi, "", "", "pa"));
            extendedLanguages.add(new LanguageItem("Quechua", "Runasimi", R.drawable.quechua, "", "", "qu"));
            extendedLanguages.add(new LanguageItem("Romanian", "Română", R.drawable.romanian, "ro-RO", "ro-RO", "ro"));
            extendedLanguages.add(new LanguageItem("Russian", "Русский", R.drawable.rrussia, "ru-RU", "ru-RU", "ru"));
            extendedLanguages.add(new LanguageItem("Samoan", "Samoa", R.drawable.samoan, "", "", "sm"));
            extendedLanguages.add(new LanguageItem("Sanskrit", "संस्कृत", R.drawable.sanskrit, "", "", "sa"));
            extendedLanguages.add(new LanguageItem("Scots Gaelic", "Gàidhlig na h-Alba", R.drawable.scots_gaelic, "", "", "gd"));
            extendedLanguages.add(new LanguageItem("Sepedi", "Sepedi", R.drawable.lesotho, "", "", "nso"));
            extendedLanguages.add(new LanguageItem("Sesotho", "Sotho", R.drawable.lesotho, "", "", "st"));
            extendedLanguages.add(new LanguageItem("Shona", "Chishona", R.drawable.shona, "", "", "sn"));
            // "سنڌي" is matched not by the switch in isRtlLanguage but by the separate test after
            // it. It still returns true for this row's second argument.
            extendedLanguages.add(new LanguageItem("Sindhi", "سنڌي", R.drawable.urdu, "", "", "sd"));
            extendedLanguages.add(new LanguageItem("Sundanese", "basa sunda", R.drawable.sundanese, "su", "su", "su"));
            extendedLanguages.add(new LanguageItem("Serbian", "Српски", R.drawable.sserbian, "sr-RS", "sr-RS", "sr"));
            extendedLanguages.add(new LanguageItem("Sinhala", "සිංහල", R.drawable.sinhala, "si", "si-LK", "si"));
            extendedLanguages.add(new LanguageItem("Slovak", "slovenský", R.drawable.sslovak, "sk-SK", "sk-SK", "sk"));
            extendedLanguages.add(new LanguageItem("Slovenian", "Slovenščina", R.drawable.slovenian, "", "sl-SI", "sl"));
            extendedLanguages.add(new LanguageItem("Somali", "Soomaali", R.drawable.ssomalia, "", "", "so"));
            // Spanish is reduced to the single "es-ES" row with R.drawable.sspain, out of the many
            // regional rows in the default list.
            extendedLanguages.add(new LanguageItem("Spanish", "español", R.drawable.sspain, "es-ES", "es-ES", "es"));
            // Swahili's code slots differ here ("sw" then "sw-TZ"), whereas both default-list
            // Swahili rows repeat their tag in both slots.
            extendedLanguages.add(new LanguageItem("Swahili", "kiswahili", R.drawable.swahili, "sw", "sw-TZ", "sw"));
            extendedLanguages.add(new LanguageItem("Swedish", "svenska", R.drawable.ssweden, "sv-SE", "sv-SE", "sv"));
            extendedLanguages.add(new LanguageItem("Tajik", "тоҷикӣ", R.drawable.ttajikistan, "", "", "tg"));
            extendedLanguages.add(new LanguageItem("Tamil", "தமிழ்", R.drawable.hindi, "ta-IN", "ta-IN", "ta"));
            extendedLanguages.add(new LanguageItem("Tatar", "Татар", R.drawable.tatar, "", "", "tt"));
            extendedLanguages.add(new LanguageItem("Telugu", "తెలుగు", R.drawable.hindi, "te", "te-IN", "te"));
            extendedLanguages.add(new LanguageItem("Thai", "ไทย", R.drawable.thai, "th-TH", "th-TH", "th"));
            extendedLanguages.add(new LanguageItem("Tigrinya", "\u1275\u130d\u122a\u129b", R.drawable.tigrinya, "", "", "ti"));
            extendedLanguages.add(new LanguageItem("Tsonga", "Tsonga", R.drawable.ttsonga, "", "", "ts"));
            extendedLanguages.add(new LanguageItem("Turkish", "Türkçe", R.drawable.turkish, "tr-TR", "tr-TR", "tr"));
            extendedLanguages.add(new LanguageItem("Turkmen", "\u0422\u04af\u0440\u043a\u043c\u0435\u043d \u0434\u0438\u043b\u0438", R.drawable.turkmen, "", "", "tk"));
            extendedLanguages.add(new LanguageItem("Twi", "Twi", R.drawable.ttwi, "", "", "ak"));
            extendedLanguages.add(new LanguageItem("Ukrainian", "українська", R.drawable.uukraine, "uk", "uk-UA", "uk"));
            extendedLanguages.add(new LanguageItem("Urdu", "اردو", R.drawable.urdu, "ur", "ur-PK", "ur"));
            extendedLanguages.add(new LanguageItem("Uyghur", "ئۇيغۇرچە", R.drawable.uyghur, "", "", "ug"));
            extendedLanguages.add(new LanguageItem("Uzbek", "o'zbek", R.drawable.uuzbekistan, "", "", "uz"));
            extendedLanguages.add(new LanguageItem("Vietnamese", "Tiếng Việt", R.drawable.vvietnam, "vi-VN", "vi-VN", "vi"));
            extendedLanguages.add(new LanguageItem("Welsh", "Cymraeg", R.drawable.welsh, "", "", "cy"));
            extendedLanguages.add(new LanguageItem("Xhosa", "isiXhosa", R.drawable.xhosa, "", "", "xh"));
            extendedLanguages.add(new LanguageItem("Yiddish", "\u05d9\u05d9\u05d3\u05d9\u05e9", R.drawable.yiddish, "", "", "yi"));
            extendedLanguages.add(new LanguageItem("Yoruba", "Yorùbá", R.drawable.yoruba, "", "", "yo"));
            // The last row of the extended list; as in the default list, insertion order is the
            // only ordering applied here.
            extendedLanguages.add(new LanguageItem("Zulu", "isiZulu", R.drawable.zulu, "", "zu-ZA", "zu"));

        }

        // Returns the shared static list, so changes a caller makes are visible to every later
        // caller of getExtendedLanguages and getLanguages.
        return extendedLanguages;
    }

    // Function to store the selected language in the background
    public static void saveLanguage(final SharedPrefsHelper sharedPrefsHelper, final LanguageItem translationItem, final int screenMode) {

        // Launches a coroutine that stores translationItem for the given screenMode

        ParamChecks.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        // Builds a fresh scope on Dispatchers.io for each call and does not keep the value launch
        // returns, so this method gives callers no handle to wait on or cancel the save.
        // RecentLanguagesSaver receives screenMode first, ahead of the helper and the item, unlike
        // this method's own parameter order. Only sharedPrefsHelper goes through
        // checkNotNullParameter above; translationItem is passed on exactly as given.
        CoroutineLauncher.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.io),
                null,
                new RecentLanguagesSaver(screenMode, sharedPrefsHelper, translationItem, null),
                3
        );
    }
}
