/*
 * Holds process-wide state for the translator app in one Kotlin object, along with static helpers
 * that Java and Kotlin callers share. The fields are plain mutable globals with no locking, so
 * every screen that reads or writes them sees the same values, and each default stays until
 * something assigns it. The language catalogue is built lazily: ensureLanguages fills languages
 * once through buildLanguageList, which uses a Context to resolve the localized names. The other
 * helpers stand alone: hiding the status bar, turning HTML into text, binding native ads, tinting
 * drawables and showing toasts. Most of them catch their own exceptions, so a failure leaves the
 * UI as it was.
 */
package app.dictionary

import android.app.Activity
import android.content.Context
import android.graphics.BlendMode
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.text.Html
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import android.graphics.BlendModeColorFilter
import com.dravotra.translate.voice.app.R
import androidx.core.text.HtmlCompat
import model.CountryItem
import android.widget.Toast

object AppUtils {
    // The translation server: remote config SERVER_URL once loaded, until then the setting
    // "translator.server.url" (a system property), which points at the server on this machine.
    @JvmField
    var apiBaseUrl: String = System.getProperty("translator.server.url", "http://127.0.0.1:8080/")

    // Endpoint order switches read from remote config (LanguageConfig.loadRemoteConfig).
    @JvmField
    var handleClientUrlFirst = false
    /**
     * These switches, like the one above and the four below, all start false, so every endpoint
     * option is off until remote config assigns them.
     */
    @JvmField
    var clientRequestEnabled = false
    @JvmField
    var mobileRequestEnabled = false
    @JvmField
    var handleOwnUrl = false
    @JvmField
    var handleSingleUrl = false
    @JvmField
    var handleMobileUrlFirst = false

    /**
     * The daily-use categories (CategoryItem) shown by DailyUsesFragment; the fragment replaces
     * the list when it builds it.
     */
    @JvmField
    var items: MutableList<*> = ArrayList<Any?>()

    /**
     * Returns the current items reference itself, not a copy. If a caller replaces items, later
     * calls return the new list, while an earlier result still points at the old one.
     */
    @JvmStatic
    fun getItems(): MutableList<*> = items

    /** Tab shown on the home screen: 0 translate, 1 conversation, 2 camera, 3 file. */
    @JvmField
    var videoReady = 0

    // Full-screen ad state shared by the interstitial and app-open managers.
    @JvmField
    var fullScreenAdShowing = false
    @JvmField
    var appOpenShowing = false
    /**
     * Unlike the other ad flags this one starts true, so app-open ads are allowed until something
     * clears it.
     */
    @JvmField
    var appOpenEnabled = true
    @JvmField
    var cropLaunched = false

    /**
     * A val, so the list object never changes. Callers add and remove entries, but they cannot
     * swap in another list.
     */
    @JvmField
    val pendingItems = arrayListOf<CountryItem>()
    lateinit var itemList: List<*>

    /**
     * Filled only by buildLanguageList. Once built from empty, each entry's position equals its
     * first constructor argument, so languages[25] is the entry with id 25.
     */
    @JvmField
    val languages: ArrayList<CountryItem> = arrayListOf()

    @JvmField
    var selectedLanguageName = ""
    @JvmField
    var selectedLanguageCode = ""
    var currentLang = 0

    var isPremium = false
    var isRated = false
    var soundEnabled = true
    var isDebug = false

    @JvmField
    var isPaused = false
    var hasError = false
    var isLoading = false

    @JvmField
    var isBusy = false
    /** The speech play/stop toggle: the speak buttons flip it when speech starts or stops. */
    @JvmField
    var speechToggle = true

    /**
     * Starts true, so vibration stays on until a caller turns it off.
     */
    @JvmField
    var vibrateEnabled = true

    /**
     * The isEmpty check makes repeat calls cheap and keeps a second copy of the catalogue from
     * being appended. A call with a non-empty list does nothing, even when a different Context or
     * locale is passed.
     */
    @JvmStatic
    fun ensureLanguages(context: Context) {
        if (languages.isEmpty()) buildLanguageList(context)
    }

