/*
 * Builds a screen from the activity_widget layout. onCreate inflates the layout, checks that every
 * required child view exists, keeps the root and the back text view in a SimpleBinding, and puts a
 * click listener on that view. inject copies services from the singleton component into inherited
 * fields; the initialized flag makes that copy happen at most once.
 */
package com.dravotra.translate.voice.app.activities.widgets;

import ads.AdsManager;

import analytics.AnalyticsManager;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import billing.BillingManager;

import binding.SimpleBinding;

import com.dravotra.translate.voice.app.R;

import app.di.ActivityComponent;
import app.di.SingletonComponent;

import coroutines.AppDispatcher;

import databinding.BarBinding;

import injection.ActivityInjectionListener;

import injectors.WidgetsActivityInjector;

import listeners.ActivityClickListener;

import managers.LanguageManager;
import managers.PreferenceManager;
import managers.SpeechManager;
import managers.TranslationManager;

import coroutines.AppScope;

import storage.HistoryStore;
import storage.LocalStore;

import translation.ConfigRepository;

import updates.UpdateManager;

import views.ViewFinder;

public final class WidgetsActivity extends BaseActivity {
    /**
     * Set in onCreate only after every required view is found. Its child is the back text view,
     * not the text view with id text.
     */
    public SimpleBinding binding;
    public boolean initialized = false;

    public WidgetsActivity() {
        super();
        // Hands a listener tied to this activity to s() while the object is still being built, so
        // it is in place before any lifecycle callback runs.
        s(new ActivityInjectionListener(this, 22));
    }

    @Override
    public final void handleBackPressed() {
    }

    // Field injection from the singleton component, done once
    @Override
    public final void inject() {
        // The flag is set before any provider is read, so a later call returns at once even if a
        // lookup threw part way through.
        if (!this.initialized) {
            this.initialized = true;
            // Both casts assume j() returns an object that is a WidgetsActivityInjector and an
            // ActivityComponent; anything else throws ClassCastException.
            SingletonComponent component = ((ActivityComponent) ((WidgetsActivityInjector) j())).singletonComponent;
            this.localStore = (LocalStore) component.localStoreProvider.get();
            this.dispatcher = (AppDispatcher) component.dispatcherProvider.get();
            this.appScope = (AppScope) component.appScopeProvider.get();
            this.speechManager = (SpeechManager) component.speechManagerProvider.get();
            this.billingManager = (BillingManager) component.billingManagerProvider.get();
            AnalyticsManager analyticsManager = (AnalyticsManager) component.analyticsManagerProvider.get();
            this.preferenceManager = (PreferenceManager) component.preferenceManagerProvider.get();
            this.translationManager = (TranslationManager) component.translationManagerProvider.get();
            this.languageManager = (LanguageManager) component.languageManagerProvider.get();
            this.historyStore = (HistoryStore) component.historyStoreProvider.get();
            this.updateManager = (UpdateManager) component.updateManagerProvider.get();
            this.adsManager = (AdsManager) component.adsManagerProvider.get();
            this.configRepository = (ConfigRepository) component.configRepositoryProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(R.layout.activity_widget, null, false);
        // i always holds the id being checked, so the exception at the end names the first view
        // that is missing. For example, if back is found but bar is absent, i is R.id.bar when
        // control drops out of the chain.
        int i = R.id.back;
        TextView myTextView = (TextView) ViewFinder.findChildViewById(R.id.back, inflate);
        if (myTextView != null) {
            i = R.id.bar;
            View barView = ViewFinder.findChildViewById(R.id.bar, inflate);
            if (barView != null) {
                BarBinding.bind(barView);
                // The root is cast without a check, so a layout whose root is not a
                // ConstraintLayout throws ClassCastException here, before the remaining ids are
                // checked.
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                i = R.id.layout;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(R.id.layout, inflate);
                if (constraintLayout2 != null) {
                    i = R.id.layout1;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(R.id.layout1, inflate);
                    if (linearLayout != null) {
                        i = R.id.layout2;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(R.id.layout2, inflate);
                        if (linearLayout2 != null) {
                            i = R.id.text;
                            TextView myTextView2 = (TextView) ViewFinder.findChildViewById(R.id.text, inflate);
                            if (myTextView2 != null) {
                                // Only the root and the back view are kept. layout, layout1,
                                // layout2 and text are looked up just to prove that they exist.
                                this.binding = new SimpleBinding(constraintLayout, myTextView);
                                setContentView(constraintLayout);
                                ((TextView) this.binding.child).setOnClickListener(new ActivityClickListener(this, 9));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The message carries the full
        // resource name of the id left in i.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
