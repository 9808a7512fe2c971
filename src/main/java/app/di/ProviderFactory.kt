package app.di

import android.content.ClipboardManager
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
import com.dravotra.translate.voice.app.admob_interstitial_sdk.AppOpenManager
import com.dravotra.translate.voice.app.room_db_chat.MyConversationDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import javax.inject.Provider

/**
 * Resolves one binding per providerId, and dependencies are fetched through the container's
 * providers, so any sharing of instances is decided by the container and not here.
 */
class ProviderFactory(
  val container: SingletonComponent,
  val providerId: Int,
) : Provider<Any> {
  override fun get(): Any {
    val appModule = container.appModule
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(appModule)
    // Ids are fixed by the container's wiring, so renumbering a branch requires renumbering the
    // matching provider.
    return when (providerId) {
      0 -> {
        val prefsHelper = container.prefsHelperProvider.get() as SharedPrefsHelper
        val connectivityHelper = container.connectivityHelperProvider.get() as ConnectivityHelper
        AppOpenManager(connectivityHelper, prefsHelper)
      }
      1 -> SharedPrefsHelper(container.sharedPreferencesProvider.get() as SharedPreferences)
      2 -> {
        // The context is checked before use so a null module context fails here with a
        // provides-style error and not inside the platform call.
        Preconditions.checkNotNullFromProvides(context)
        // Mode 0 is private mode, and the file is named after the package, so every helper built
        // from id 1 shares this one file.
        context.getSharedPreferences(context.packageName, 0)
      }
      3 -> ConnectivityHelper(container.connectivityManagerProvider.get() as
          ConnectivityManager)
      4 -> {
        Preconditions.checkNotNullFromProvides(context)
        // This is a plain cast, so a missing service throws here and is never handed out as null.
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
        context.getSystemService("input_method") as InputMethodManager
      }
      8 -> ClipboardCopier(container.clipboardManagerProvider.get() as ClipboardManager)
      9 -> {
        Preconditions.checkNotNullFromProvides(context)
        context.getSystemService("clipboard") as ClipboardManager
      }
      10 -> {
        Preconditions.checkNotNullFromProvides(context)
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
      // The DAO branches ask the container for the database and never build it, so all DAOs come
      // from whatever instance id 14 supplies.
      13 -> {
        val database = container.databaseProvider.get() as MyConversationDatabase
        Preconditions.checkNotNullFromProvides(database.conversationDao())
      }
      14 -> {
        Preconditions.checkNotNullFromProvides(context)
        // Each call builds a new database object on the "translator_db" file, so only the
        // container's caching keeps it single.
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
      else -> throw AssertionError(providerId)
    }
  }
}
