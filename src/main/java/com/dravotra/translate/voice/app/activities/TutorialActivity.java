/*
 * Runs the tutorial screen and does its own field injection. inject copies shared helpers from the
 * singleton component and the binding from the activity component, once only. onCreate shows the
 * binding full screen without a title bar, hides the status bar, sets the soft input mode, reads
 * the "demo" extra, logs a launch event and colours the container for night or day. initViews
 * finishes the activity when demoMode is 1, and onResume logs a screen_view event.
 */
package com.dravotra.translate.voice.app.activities;

import com.dravotra.translate.voice.app.R;

import app.ads.InterstitialAdManager;
import colors.ColorResolver;
import app.billing.ApiRepository;
import app.billing.SharedPrefsHelper;
import databinding.TutorialBinding;
import app.di.ActivityComponent;
import app.di.SingletonComponent;
import app.dictionary.AppUtils;
import app.dictionary.ClipboardCopier;
import app.dictionary.ConnectivityHelper;
import app.dictionary.DictionaryHelper;
import app.dictionary.KeyboardHelper;
import contextaware.ContextAvailableListener;
import app.listeners.BaseActivity;
import app.listeners.Marker;
import app.listeners.ParamChecks;
import app.ads2.NativeAdManager;
import app.network.NetworkMonitor;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class TutorialActivity extends BaseActivity {
   public TutorialBinding binding;
   public int demoMode;
   public boolean injected = false;


   @Override
   public final void inject() {
      // The flag turns repeat calls into no-ops, so providers are not queried again and the
      // injected fields are not replaced.
      if(!this.injected) {
         this.injected = true;
         // The generated component is cast through Marker to reach the activity component and its
         // singleton parent.
         ActivityComponent component = (ActivityComponent) (Marker) this.generatedComponent();
         SingletonComponent singleton = component.singletonComponent;
         this.sharedPrefsHelper = (SharedPrefsHelper) singleton.sharedPrefsHelperProvider.get();
         this.interstitialController = (InterstitialAdManager) singleton.interstitialAdManagerProvider.get();
         this.inputController = (KeyboardHelper) singleton.keyboardHelperProvider.get();
         this.copyController = (ClipboardCopier) singleton.clipboardCopierProvider.get();
         this.checkInternetPermission = (ConnectivityHelper) singleton.connectivityHelperProvider.get();
         this.productsPurchaseHelper = (ApiRepository) singleton.apiRepositoryProvider.get();
         this.networkMonitor = (NetworkMonitor) singleton.networkMonitorProvider.get();
         this.nativeAdController = (NativeAdManager) singleton.nativeAdManagerProvider.get();
         // The binding comes from the activity component; the helpers above all come from the
         // singleton component.
         this.binding = (TutorialBinding) component.tutorialBindingProvider.get();
      }

   }

   public TutorialActivity() {
      // Context-available listeners run during super.onCreate, before the binding is first read
      // below.
      this.addOnContextAvailableListener(new ContextAvailableListener(this, 13));
   }

   @Override
   public final void initViews() {
      // demoMode stays 0 unless onCreate read a "demo" extra of 1, and no other value closes the
      // screen.
      if(this.demoMode == 1) {
         this.finish();
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView or
      // the platform throws.
      this.requestWindowFeature(1);
      TutorialBinding tutorialBinding = this.binding;
      if(tutorialBinding == null) {
         ParamChecks.throwUninitialized("binding");
         throw null;
      }

      this.setContentView(tutorialBinding.root);
      Window window = this.getWindow();
      ParamChecks.checkNotNullExpressionValue(window, "getWindow(...)");
      AppUtils.hideStatusBar(window);

      try {
         // 32 is SOFT_INPUT_ADJUST_RESIZE, so the layout resizes when the keyboard opens; failures
         // are ignored.
         this.getWindow().setSoftInputMode(32);
      } catch (Exception ignored) {
      }

      BaseBundle extras = this.getIntent().getExtras();
      if(extras != null) {
         // getInt returns 0 for a missing key, so an intent without "demo" leaves demoMode at 0.
         this.demoMode = extras.getInt("demo");
      }

      DictionaryHelper.logAnalyticsEvent(this, "Tutorial_Launch");
      TutorialBinding currentBinding = this.binding;
      if(currentBinding == null) {
         ParamChecks.throwUninitialized("binding");
         throw null;
      }

      // Night mode uses tt_color for both the status bar and the container; day mode uses
      // app_color for the status bar and white for the container.
      boolean nightMode = this.getSharedPrefsHelper().isNightMode();
      View container = currentBinding.container;
      if(nightMode) {
         int color = ColorResolver.getColor(this, R.color.tt_color);
         this.getWindow().setStatusBarColor(color);
         container.setBackgroundColor(color);
      } else {
         this.getWindow().setStatusBarColor(ColorResolver.getColor(this, R.color.app_color));
         container.setBackgroundColor(ColorResolver.getColor(this, R.color.white));
      }
   }

   @Override
   public final void onResume() {
      super.onResume();

      // Analytics failures are swallowed so that they cannot break resuming the screen.
      try {
         FirebaseAnalytics analytics = this.getFirebaseAnalytics();
         Bundle bundle = new Bundle();
         bundle.putString("screen_name", "TutorialActivityS");
         bundle.putString("screen_class", "TutorialActivity");
         analytics.logEvent("screen_view", bundle);
      } catch (Exception ignored) {
      }
   }
}