    /**
     * Appends without clearing, so calling it directly when languages already holds entries
     * doubles the list. ensureLanguages is the guarded way in. Each entry takes an id, a flag
     * drawable, a name resolved from string resources in the given Context's locale, a
     * native-script name, a language code and a boolean.
     */
    @JvmStatic
    fun buildLanguageList(context: Context) {
        // English is first and is the only entry whose last argument is true. Every other row
        // passes false.
        languages.add(CountryItem(0, R.drawable.english, context.getString(R.string.eng), "English", "en", true))
        languages.add(CountryItem(1, R.drawable.xhosa, context.getString(R.string.affricans), "Afrikaans", "af", false))
        languages.add(CountryItem(2, R.drawable.albaniaa, context.getString(R.string.albania), "shqiptare", "sq", false))
        languages.add(CountryItem(3, R.drawable.amharic, context.getString(R.string.amharic), "አማርኛ", "am", false))
        languages.add(CountryItem(4, R.drawable.aarabic, context.getString(R.string.arabic), "عربي", "ar", false))
        languages.add(CountryItem(5, R.drawable.aarmenia, context.getString(R.string.armenian), "հայերեն", "hy", false))
        languages.add(CountryItem(6, R.drawable.aazerbaijan, context.getString(R.string.azerbhaijan), "Azərbaycan", "az", false))
        languages.add(CountryItem(7, R.drawable.basque, context.getString(R.string.basque), "euskara", "eu", false))
        languages.add(CountryItem(8, R.drawable.belarussian, context.getString(R.string.belarahian), "Беларуская", "be", false))
        languages.add(CountryItem(9, R.drawable.bbangladesh, context.getString(R.string.bengali), "বাংলা", "bn", false))
        languages.add(CountryItem(10, R.drawable.bosnia, context.getString(R.string.bosniun), "bosanski", "bs", false))
        languages.add(CountryItem(11, R.drawable.bbulgarian, context.getString(R.string.bulgarian), "български", "bg", false))
        languages.add(CountryItem(12, R.drawable.catalan, context.getString(R.string.catalan), "català", "ca", false))
        languages.add(CountryItem(13, R.drawable.chichewa, context.getString(R.string.chichva), "Chicheŵa", "ny", false))
        languages.add(CountryItem(14, R.drawable.cchina_simplified, context.getString(R.string.chines), "简体中文", "zh", false))
        // Codes are stored exactly as written, mixing two-letter codes, region-tagged ones such as
        // "zh-TW" and three-letter ones such as "haw". Any lookup by code has to compare against
        // these exact spellings.
        languages.add(CountryItem(15, R.drawable.china_traditional, context.getString(R.string.chinez_trad), "中國傳統的", "zh-TW", false))
        languages.add(CountryItem(16, R.drawable.corsican, context.getString(R.string.corsian), "Corsu", "co", false))
        languages.add(CountryItem(17, R.drawable.ccroatia, context.getString(R.string.crotian), "Hrvatski", "hr", false))
        languages.add(CountryItem(18, R.drawable.cczech, context.getString(R.string.czeck), "čeština", "cs", false))
        languages.add(CountryItem(19, R.drawable.denish, context.getString(R.string.danish), "dansk", "da", false))
        languages.add(CountryItem(20, R.drawable.dutch, context.getString(R.string.dutch), "Nederlands", "nl", false))
        languages.add(CountryItem(21, R.drawable.esperanto, context.getString(R.string.espranto), "Esperanto", "eo", false))
        languages.add(CountryItem(22, R.drawable.eestonia, context.getString(R.string.estonian), "Eesti", "et", false))
        languages.add(CountryItem(23, R.drawable.filipino, context.getString(R.string.filpino), "Filipino", "tl", false))
        languages.add(CountryItem(24, R.drawable.finnish, context.getString(R.string.finnish), "suomi", "fi", false))
        languages.add(CountryItem(25, R.drawable.french, context.getString(R.string.french), "Français", "fr", false))
        languages.add(CountryItem(26, R.drawable.frisian, context.getString(R.string.frisian), "Frysk", "fy", false))
        languages.add(CountryItem(27, R.drawable.galician, context.getString(R.string.galisian), "galego", "gl", false))
        languages.add(CountryItem(28, R.drawable.ggeorgia, context.getString(R.string.geogian), "ქართული", "ka", false))
        languages.add(CountryItem(29, R.drawable.ggermany, context.getString(R.string.german), "Deutsch", "de", false))
        languages.add(CountryItem(30, R.drawable.ggreek, context.getString(R.string.greek), "Ελληνικά", "el", false))
        languages.add(CountryItem(31, R.drawable.hindi, context.getString(R.string.gujrati), "ગુજરાતી", "gu", false))
        languages.add(CountryItem(32, R.drawable.hhaiti, context.getString(R.string.haitian), "Kreyòl ayisyen", "ht", false))
        languages.add(CountryItem(33, R.drawable.hausa, context.getString(R.string.hausa), "Hausa", "ha", false))
        languages.add(CountryItem(34, R.drawable.hawaiian, context.getString(R.string.hawaian), "\u02bb\u014clelo Hawai\u02bbi", "haw", false))
        languages.add(CountryItem(35, R.drawable.hebrew, context.getString(R.string.hebrew), "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea", "he", false))
        languages.add(CountryItem(36, R.drawable.hindi, context.getString(R.string.hindi), "हिन्दी", "hi", false))
        languages.add(CountryItem(37, R.drawable.hhungary, context.getString(R.string.hungarian), "Magyar", "hu", false))
        languages.add(CountryItem(38, R.drawable.iiceland, context.getString(R.string.icelandic), "\u00edslenska", "is", false))
        languages.add(CountryItem(39, R.drawable.ibgo, context.getString(R.string.igbo), "Igbo", "ig", false))
        // The code "in" is kept here, and "jw" further down, so a match against another spelling
        // of the same language will not find these rows.
        languages.add(CountryItem(40, R.drawable.indonesia, context.getString(R.string.indonesian), "bahasa Indonesia", "in", false))
        languages.add(CountryItem(41, R.drawable.irish, context.getString(R.string.irish), "Gaeilge", "ga", false))
        languages.add(CountryItem(42, R.drawable.iitaly, context.getString(R.string.italian), "italiano", "it", false))
        languages.add(CountryItem(43, R.drawable.jjapan, context.getString(R.string.japanese), "日本語 ", "ja", false))
        languages.add(CountryItem(44, R.drawable.hindi, context.getString(R.string.javanese), "basa jawa", "jw", false))
        languages.add(CountryItem(45, R.drawable.hindi, context.getString(R.string.kannada), "ಕನ್ನಡ", "kn", false))
        languages.add(CountryItem(46, R.drawable.kkazakhstan, context.getString(R.string.kazakh), "Қазақ тілі ", "kk", false))
        languages.add(CountryItem(47, R.drawable.kinyarwanda, context.getString(R.string.kinyar), "Ikinyarwanda", "rw", false))
        languages.add(CountryItem(48, R.drawable.kkorea, context.getString(R.string.korean), "한국어", "ko", false))
        languages.add(CountryItem(49, R.drawable.kurdish, context.getString(R.string.kurdish), "Kurdî", "ku", false))
        languages.add(CountryItem(50, R.drawable.kyrgyz, context.getString(R.string.kygyz), "кыргыз тили", "ky", false))
        languages.add(CountryItem(51, R.drawable.lao, context.getString(R.string.lao), "ພາສາລາວ", "lo", false))
        languages.add(CountryItem(52, R.drawable.latin, context.getString(R.string.latin), "Latina", "la", false))
        languages.add(CountryItem(53, R.drawable.llatvia, context.getString(R.string.latvian), "latviešu valoda", "lv", false))
        languages.add(CountryItem(54, R.drawable.llithuania, context.getString(R.string.lithuan), "lietuvių", "lt", false))
        languages.add(CountryItem(55, R.drawable.mmacedonia, context.getString(R.string.macedonian), "македонски", "mk", false))
        languages.add(CountryItem(56, R.drawable.malagasy, context.getString(R.string.malagysy), "Malagasy", "mg", false))
        languages.add(CountryItem(57, R.drawable.mmalaysia, context.getString(R.string.malay), "Melayu", "ms", false))
        languages.add(CountryItem(58, R.drawable.hindi, context.getString(R.string.malayalm), "മലയാളം", "ml", false))
        languages.add(CountryItem(59, R.drawable.maltese, context.getString(R.string.maltes), "Malti", "mt", false))
        languages.add(CountryItem(60, R.drawable.maori, context.getString(R.string.maori), "Māori", "mi", false))
        languages.add(CountryItem(61, R.drawable.hindi, context.getString(R.string.marathi), "मराठी", "mr", false))
        languages.add(CountryItem(62, R.drawable.mongolian, context.getString(R.string.mongolian), "Монгол", "mn", false))
        languages.add(CountryItem(63, R.drawable.nepal, context.getString(R.string.nepali), "नेपाली", "ne", false))
        languages.add(CountryItem(64, R.drawable.norwegian, context.getString(R.string.norwegian), "norsk", "no", false))
        languages.add(CountryItem(65, R.drawable.hindi, context.getString(R.string.odia), "\u0b13\u0b21\u0b3f\u0b06", "or", false))
        languages.add(CountryItem(66, R.drawable.pashto, context.getString(R.string.pashto), "پښتو", "ps", false))
        languages.add(CountryItem(67, R.drawable.perian, context.getString(R.string.persian), "فارسی", "fa", false))
        languages.add(CountryItem(68, R.drawable.polish, context.getString(R.string.polish), "Polski", "pl", false))
        languages.add(CountryItem(69, R.drawable.hindi, context.getString(R.string.punjabi), "ਪੰਜਾਬੀ", "pa", false))
        languages.add(CountryItem(70, R.drawable.romanian, context.getString(R.string.romanian), "Română", "ro", false))
        languages.add(CountryItem(71, R.drawable.rrussia, context.getString(R.string.russian), "Русский", "ru", false))
        languages.add(CountryItem(72, R.drawable.scots_gaelic, context.getString(R.string.scots), "Gàidhlig na h-Alba", "gd", false))
        languages.add(CountryItem(73, R.drawable.sserbian, context.getString(R.string.serbian), "Српски", "sr", false))
        languages.add(CountryItem(74, R.drawable.lesotho, context.getString(R.string.sesotho), "Sotho", "st", false))
        languages.add(CountryItem(75, R.drawable.shona, context.getString(R.string.shona), "Chishona", "sn", false))
        languages.add(CountryItem(76, R.drawable.urdu, context.getString(R.string.sindhi), "سنڌي", "sd", false))
        languages.add(CountryItem(77, R.drawable.sinhala, context.getString(R.string.sinhala), "සිංහල", "si", false))
        languages.add(CountryItem(78, R.drawable.sslovak, context.getString(R.string.slovak), "slovenský", "sk", false))
        languages.add(CountryItem(79, R.drawable.slovenian, context.getString(R.string.slovienen), "Slovenščina", "sl", false))
        languages.add(CountryItem(80, R.drawable.ssomalia, context.getString(R.string.somali), "Soomaali", "so", false))
        languages.add(CountryItem(81, R.drawable.sspain, context.getString(R.string.spanish), "español", "es", false))
        languages.add(CountryItem(82, R.drawable.sundanese, context.getString(R.string.sundance), "basa sunda", "su", false))
        languages.add(CountryItem(83, R.drawable.swahili, context.getString(R.string.swahili), "kiswahili", "sw", false))
        languages.add(CountryItem(84, R.drawable.ssweden, context.getString(R.string.swedish), "svenska", "sv", false))
        languages.add(CountryItem(85, R.drawable.ttajikistan, context.getString(R.string.tajik), "тоҷикӣ", "tg", false))
        languages.add(CountryItem(86, R.drawable.hindi, context.getString(R.string.tamil), "தமிழ்", "ta", false))
        languages.add(CountryItem(87, R.drawable.tatar, context.getString(R.string.tatar), "Татар", "tt", false))
        languages.add(CountryItem(88, R.drawable.hindi, context.getString(R.string.telugu), "తెలుగు", "te", false))
        languages.add(CountryItem(89, R.drawable.thai, context.getString(R.string.thai), "ไทย", "th", false))
        languages.add(CountryItem(90, R.drawable.turkish, context.getString(R.string.turkish), "Türkçe", "tr", false))
        languages.add(CountryItem(91, R.drawable.turkmen, context.getString(R.string.turkmen), "\u0422\u04af\u0440\u043a\u043c\u0435\u043d \u0434\u0438\u043b\u0438", "tk", false))
        languages.add(CountryItem(92, R.drawable.uukraine, context.getString(R.string.ukrain), "українська", "uk", false))
        languages.add(CountryItem(93, R.drawable.urdu, context.getString(R.string.urdu), "اردو", "ur", false))
        languages.add(CountryItem(94, R.drawable.uyghur, context.getString(R.string.ugar), "ئۇيغۇرچە", "ug", false))
        languages.add(CountryItem(95, R.drawable.uuzbekistan, context.getString(R.string.uzbek), "o'zbek", "uz", false))
        languages.add(CountryItem(96, R.drawable.vvietnam, context.getString(R.string.vietnames), "Tiếng Việt", "vi", false))
        languages.add(CountryItem(97, R.drawable.welsh, context.getString(R.string.welesh), "Cymraeg", "cy", false))
        languages.add(CountryItem(98, R.drawable.xhosa, context.getString(R.string.xhosa), "isiXhosa", "xh", false))
        languages.add(CountryItem(99, R.drawable.yoruba, context.getString(R.string.yorba), "Yorùbá", "yo", false))
        // The last id is 100, giving 101 entries with ids 0 through 100 in order.
        languages.add(CountryItem(100, R.drawable.zulu, context.getString(R.string.zulu), "isiZulu", "zu", false))
    }

