/*
 * Launch screen that sets up theming, purchase state and analytics, then decides how startup
 * continues. onCreate prepares the views and controllers and calls startFlow(false). If WebView is
 * present and its CookieManager can be created, startFlow starts a Play in-app update check and
 * hands the outcome to listeners on the main executor. If that setup throws, it goes straight to
 * showSplashAd. Otherwise it shows a WebView dialog or, after a permission result, posts a delayed
 * task. The adFlowStarted flag decides whether the lifecycle callbacks forward to
 * interstitialController, and onStop unregisters the update listener that startFlow registered.
 */
package com.dravotra.translate.voice.app.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import androidx.appcompat.app.AlertDialog
import app.dictionary.SharedState
import com.dravotra.translate.voice.app.MyAppClass
import com.dravotra.translate.voice.app.R
import colors.ColorResolver
import config.AppConfig
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import dagger.hilt.android.AndroidEntryPoint
import databinding.SplashBinding
import app.di.HiltActivityBase
import app.dictionary.AppUtils
import app.dictionary.DictionaryHelper
import handlers.ResultHandler
import javax.inject.Inject
import app.listeners.ActivityCallbackAdapter
import app.listeners.ActivityEventHandler
import app.listeners.AppUpdateListener
import app.listeners.DialogClickListener
import app.listeners.SplashDelayedTask
import app.listeners.SplashPermissionCallback
import tasks.AppContainer

@AndroidEntryPoint
class SplashActivity : HiltActivityBase(6) {

    @Inject
    lateinit var binding: SplashBinding

    val consentCallback = AppUpdateListener(this)
    var consentManager: AppUpdateManager? = null

    @JvmField var paused = false
    var adFlowStarted = false

    /**
     * Both launchers are fields because registerForActivityResult must be called before the
     * activity reaches STARTED.
     */
    val intentLauncher = registerForActivityResult(StartIntentSenderForResult(), SplashPermissionCallback(this, 0))

    @JvmField val permissionLauncher = registerForActivityResult(StartActivityForResult(), SplashPermissionCallback(this, 1))

    override fun initViews() {}

    override fun onStopped() {}

    override fun onAudioReady(ok: Boolean) {}

