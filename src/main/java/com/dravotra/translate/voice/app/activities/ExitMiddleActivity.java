/*
 * Shows an intermediate exit screen with shortcut buttons, a native ad and a translation-style
 * picker. The picker's choice is read from "translationStylePos" in preferences. The binding, the
 * style adapter and a third value are each held in a lazy holder and read through getValue.
 * onCreate sets up the views, fills the adapter with three styles and creates a coroutine job on
 * the main dispatcher. onResume starts that job and onDestroy cancels it. Back first closes the
 * style panel if it is open; otherwise it returns to MainActivity and finishes, which is also what
 * happens when a screen opened through launcher returns.
 */
package com.dravotra.translate.voice.app.activities;

import actions.ActivityAction;

import adapters.TranslationStyleAdapter;

import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResult;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import com.dravotra.translate.voice.app.MainActivity;

import contracts.ResultContract;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import databinding.ExitMiddleBinding;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import extensions.ViewExtensions;

import factories.ValueFactory;

import helpers.EventLogger;

import java.util.ArrayList;

import result.ResultLauncher;

import lazy.Lazies;
import lazy.LazyValue;

import models.TranslationStyle;

import providers.BindingProvider;

import results.ResultCallback;

import screens.ExitMiddleClickListener;
import screens.ExitMiddleLoadBlock;

public final class ExitMiddleActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;
    public ResultLauncher launcher;
    /**
     * getBinding reads through this holder on every call, and onCreate needs it before
     * setContentView.
     */
    public final LazyValue bindingLazy = Lazies.lazyOf(new BindingProvider(this,6));
    public final LazyValue adapterLazy = Lazies.lazyOf(new ValueFactory(6));
    public final LazyValue translationStyleLazy = Lazies.lazyOf(new ValueFactory(7));
    /**
     * Null until onCreate creates it; onDestroy cancels it so the block does not outlive the
     * screen.
     */
    public Job loadJob;

    @Override
    public final void onBackAction() {
        // A visible style panel takes the first back press; only a second press leaves the screen.
        View translationStyleLayout = getBinding().translationStyleLt;
        if (translationStyleLayout.getVisibility() == View.VISIBLE) {
            ConstraintLayout translationStyleLt = getBinding().translationStyleLt;
            ViewExtensions.hide(translationStyleLt);
            return;
        }
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity instead of
        // stacking a new one.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
       Job loadJob2 = this.loadJob;
        if (loadJob2 != null) {
            // Cancels with no cause; cancelling a job that has already completed has no effect.
            loadJob2.cancel((java.util.concurrent.CancellationException) null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Job loadJob2 = this.loadJob;
        if (loadJob2 != null) {
            // The job is launched lazily and started here, so it begins on the first resume;
            // start() on a job that has already started does nothing.
            loadJob2.start();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);

        // setSaveEnabled(false) keeps this button's state out of the saved view hierarchy, so it
        // is not restored after recreation.
        getBinding().styleButton.setSaveEnabled(false);
        showNativeAd("BACK_MIDDLE_NATIVE_ID",false,false,false,false,
                false,"4_icon_native_bottom", getBinding().adNative,true);

       this.loadJob = CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null, CoroutineStart.LAZY, new ExitMiddleLoadBlock(
                this, null
        ), 1);

        getBinding().styleButton.setOnClickListener(new ExitMiddleClickListener(this,1));
        getBinding().translateButton.setOnClickListener(new ExitMiddleClickListener(this,2));
        getBinding().voiceButton.setOnClickListener(new ExitMiddleClickListener(this,3));
        getBinding().cameraButton.setOnClickListener(new ExitMiddleClickListener(this,4));

        getBinding().closeButton.setOnClickListener(new ExitMiddleClickListener(this,5));
        getBinding().exitButton.setOnClickListener(new ExitMiddleClickListener(this,6));
        getBinding().cancelButton.setOnClickListener(new ExitMiddleClickListener(this,7));
        getBinding().confirmButton.setOnClickListener(new ExitMiddleClickListener(this,0));

        RecyclerView recStyle = getBinding().recStyle;
        recStyle.setLayoutManager(new LinearLayoutManager(this));
        LazyValue adapterLazy2 = this.adapterLazy;
        recStyle.setAdapter((TranslationStyleAdapter)adapterLazy2.getValue());

        TranslationStyleAdapter adapter = (TranslationStyleAdapter)adapterLazy2.getValue();
        ArrayList styles = new ArrayList<>();

        // Each style pairs two strings, and the first string of each is the one
        // applyTranslationStyle shows for positions 0, 1 and 2 in the same order.
        String string = getString(2131952322);
        String string2 = getString(2131952234);
        styles.add(new TranslationStyle(string, string2));



        String string3 = getString(2131952321);
        String string4 = getString(2131952235);
        styles.add(new TranslationStyle(string3, string4));


        String string5 = getString(2131952320);
        String string6 = getString(2131951702);
        styles.add(new TranslationStyle(string5, string6));


        adapter.items = styles;
        adapter.notifyDataSetChanged();
        TranslationStyleAdapter adapter2 = (TranslationStyleAdapter)adapterLazy2.getValue();
        // The stored position defaults to 0, so the first style is selected when nothing has been
        // saved.
        adapter2.selectedPosition = getAppPreferences().preferences.getInt("translationStylePos", 0);
        adapter2.notifyDataSetChanged();
        // Applying the saved style also logs that style's click event on every creation.
        applyTranslationStyle(getAppPreferences().preferences.getInt("translationStylePos", 0));
        TranslationStyleAdapter adapter3 = (TranslationStyleAdapter)adapterLazy2.getValue();
        adapter3.onItemSelected = new ActivityAction(this,10);
        // Registered at the end of onCreate, before the activity starts; onLauncherResult handles
        // what comes back.
        this.launcher = (ResultLauncher) registerForActivityResult(new ResultContract(6), new ResultCallback(this,18));
    }

    public final ExitMiddleBinding getBinding() {
        Object value = this.bindingLazy.getValue();
        return (ExitMiddleBinding)value;
    }

    public final void applyTranslationStyle(int style) {
        // Only 0, 1 and 2 change the text and log an event. Any other value returns silently; for
        // example, 3 fails both the style != 1 and style != 2 checks and returns.
        if (style == 0) {
            EventLogger.log( this,"4_icon_simple_click");
            getBinding().styleDescription.setText(getString(2131952322));
            return;
        }
        if (style != 1) {
            if (style != 2) return;
            EventLogger.log( this,"4_icon_broadcast_click");
            getBinding().styleDescription.setText(getString(2131952320));
            return;
        }
        EventLogger.log( this,"4_icon_ordinary_click");
        getBinding().styleDescription.setText(getString(2131952321));
    }

    /** Back from a shortcut screen opened here: the user stays in the app, on the home screen. */
    public final void onLauncherResult(ActivityResult result) {
        onBackAction();
    }
}