    /**
     * Hides only the status bar. The navigation bar and window layout are left alone. Any
     * exception is swallowed, so the bar simply stays visible when the call fails.
     */
    @JvmStatic
    fun hideStatusBar(window: Window) {
        try {
            // From API 30 the window's insets controller is used. Older versions fall back to the
            // window flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val insetsController = window.insetsController
                // The safe call skips hiding when the window returns no controller, and no error
                // is raised.
                insetsController?.hide(WindowInsets.Type.statusBars())
            } else {
                // FLAG_FULLSCREEN is given as both value and mask, so only that bit changes and
                // the other window flags are kept.
                @Suppress("DEPRECATION")
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The HTML is stripped in up to three tries. The first parser is tried, then HtmlCompat, and
     * if both throw the input is returned unchanged. The result is never null.
     */
    @JvmStatic
    fun stripHtml(html: String): String {
        // The Spanned result is converted with toString, which drops tags and decodes entities.
        // For example, "<b>Hi</b> &amp; bye" becomes "Hi & bye".
        try {
            // The 0 flag passed to HtmlCompat.fromHtml on API 24 and up matches Html.fromHtml's legacy mode;
            // older versions use the one-argument deprecated overload.
            return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                HtmlCompat.fromHtml(html, 0)
            else Html.fromHtml(html)
                    ).toString()
        } catch (e: Exception) {
        }
        // Same version split as the first try, with the legacy-mode constant named explicitly. It
        // runs only if the first try threw.
        try {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            else Html.fromHtml(html).toString()
        } catch (e: Exception) {
        }
        // Only reached when both tries threw, so the caller gets the markup back unchanged rather
        // than an exception.
        return html
    }

    // ---------------------------------------------------------------------------
    // Ad Helpers
    // ---------------------------------------------------------------------------

    @JvmStatic
    fun bindNativeAd(nativeAdData: NativeAd, nativeAdView: NativeAdView) {
        // Assumes the layout inflated into nativeAdView contains views with ad_media,
        // ad_call_to_action, ad_headline, ad_body and ad_app_icon. The !! and as casts below throw
        // when one is missing or has the wrong type.
        val mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
        nativeAdView.mediaView = mediaView
        // The hierarchy listener is attached before the ad is bound, so it sees the child views
        // the media view adds once content arrives.
        mediaView!!.setOnHierarchyChangeListener(ImageChildListener())

        val callToActionView = nativeAdView.findViewById<Button>(R.id.ad_call_to_action)
        nativeAdView.headlineView = nativeAdView.findViewById<View>(R.id.ad_headline)
        nativeAdView.bodyView = nativeAdView.findViewById<View>(R.id.ad_body)
        // The asset views are registered on nativeAdView first and filled in afterwards. The
        // nativeAd assignment near the end then finds every view already in place.
        nativeAdView.callToActionView = callToActionView

        // The button colour comes from a string in SharedState.o, which must parse as a colour or
        // parseColor throws and the bind stops here.
        val color = Color.parseColor(SharedState.o)
        val drawable = GradientDrawable().apply {
            setColor(color)
            shape = GradientDrawable.RECTANGLE
            // The radius is in pixels, not dp, so the rounding looks smaller on denser screens.
            cornerRadius = 50f
        }
        // Setting the background replaces the button's default drawable, including its
        // pressed-state look.
        callToActionView!!.background = drawable

        nativeAdView.iconView = nativeAdView.findViewById<View>(R.id.ad_app_icon)

        // A missing headline view is null here, and the non-null cast throws before anything else
        // is filled in.
        val headlineView = nativeAdView.headlineView as TextView
        val headline: String? = nativeAdData.headline
        // A null headline sets empty text rather than hiding the view, unlike the body, button and
        // icon below.
        headlineView.text = headline

        // Both branches set visibility explicitly. When the same ad view is bound again, a body
        // hidden by an earlier ad comes back for an ad that has one.
        if (nativeAdData.body == null) {
            nativeAdView.bodyView?.visibility = View.GONE
        } else {
            nativeAdView.bodyView?.visibility = View.VISIBLE
            (nativeAdView.bodyView as TextView).text = nativeAdData.body
        }

        // The same show-or-hide rule applies to the call-to-action button, so an ad without a call
        // to action shows no blank rounded button.
        if (nativeAdData.callToAction == null) {
            nativeAdView.callToActionView?.visibility = View.GONE
        } else {
            nativeAdView.callToActionView?.visibility = View.VISIBLE
            (nativeAdView.callToActionView as Button).text = nativeAdData.callToAction
        }

        // When the icon is null the icon view is hidden instead of keeping a stale image.
        val icon = nativeAdData.icon
        // In the else branch the drawable is set before the view is made visible, so an old icon
        // does not flash first.
        if (icon == null) {
            nativeAdView.iconView?.visibility = View.GONE
        } else {
            (nativeAdView.iconView as ImageView).setImageDrawable(icon.drawable)
            nativeAdView.iconView?.visibility = View.VISIBLE
        }

        // Assigned after all asset views are set and filled. The ad is then tied to views that
        // already show its content.
        nativeAdView.nativeAd = nativeAdData

        // Resolve the ad's media content and its video controller
        val mediaContent = nativeAdData.mediaContent ?: return
        // mediaContent is null when the ad has none, so the bind returns there; only
        // ads that expose media content get past this point.
        val videoController = mediaContent.videoController

        // Lifecycle callbacks are only attached when the ad carries video
        val hasVideoContent = mediaContent.hasVideoContent()
        // A new AppApplication instance is passed as the callback target each time.
        if (hasVideoContent) {
            videoController.videoLifecycleCallbacks = AppApplication()
        }
    }

    // ---------------------------------------------------------------------------
    // Drawable Helpers
    // ---------------------------------------------------------------------------

    @JvmStatic
    fun tintDrawable(drawable: Drawable, color: Int) {
        // SRC_ATOP paints the color only where the drawable is already opaque. A black icon on a
        // transparent background tinted red becomes a red icon, and the background stays
        // transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ResourceHelper.doNothing()
            drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            // Before API 29 the deprecated two-argument setColorFilter gives the same SRC_ATOP
            // tint. Unlike tintDrawableSafe, nothing here is caught, so exceptions reach the
            // caller.
            @Suppress("DEPRECATION")
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Does the same tint as tintDrawable but swallows any exception, leaving the drawable's
     * previous filter in place when the call fails.
     */
    @JvmStatic
    fun tintDrawableSafe(drawable: Drawable, color: Int) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ResourceHelper.doNothing()
                drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            } else {
                // Builds the PorterDuffColorFilter directly instead of using the deprecated
                // overload. The result is the same SRC_ATOP tint.
                drawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        } catch (e: Exception) {
        }
    }

    // ---------------------------------------------------------------------------
    // Toast Helpers
    // ---------------------------------------------------------------------------

    @JvmStatic
    fun showCopyToast(context: Activity) {
        // getText keeps any styling in the string resource, unlike getString. A failure, such as a
        // call from a thread without a Looper, is caught and no toast appears.
        try {
            Toast.makeText(
                context,
                context.resources.getText(R.string.text_copy), Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
        }
    }

    /**
     * Every short toast in this object funnels through here, so a change to duration or error
     * handling applies to showMessage and showErrorToast as well.
     */
    @JvmStatic
    fun showToast(context: Context, message: String) {
        // Exceptions are swallowed, so callers get no sign that the toast failed to show.
        try {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
        }
    }

    /** Short toast with the given message (same as showToast). */
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        // Adds no behavior of its own. It exists only as a second name for the same call.
        showToast(context, message)
    }

    /** Short toast for an error (no input, no connection). */
    @JvmStatic
    fun showErrorToast(context: Context, message: String) {
        // Error messages share the look and duration of ordinary toasts, because the call is
        // passed straight to showToast.
        showToast(context, message)
    }

}