    override fun setPlaying(playing: Boolean) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = this
        try {
            // This must run before setContentView, and any exception it throws is ignored so
            // startup continues.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        } catch (ignored: Exception) {
        }
        setContentView(binding.root)
        AppUtils.getItems()
        AppUtils.hideStatusBar(window)
        AppUtils.buildLanguageList(context)
        // Clears the dismiss listener, flag and pending-show state before showSplashAd installs
        // its own listener.
        context.interstitialController.setDismissListener(null)
        context.interstitialController.flag = false
        context.interstitialController.setPendingAdShow(false)
        try {
            (MyAppClass.instance as MyAppClass).initialize(context.networkMonitor)
        } catch (ignored: Exception) {
        }
        if (context.sharedPrefsHelper.isDarkTheme()) {
            context.binding.container.setBackgroundColor(ColorResolver.getColor(context, R.color.darkTheme))
            context.binding.label.setTextColor(ColorResolver.getColor(context, R.color.white))
        } else {
            context.binding.container.setBackgroundColor(ColorResolver.getColor(context, R.color.white))
            context.binding.label.setTextColor(ColorResolver.getColor(context, R.color.black))
        }
        val pp = context.productsPurchaseHelper
        pp.setCallback(ActivityCallbackAdapter(context, 1))
        pp.setErrorHandler(null)
        // restore is called only when the helper reports it is ready, and load is called
        // otherwise.
        if (pp.isReady()) pp.restore() else pp.load()
        AppUtils.getItems()
        DictionaryHelper.logAnalyticsEvent(context, "Splash_Launch")
        context.startFlow(false)
    }

    fun startFlow(afterPermission: Boolean) {
        val context = this
        if (DictionaryHelper.isWebViewInstalled(context)) {
            // WebView counts as usable only if its cookie manager can be created
            var cookiesEnabled = true
            try {
                android.webkit.CookieManager.getInstance()
            } catch (e: Exception) {
                cookiesEnabled = false
            }
            if (cookiesEnabled) {
                try {
                    context.consentManager = AppUpdateManagerFactory.create(context)
                    // If there is no manager or info task, startFlow ends here with neither the ad
                    // nor the dialog shown.
                    val cm = context.consentManager ?: return
                    // onStop unregisters it again; registered here so a finished download shows its restart prompt.
                    cm.registerListener(context.consentCallback)
                    val task = cm.appUpdateInfo ?: return
                    val executor = AppContainer.mainExecutor
                    // The success, failure and complete handlers all run on
                    // AppContainer.mainExecutor.
                    task.addOnSuccessListener(executor, ResultHandler(1, AppConfig(5, context)))
                    task.addOnFailureListener(executor, SplashPermissionCallback(context, 2))
                    task.addOnCompleteListener(executor, SplashPermissionCallback(context, 3))
                    // This return keeps the WebView fallback below from also running once the
                    // update check has started.
                    return
                } catch (e: Exception) {
                    // If any exception occurs while setting up the update check, that check is
                    // skipped and the ad is shown directly.
                    context.showSplashAd()
                    return
                }
            }
        }
        // This is reached when WebView is missing or CookieManager failed. The dialog argument is
        // true when it is not installed, which gives the "Install" text, and false when it is
        // installed but the cookie manager failed, which gives the "Enable" text.
        if (afterPermission) Handler(Looper.getMainLooper()).postDelayed(SplashDelayedTask(context, 0), 1000) else context.showWebViewDialog(
            !DictionaryHelper.isWebViewInstalled(context)
        )
    }

    fun showSplashAd() {
        val context = this
        try {
            if (context.sharedPrefsHelper.preferences
                    .getBoolean("tutorial", true)
            ) context.nativeAdController.loadAd(
                context,
                "Large_native_lang_panel",
                SharedState.Z
            ) else context.nativeAdController.loadAd(
                context,
                "Large_native_translate_panel",
                SharedState.Z
            )
        } catch (ignored: Exception) {
        }
        // This is set before the ad is shown, so onPause, onResume and onDestroy start forwarding
        // to interstitialController from now on.
        context.adFlowStarted = true
        context.interstitialController.setDismissListener(ActivityEventHandler(context, 1))
        context.interstitialController.showAd(
            context,
            SharedState.a0
        )
    }

    fun showWebViewDialog(notInstalled: Boolean) {
        val context = this
        try {
            // Showing a dialog on a finishing or destroyed activity fails, so the method returns
            // silently instead.
            if (context.isFinishing || context.isDestroyed) return
            val builder = AlertDialog.Builder(context)
            builder.setTitle("Alert")
            // The dialog is not cancelable, so the user has to pick one of the two buttons.
            builder.setCancelable(false)
            builder.setMessage(if (notInstalled) "WebView is not installed. Please Install it to use the App" else "WebView is not enabled in your device. Please enable it to use the App")
            builder.setPositiveButton(if (notInstalled) "Install" else "Enable", DialogClickListener(context, 0))
            builder.setNegativeButton("Cancel", DialogClickListener(context, 1))
            builder.create().show()
        } catch (ignored: Exception) {
        }
    }

    override fun onPause() {
        val context = this
        if (context.adFlowStarted) {
            try {
                context.interstitialController.notifyPause(context)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val context = this
        try {
            if (context.adFlowStarted) context.interstitialController.notifyResume(
                context,
                SharedState.a0
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        val context = this
        // consentManager stays null if startFlow never created it, and in that case there is
        // nothing to unregister.
        if (context.consentManager != null) context.consentManager!!.unregisterListener(
            context.consentCallback
        )
        super.onStop()
    }

    override fun onDestroy() {
        // Cleanup is needed only when showSplashAd actually started the ad flow.
        if (adFlowStarted) interstitialController.cleanup(
            this
        )
        super.onDestroy()
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
