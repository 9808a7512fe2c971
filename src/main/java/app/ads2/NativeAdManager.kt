package app.ads2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.dictionary.AppApplication
import app.dictionary.AppUtils
import app.dictionary.ConnectivityHelper
import app.dictionary.DictionaryHelper
import app.billing.SharedPrefsHelper
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import app.dictionary.SharedState
import com.dravotra.translate.voice.app.R

/**
 * Loads one native ad at a time and places it into a caller's frame; a premium status, no network
 * or a switched-off ad flag keeps ads from loading.
 */
class NativeAdManager(
    val internetController: ConnectivityHelper,
    val myPref: SharedPrefsHelper
) {

    /**
     * Holds at most one loaded ad; it is cleared once shown so each ad is displayed only once.
     */
    var nativeAd: NativeAd? = null
    @JvmField
    var adHandle: BannerLifecycle? = null
    /**
     * False while a load is in flight, so repeated requests don't start parallel loads; the
     * loaded-ad callback sets it back to true.
     */
    var canLoad = true

    /**
     * Picks one of four large layouts by night mode and CTA position, fills it with the ad and
     * replaces whatever the frame held.
     */
    fun showLargeNativeAd(isTopAdTextCTAVisible: Boolean, activity: Activity, adFrame: LinearLayout, unifiedNativeAd: NativeAd) {
        DictionaryHelper.logAnalyticsEvent(activity, AppUtils.selectedLanguageCode + "_Show")
        val binding =
            if (myPref.isNightMode()) {
                if (isTopAdTextCTAVisible) {
                    LayoutInflater.from(activity).inflate(R.layout.large_native_top_cta_night, null)
                } else {
                    LayoutInflater.from(activity).inflate(R.layout.large_native_like_jazz_night, null)
                }
            } else {
                if (isTopAdTextCTAVisible) {
                    LayoutInflater.from(activity).inflate(R.layout.large_native_like_jazz_cta_top, null)
                } else {
                    LayoutInflater.from(activity).inflate(R.layout.large_native_like_jazz, null)
                }
            }

        try {
            // Detaches the inflated view's parent's children so adding it below does not fail
            // because it already has a parent.
            if (binding.parent != null) {
                (binding.parent as ViewGroup).removeAllViews()
            }
        } catch (_: Exception) {
        }
        val adView = binding.findViewById<NativeAdView>(R.id.ad_view)
        AppUtils.bindNativeAd(unifiedNativeAd, adView)
        adFrame.visibility = View.VISIBLE
        try {
            adFrame.removeAllViews()
        } catch (_: Exception) {
        }

        adFrame.addView(binding)
    }

    /**
     * Same flow as the large ad, but with the plain layouts when the CTA is not on top.
     */
    fun showLargeAdPlain(isTopAdTextCTAVisible: Boolean, activity: Activity, adFrame: LinearLayout, unifiedNativeAd: NativeAd) {
        DictionaryHelper.logAnalyticsEvent(activity, AppUtils.selectedLanguageCode + "_Show")
        val binding =
            if (myPref.isNightMode()) {
                if (isTopAdTextCTAVisible) {
                    LayoutInflater.from(activity).inflate(R.layout.large_native_top_cta_night, null)
                } else {
                    LayoutInflater.from(activity).inflate(R.layout.native_layout_ads_night, null)
                }
            } else {
                if (isTopAdTextCTAVisible) {
                    LayoutInflater.from(activity).inflate(R.layout.large_native_top_cta, null)
                } else {
                    LayoutInflater.from(activity).inflate(R.layout.native_layout_ads, null)
                }
            }

        try {
            if (binding.parent != null) {
                (binding.parent as ViewGroup).removeAllViews()
            }
        } catch (_: Exception) {
        }
        val adView = binding.findViewById<NativeAdView>(R.id.ad_view)
        AppUtils.bindNativeAd(unifiedNativeAd, adView)
        adFrame.visibility = View.VISIBLE
        try {
            adFrame.removeAllViews()
        } catch (_: Exception) {
        }

        adFrame.addView(binding)
    }

    /**
     * Small layout is bound by hand: headline, body, CTA and icon are set here, and missing body,
     * CTA or icon fields are hidden.
     */
    fun showSmallNativeAd(isTopAdTextCTAVisible: Boolean, activity: Activity, adFrame: LinearLayout, unifiedNativeAd: NativeAd) {
        DictionaryHelper.logAnalyticsEvent(activity, AppUtils.selectedLanguageCode + "_Show")
        val binding =
            if (myPref.isNightMode()) {
                if (isTopAdTextCTAVisible) {
                    LayoutInflater.from(activity).inflate(R.layout.small_native_with_cta_top_night, null)
                } else {
                    LayoutInflater.from(activity).inflate(R.layout.small_native_layout_night, null)
                }
            } else {
                if (isTopAdTextCTAVisible) {
                    LayoutInflater.from(activity).inflate(R.layout.small_native_with_cta_top, null)
                } else {
                    LayoutInflater.from(activity).inflate(R.layout.small_native_layout, null)
                }
            }

        try {
            if (binding.parent != null) {
                (binding.parent as ViewGroup).removeAllViews()
            }
        } catch (_: Exception) {
        }
        val adView: NativeAdView = binding.findViewById(R.id.ad_view)
        val callToActionButton = adView.findViewById<Button>(R.id.ad_call_to_action)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = callToActionButton
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        val headlineView = adView.headlineView as TextView
        val headline: String? = unifiedNativeAd.headline
        headlineView.text = headline

        // Set the background color of the button
        val buttonBackgroundColor = Color.parseColor(SharedState.o)
        val shape = GradientDrawable()
        shape.setColor(buttonBackgroundColor) // Set the background color
        shape.shape = GradientDrawable.RECTANGLE // Set the shape
        shape.cornerRadius = 50f

        (adView.callToActionView as Button?)?.background = shape

        // A null body or CTA text hides its view instead of showing an empty one.
        if (unifiedNativeAd.body == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = unifiedNativeAd.body
        }

        if (unifiedNativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = unifiedNativeAd.callToAction
        }

        val icon: NativeAd.Image? = unifiedNativeAd.icon
        if (icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        // Registering the ad with the view must follow binding the asset views so they are tracked
        // as ad assets.
        adView.setNativeAd(unifiedNativeAd)
        val mediaContent: MediaContent? = unifiedNativeAd.mediaContent

        // Throws if the ad has no media content; the caller's catch then skips showing this ad.
        val videoController: VideoController = mediaContent!!.videoController
        val hasVideoContent = mediaContent.hasVideoContent()
        if (hasVideoContent) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController.
            videoController.videoLifecycleCallbacks = AppApplication()
        }
        adFrame.visibility = View.VISIBLE
        try {
            adFrame.removeAllViews()
        } catch (_: Exception) {
        }

        adFrame.addView(binding)
    }

    /**
     * Maps the type name to an ad unit id string; any unknown name falls back to the language
     * panel unit.
     */
    fun loadNativeAd(context: Context, adUnitType: String) {
        var adUnitId = context.getString(R.string.Large_native_lang_panel)
        when (adUnitType) {
            "Large_native_exit" -> adUnitId = context.getString(R.string.Large_native_exit)
            "Small_native_dictionary_panel" -> adUnitId =
                context.getString(R.string.Small_native_dictionary_panel)

            "Small_native_all" -> adUnitId = context.getString(R.string.Small_native_all)
            "Small_native_select_translator_language" -> adUnitId =
                context.getString(R.string.Small_native_select_translator_language)

            "Large_native_translate_panel" -> adUnitId =
                context.getString(R.string.Large_native_translate_panel)

            "Small_native_word_correction_panel" -> adUnitId =
                context.getString(R.string.Small_native_word_correction_panel)

            "Small_native_top_converstion_panel" -> adUnitId =
                context.getString(R.string.Small_native_top_converstion_panel)

            "Small_native_files_panel" -> adUnitId =
                context.getString(R.string.Small_native_files_panel)

            "Small_native_daily_all_categories" -> adUnitId =
                context.getString(R.string.Small_native_daily_all_categories)

            "Large_native_lang_panel" -> adUnitId =
                context.getString(R.string.Large_native_lang_panel)
        }

        val builder = AdLoader.Builder(context, adUnitId)
        // On load the ad is stored for the next display call and loading is allowed again.
        builder.forNativeAd { ad ->
            nativeAd = ad
            canLoad = true
        }

        val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
        builder.withNativeAdOptions(NativeAdOptions.Builder().setVideoOptions(videoOptions).build())

        val adListener = NativeAdListener(this, context)
        builder.withAdListener(adListener)

        val adLoader = builder.build()
        // Starts the request; the result arrives asynchronously through the listener above.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * Loads only when ads are on, the user is not premium and the network is up; otherwise the
     * current banner handle is told to hide.
     */
    fun loadAd(context: Context, idTypeName: String, adShowON: Boolean) {
        try {
            if (adShowON && !myPref.isPremium() && internetController.isNetworkAvailable()) {
                // Skips loading when an ad is already waiting or a load is still running.
                if (nativeAd == null && canLoad) {
                    canLoad = false
                    loadNativeAd(context, idTypeName)
                }
            } else {
                if (adHandle != null) {
                    adHandle!!.onHide()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Shows the waiting ad in the large or small form, or requests one if none is ready. After
     * showing, the ad is handed to the listener and cleared.
     */
    fun displayAd(
        isAdvancedLayoutSelected: Boolean,
        isTopAdTextCTAVisible: Boolean,
        isLargeAdSelected: Boolean,
        activity: Activity,
        adShowON: Boolean,
        idTypeName: String,
        adFrame: LinearLayout,
        loadNextAd: Boolean,
        adLoadListener: (NativeAd) -> Unit
    ) {
        if (isLargeAdSelected) {
            if (adShowON && !myPref.isPremium() && nativeAd != null) {
                try {
                    if (isAdvancedLayoutSelected) {
                        showLargeNativeAd(
                            isTopAdTextCTAVisible,
                            activity,
                            adFrame,
                            nativeAd as NativeAd
                        )
                    } else {
                        showLargeAdPlain(
                            isTopAdTextCTAVisible,
                            activity,
                            adFrame,
                            nativeAd as NativeAd
                        )
                    }
                    adLoadListener(nativeAd as NativeAd)
                    nativeAd = null
                    if (loadNextAd) {
                        // Preloads a further ad under the generic "all_native" type, which falls
                        // back to the default unit id.
                        loadAd(activity, "all_native", adShowON)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                loadAd(activity, idTypeName, adShowON)
            }
        } else {
            // Logic for non-large ad selection

            if (adShowON && !myPref.isPremium() && nativeAd != null) {
                try {
                    showSmallNativeAd(
                        isTopAdTextCTAVisible,
                        activity,
                        adFrame,
                        nativeAd as NativeAd
                    )
                    adLoadListener(nativeAd as NativeAd)
                    nativeAd = null
                } catch (_: Exception) {
                }
            } else {
                loadAd(activity, idTypeName, adShowON)
            }
        }
    }

    /**
     * The previous handle is notified as ready before being replaced.
     */
    fun setAdHandle(bannerLifecycle: BannerLifecycle?) {
        if (adHandle != null) {
            adHandle!!.onReady()
        }
        adHandle = bannerLifecycle
    }
}
