/*
 * Shows the exit panel: exit, stay, share, rate, close and a privacy link, with a native ad for
 * users who are not premium and are connected. Back returns to MainActivity with CLEAR_TOP and
 * finishes. The launcher registered last in onCreate only logs an event when its screen returns.
 */
package com.dravotra.translate.voice.app.activities;

import actions.ActivityAction;

import android.content.Intent;
import android.os.Bundle;
import helpers.EventLogger;
import androidx.activity.result.ActivityResult;
import android.view.View;

import base.BaseActivity;

import com.dravotra.translate.voice.app.MainActivity;

import config.RemoteFlags;

import contracts.ResultContract;

import databinding.ExitPanelBinding;

import extensions.ViewExtensions;

import result.ResultLauncher;

import lazy.Lazies;
import lazy.LazyValue;

import providers.BindingProvider;

import results.ResultCallback;

import screens.ExitPanelClickListener;

public final class ExitPanelActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public ResultLauncher launcher;
    /**
     * getBinding reads through this holder on every call, and the root it returns is what onCreate
     * passes to setContentView.
     */
    public final LazyValue bindingLazy = Lazies.lazyOf(new BindingProvider(this,7));

    @Override
    public final void onBackAction() {
        startActivity(new Intent(this,MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        ExitPanelBinding binding = getBinding();


        // Unlike the camera menu, this check ignores exitNativeEnabled and only passes it on to
        // showNativeAd.
        if (!getAppPreferences().isPremium() && getConnectivityState().isConnected()) {
            binding.adNative.setVisibility(View.VISIBLE);

            showNativeAd("EXIT_NATIVE_ID",RemoteFlags.exitNativeEnabled,
                    RemoteFlags.exitNativeLarge,RemoteFlags.exitNativeShimmer,
                    RemoteFlags.exitNativeColored,RemoteFlags.exitNativeButtonTop,
                    "EXIT_NATIVE",binding.adNative, false);
        } else {
            // GONE also frees the ad's space for premium or offline users.
            binding.adNative.setVisibility(View.GONE);
        }

        getIntent().getBooleanExtra("fromHome", false);

        getBinding().exitButton.setOnClickListener(new ExitPanelClickListener(this,0));
        ViewExtensions.setSafeClickListener(getBinding().privacyPolicy,new ActivityAction(this,11));
        getBinding().stayButton.setOnClickListener(new ExitPanelClickListener(this,1));
        getBinding().shareButton.setOnClickListener(new ExitPanelClickListener(this,2));
        getBinding().rateButton.setOnClickListener(new ExitPanelClickListener(this,3));
        getBinding().closeButton.setOnClickListener(new ExitPanelClickListener(this,4));
        // Registered in onCreate, before the activity starts; results come back to
        // onLauncherResult.
        this.launcher = (ResultLauncher) registerForActivityResult(new ResultContract(6), new ResultCallback(this,19));
    }

    public final ExitPanelBinding getBinding() {
        Object value = this.bindingLazy.getValue();
        return (ExitPanelBinding)value;
    }

    /** Back from the store page opened by rate: the panel stays for the exit or stay choice. */
    public final void onLauncherResult(ActivityResult result) {
        EventLogger.log(this, "exit_panel_rate_return");
    }
}
