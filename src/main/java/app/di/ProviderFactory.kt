/*
 * Builds, on request, each object the app's dependency graph needs, choosing what to build by a
 * fixed integer id. Each ProviderFactory is tied to one id and to the SingletonComponent that owns
 * it. On get, it resolves the application Context and then either calls a constructor or an
 * Android system service. Dependencies are fetched through the container's other providers and
 * cast to their expected types. The returned value is typed Any, so callers must cast it. Any id
 * outside 0 to 73 fails only when get is called.
 */
package app.di

import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.view.inputmethod.InputMethodManager
import androidx.room.Room
import app.ads.InterstitialAdManager
import app.ads2.NativeAdManager
import app.billing.ApiRepository
import app.billing.SharedPrefsHelper
import app.dictionary.ClipboardCopier
import app.dictionary.ConnectivityHelper
import app.dictionary.KeyboardHelper
import app.network.NetworkMonitor
import app.translation.db.PhraseDao
import com.dravotra.translate.voice.app.admob_interstitial_sdk.AppOpenManager
import com.dravotra.translate.voice.app.room_db_chat.MyConversationDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * The same class serves every binding, and providerId alone decides which branch runs. The
 * container must hand out ids that match the branches below.
 */
class ProviderFactory(
  val container: SingletonComponent,
  val providerId: Int,
) : Provider<Any> {
  /**
   * Each call runs the when again, so ids that call a constructor directly return a new object
   * every time. Whether the dependencies fetched from the container are shared depends on how
   * those providers are set up.
   */
  override fun get(): Any {
    val appModule = container.appModule
    // The Context is resolved before the switch for every id, including ids that never use it,
    // such as 1, 3 or 18.
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
    return when (providerId) {
      0 -> {
        // Ids 0, 5 and 12 build their managers from the same two helpers. Ids 0 and 5 fetch the
        // preferences helper first, then the connectivity helper.
        val prefsHelper = container.prefsHelperProvider.get() as SharedPrefsHelper
        val connectivityHelper = container.connectivityHelperProvider.get() as ConnectivityHelper
        AppOpenManager(connectivityHelper, prefsHelper)
      }
      1 -> SharedPrefsHelper(container.sharedPreferencesProvider.get() as SharedPreferences)
      2 -> {
        // Dagger's Preconditions throws a NullPointerException here if the Context is null, so a
        // null never reaches getSharedPreferences.
        Preconditions.checkNotNullFromProvides(context)
        // The private preferences file is named after the app's package name.
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
      }
      3 -> ConnectivityHelper(container.connectivityManagerProvider.get() as
          ConnectivityManager)
      4 -> {
        Preconditions.checkNotNullFromProvides(context)
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE. If the service came back
        // null, the non-null cast would throw instead of returning null.
        context.getSystemService("connectivity") as ConnectivityManager
      }
      5 -> {
        val prefsHelper = container.prefsHelperProvider.get() as SharedPrefsHelper
        val connectivityHelper = container.connectivityHelperProvider.get() as ConnectivityHelper
        InterstitialAdManager(connectivityHelper, prefsHelper)
      }
      6 -> KeyboardHelper(container.inputMethodManagerProvider.get() as
          InputMethodManager)
      7 -> {
        Preconditions.checkNotNullFromProvides(context)
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE, and the cast fails on a
        // null result in the same way.
        context.getSystemService("input_method") as InputMethodManager
      }
      8 -> ClipboardCopier(container.clipboardManagerProvider.get() as ClipboardManager)
      9 -> {
        Preconditions.checkNotNullFromProvides(context)
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
        context.getSystemService("clipboard") as ClipboardManager
      }
      10 -> {
        Preconditions.checkNotNullFromProvides(context)
        // The constructor takes its arguments in this order: the checked Context, then the
        // connectivity helper, then the preferences helper.
        ApiRepository(
            context,
            container.connectivityHelperProvider.get() as ConnectivityHelper,
            container.prefsHelperProvider.get() as SharedPrefsHelper
        )
      }
      11 -> NetworkMonitor(container.connectivityManagerProvider.get() as
           ConnectivityManager)
      12 -> NativeAdManager(
               container.connectivityHelperProvider.get() as ConnectivityHelper,
               container.prefsHelperProvider.get() as SharedPrefsHelper
           )
      13 -> {
        val database = container.databaseProvider.get() as MyConversationDatabase
        // Ids 13, 15 and 16 each obtain the database through databaseProvider and return one of
        // its DAOs. A null DAO throws instead of being handed out.
        Preconditions.checkNotNullFromProvides(database.conversationDao())
      }
      14 -> {
        Preconditions.checkNotNullFromProvides(context)
        // Room only builds the "translator_db" database here; it opens the file when the database
        // is first used.
        Room.databaseBuilder(context, MyConversationDatabase::class.java, "translator_db").build()
      }
      15 -> {
        val database = container.databaseProvider.get() as MyConversationDatabase
        Preconditions.checkNotNullFromProvides(database.favDao())
      }
      16 -> {
        val database = container.databaseProvider.get() as MyConversationDatabase
        Preconditions.checkNotNullFromProvides(database.translationDao())
      }
      // The other version's screens (SingletonComponent's named providers from id 17 on).
      17 -> helpers.AppPreferences(container.prefsHelperProvider.get() as SharedPrefsHelper)
      18 -> coroutines.AppScope()
      19 -> coroutines.AppDispatcher()
      // Some ids depend on objects built by other providers. Here BillingManager is built from the
      // container's ApiRepository provider.
      20 -> billing.BillingManager(container.apiRepositoryProvider.get() as ApiRepository)
      21 -> utils.ClipboardHelper(container.clipboardCopierProvider.get() as ClipboardCopier)
      22 -> network.ConnectivityChecker(container.connectivityHelperProvider.get() as ConnectivityHelper)
      // ConnectivityChecker built here is the type that id 23 fetches through
      // connectivityCheckerProvider.
      23 -> ads.InterstitialManager(
               container.connectivityCheckerProvider.get() as network.ConnectivityChecker,
               container.prefsHelperProvider.get() as SharedPrefsHelper
           )
      24 -> managers.SpeechManager()
      25 -> managers.PreferenceManager(container.prefsHelperProvider.get() as SharedPrefsHelper)
      26 -> managers.LanguageManager(container.prefsHelperProvider.get() as SharedPrefsHelper)
      27 -> managers.TranslationManager(context)
      28 -> storage.AppDatabase(container.databaseProvider.get() as MyConversationDatabase)
      // History and saved translations share translation_table: the DAO of id 16.
      29 -> storage.HistoryStore(container.phraseDaoProvider.get() as PhraseDao)
      30 -> storage.LocalStore(container.sharedPreferencesProvider.get() as SharedPreferences)
      31 -> repository.TranslationRepository(container.phraseDaoProvider.get() as PhraseDao)
      32 -> data.HistoryRepository(container.phraseDaoProvider.get() as PhraseDao)
      33 -> flows.NetworkStateFlow()
      34 -> analytics.AnalyticsManager(context)
      35 -> tracking.EventTracker(context)
      36 -> tracking.SessionTracker(context)
      37 -> workers.TaskScheduler(context)
      38 -> services.ServiceManager(context)
      39 -> base.AdsHelper(context)
      40 -> base.RemoteConfigManager(context)
      41 -> helpers.LanguageHelper(context)
      42 -> helpers.TranslatorHelper(context)
      43 -> speech.SpeechRecognizerManager(context)
      44 -> util.TtsManager(context)
      45 -> util.PermissionManager(context)
      46 -> translation.ConfigRepository(context)
      47 -> updates.UpdateManager(context)
      // AdsManager is built from the container's InterstitialManager provider, so it relies on
      // that chain to resolve first.
      48 -> ads.AdsManager(container.interstitialManagerProvider.get() as ads.InterstitialManager)
      49 -> dispatch.WorkDispatcher()
      50 -> utils.TranslationHelper()
      51 -> services.AppService(context)
      52 -> utils.SpeechRecognizerHelper(context)
      53 -> tts.TextToSpeechHelper(context)
      54 -> adsbase.AdLoader(context)
      55 -> ads.BannerManager(context)
      56 -> analytics.AnalyticsTracker(context)
      57 -> utils.AppLogger(context)
      58 -> prefs.RemoteConfigStore(context)
      59 -> services.LocaleManager(context)
      60 -> utils.DialogHelper(context)
      61 -> data.AppRepository(context)
      62 -> data.SettingsRepository(context)
      63 -> analytics.EventLogger(context)
      64 -> common.NetworkHelper(context)
      65 -> common.AppConfig(context)
      66 -> translation.TranslationService(context)
      67 -> store.TranslationStore(context)
      68 -> network.ApiService(context)
      69 -> common.Analytics(context)
      70 -> ads.AdsLoader(context)
      71 -> common.SessionManager(context)
      72 -> tts.TextToSpeechHelper(context)
      73 -> remote.RemoteConfig(context)
      else -> throw AssertionError(providerId)
    }
  }
}
