package app.ads2

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.RemoteException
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
import app.prefs.SharedPrefsHelper
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.gg
import com.google.android.gms.internal.ads.lg
import com.google.android.gms.internal.ads.uh
import com.google.android.gms.internal.ads.wm
import com.google.android.gms.internal.ads.xh
import com.google.android.gms.internal.ads.xm
import com.google.android.gms.internal.measurement.k4_2
import com.dravotra.translate.voice.app.R
import w5.n2_2
import w5.y2_2
import w5.z2
import y5.f0_2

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
    var nativeAd: d6.c_2? = null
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
    fun showLargeNativeAd(isTopAdTextCTAVisible: Boolean, activity: Activity, adFrame: LinearLayout, unifiedNativeAd: d6.c_2) {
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
        AppUtils.populateAdView(unifiedNativeAd, adView)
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
    fun showLargeAdPlain(isTopAdTextCTAVisible: Boolean, activity: Activity, adFrame: LinearLayout, unifiedNativeAd: d6.c_2) {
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
        AppUtils.populateAdView(unifiedNativeAd, adView)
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
    fun showSmallNativeAd(isTopAdTextCTAVisible: Boolean, activity: Activity, adFrame: LinearLayout, unifiedNativeAd: d6.c_2) {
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
        val nativeAdImpl = unifiedNativeAd as xm
        val headline: String? =
            try {
                nativeAdImpl.a.u()
            } catch (e: RemoteException) {
                f0_2.h("", e)
                null
            }
        headlineView.text = headline

        // Set the background color of the button
        val buttonBackgroundColor = Color.parseColor(k4_2.o)
        val shape = GradientDrawable()
        shape.setColor(buttonBackgroundColor) // Set the background color
        shape.shape = GradientDrawable.RECTANGLE // Set the shape
        shape.cornerRadius = 50f

        (adView.callToActionView as Button?)?.background = shape

        // A null body or CTA text hides its view instead of showing an empty one.
        if (unifiedNativeAd.a() == null) {
            adView.bodyView?.visibility = View.GONE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = unifiedNativeAd.a()
        }

        if (unifiedNativeAd.b() == null) {
            adView.callToActionView?.visibility = View.GONE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = unifiedNativeAd.b()
        }

        val icon: wm? = nativeAdImpl.c
        if (icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.b)
            adView.iconView?.visibility = View.VISIBLE
        }

        // Registering the ad with the view must follow binding the asset views so they are tracked
        // as ad assets.
        adView.setNativeAd(unifiedNativeAd)
        val adImpl: uh = nativeAdImpl.a
        var mediaContent: n2_2? = null
        try {
            if (adImpl.j() != null) {
                mediaContent = n2_2(adImpl.j())
            }
        } catch (e: RemoteException) {
            f0_2.h("", e)
        }

        // Throws if media content could not be read above; the caller's catch then skips showing
        // this ad.
        val videoController: e.c_2 = mediaContent!!.b
        val contentSource: lg = mediaContent.a
        try {
            if (contentSource.d() != null) {
                videoController.G(contentSource.d())
            }
        } catch (e: RemoteException) {
            f0_2.h("Exception occurred while getting video controller", e)
        }
        // Reads under the controller's lock, since the video state can be set from another thread.
        val hasVideoContent = synchronized(videoController.b) { videoController.c != null }
        if (hasVideoContent) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController.
            videoController.D(AppApplication())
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

        val builder = p5.c_2(context, adUnitId)
        val adLoaderDelegate = builder.b
        try {
            // On load the ad is stored for the next display call and loading is allowed again.
            adLoaderDelegate.a4(xh(1) { ad ->
                nativeAd = ad
                canLoad = true
            })
        } catch (e: RemoteException) {
            f0_2.k("Failed to add google native ad listener", e)
        }

        val videoOptionsBuilder = u.c_2(1)
        videoOptionsBuilder.a = true
        val videoOptions = u.c_2(videoOptionsBuilder)
        try {
            adLoaderDelegate.O2(gg(4, false, -1, false, 1, y2_2(videoOptions), false, 0, 0, false))
        } catch (e: RemoteException) {
            f0_2.k("Failed to specify native ad options", e)
        }

        val adListener = com.google.ads.mediation.e_2(this, context)
        try {
            adLoaderDelegate.i2(z2(adListener))
        } catch (e: RemoteException) {
            f0_2.k("Failed to set AdListener.", e)
        }

        val adLoader = builder.a()
        // Starts the request; the result arrives asynchronously through the listener above.
        adLoader.a(p5.e_2(t3.f_2(15)))
    }

    /**
     * Loads only when ads are on, the user is not premium and the network is up; otherwise the
     * current banner handle is told to hide.
     */
    fun requestAd(context: Context, idTypeName: String, adShowON: Boolean) {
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
        adLoadListener: (d6.c_2) -> Unit
    ) {
        if (isLargeAdSelected) {
            if (adShowON && !myPref.isPremium() && nativeAd != null) {
                try {
                    if (isAdvancedLayoutSelected) {
                        showLargeNativeAd(
                            isTopAdTextCTAVisible,
                            activity,
                            adFrame,
                            nativeAd as d6.c_2
                        )
                    } else {
                        showLargeAdPlain(
                            isTopAdTextCTAVisible,
                            activity,
                            adFrame,
                            nativeAd as d6.c_2
                        )
                    }
                    adLoadListener(nativeAd as d6.c_2)
                    nativeAd = null
                    if (loadNextAd) {
                        // Preloads a further ad under the generic "all_native" type, which falls
                        // back to the default unit id.
                        requestAd(activity, "all_native", adShowON)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                requestAd(activity, idTypeName, adShowON)
            }
        } else {
            // Logic for non-large ad selection

            if (adShowON && !myPref.isPremium() && nativeAd != null) {
                try {
                    showSmallNativeAd(
                        isTopAdTextCTAVisible,
                        activity,
                        adFrame,
                        nativeAd as d6.c_2
                    )
                    adLoadListener(nativeAd as d6.c_2)
                    nativeAd = null
                } catch (_: Exception) {
                }
            } else {
                requestAd(activity, idTypeName, adShowON)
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
