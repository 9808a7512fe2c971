/*
 * A tabbed history screen for translations, favourites and conversations, with one ViewModelLazy
 * per view model. onCreate applies the theme, attaches a HistoryPagerAdapter to the ViewPager2 and
 * links the TabLayout to it. It registers a HistoryPageCallback and wires the back and action
 * buttons. When the "pos" extra is 1, it runs a delayed task on the binding. setIndicatorVisible
 * shows the action button only for tab index 1. Non-premium users with a connection get a native
 * ad, and onResume logs a screen_view event.
 */
package com.dravotra.translate.voice.app.activities;

import colors.ColorResolver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager2.widget.ViewPager2;

import app.dictionary.SharedState;
import com.google.android.material.tabs.TabLayout;
import app.listeners.SharedClickListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel;
import com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel;
import com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel;

import kotlin.jvm.internal.Reflection;

import app.di.HiltActivityBase;

import app.listeners.DataStoreFileFactory;
import app.listeners.HistoryPagerAdapter;
import app.listeners.ParamChecks;
import app.listeners.ViewModelSource;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayoutMediator;
import app.tabs.HistoryPageCallback;

import app.dictionary.DictionaryHelper;

import app.lambdas.TaggedCallback;

import callbacks.DeleteToggleListener;
import callbacks.Dismissible;
import callbacks.HistoryListener;

import binding.HistoryBinding;

import app.ui.listeners.DispatchingClickListener;

import app.tasks.TaskRunnable;

public final class HistoryActivity extends HiltActivityBase implements DeleteToggleListener, HistoryListener {
    public static final int DEFAULT_TAB;
    public HistoryBinding binding;
    public Dismissible firstListener;
    public Dismissible secondListener;

    public Dismissible thirdListener;

    public int startTab;

    /**
     * Each ViewModelLazy takes the view-model class plus store, factory and extras producers, and
     * creates the view model only when its value is first read. Each of the three lazies uses its
     * own pair of ViewModelSource tags and its own DataStoreFileFactory tag.
     */
    public final ViewModelLazy translationViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(TranslationViewModel.class),
            new ViewModelSource(this, 0),
            new ViewModelSource(this, 1),
            new DataStoreFileFactory(null, 0, this)
    );

    public final ViewModelLazy favViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(FavViewModel.class),
            new ViewModelSource(this, 2),
            new ViewModelSource(this, 3),
            new DataStoreFileFactory(null, 1, this)
    );

    public final ViewModelLazy conversationViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MyConversationViewModel.class),
            new ViewModelSource(this, 4),
            new ViewModelSource(this, 5),
            new DataStoreFileFactory(null, 2, this)
    );

    static {
        DEFAULT_TAB = 0;
    }

    public HistoryActivity() {
        super(3);
    }

    @Override
    public final void onStopped() {
    }

    @Override
    public final void setPlaying(boolean playing) {
    }

    @Override
    public final void onAudioReady(boolean ready) {
    }

    public final HistoryBinding getBinding() {
        HistoryBinding historyBinding = this.binding;
        if (historyBinding != null) {
            return historyBinding;
        }
        ParamChecks.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Only tab index 1 gets visibility 0 for actionButton; every other index gets 4.
     */
    public final void setIndicatorVisible(int tab) {
        if (tab == 1) {
            getBinding().actionButton.setVisibility(0);
        } else {
            getBinding().actionButton.setVisibility(4);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().root);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.startTab = extras.getInt("pos");
        }
        // Logged on every onCreate, before any view setup.
        DictionaryHelper.logAnalyticsEvent(this, "History_Secreen_Lanuch");
        // The light branch leaves the header and body colours at their layout defaults and styles
        // only the tabs and the ad container.
        if (getSharedPrefsHelper().isDarkTheme()) {
            HistoryBinding themedBinding = getBinding();
            int white = ColorResolver.getColor(getActivityContext(), R.color.white);
            int greydark = ColorResolver.getColor(getActivityContext(), R.color.greydark);
            themedBinding.backButton.setColorFilter(white);
            themedBinding.actionButton.setColorFilter(white);
            themedBinding.titleText.setTextColor(white);
            TabLayout tabLayout = themedBinding.tabLayout;
            tabLayout.setSelectedTabIndicatorColor(white);
            // The first argument is the colour of unselected tabs and the second is the colour of
            // the selected tab.
            tabLayout.setTabTextColors(greydark, white);
            int colorDark = ColorResolver.getColor(getActivityContext(), R.color.darkTheme);
            themedBinding.headerLayout.setBackgroundColor(colorDark);
            tabLayout.setBackgroundColor(ColorResolver.getColor(getActivityContext(), R.color.bg_color_night));
            int colorDarks = ColorResolver.getColor(getActivityContext(), R.color.bg_color_night);
            themedBinding.bodyLayout.setBackgroundColor(colorDarks);
            int colorDarks2 = ColorResolver.getColor(getActivityContext(), R.color.bg_color_night);
            themedBinding.adContainer.setBackgroundColor(colorDarks2);
        } else {
            HistoryBinding themedBinding = getBinding();
            int colorPrimary = ColorResolver.getColor(getActivityContext(), R.color.app_color);
            int greydark = ColorResolver.getColor(getActivityContext(), R.color.greydark);
            TabLayout tabLayout = themedBinding.tabLayout;
            tabLayout.setSelectedTabIndicatorColor(colorPrimary);
            tabLayout.setTabTextColors(greydark, colorPrimary);
            tabLayout.setBackgroundColor(ColorResolver.getColor(getActivityContext(), R.color.white));
            int colorWhite = ColorResolver.getColor(getActivityContext(), R.color.white);
            themedBinding.adContainer.setBackgroundColor(colorWhite);
        }
        final HistoryBinding binding = getBinding();
        HistoryPagerAdapter pagerAdapter = new HistoryPagerAdapter(this, this);
        ViewPager2 viewPager = binding.viewPager;
        viewPager.setAdapter(pagerAdapter);
        TaggedCallback tabConfigurator = new TaggedCallback(29, this);
        final TabLayout tabLayout = binding.tabLayout;
        // Link the tabs to the pager and keep them in sync with its adapter.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, tabConfigurator);
        // attach must follow viewPager.setAdapter, because TabLayoutMediator needs an adapter
        // already set when it attaches.
        mediator.attach();
        HistoryPageCallback pageChangeCallback = new HistoryPageCallback(this);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        SharedClickListener backClickListener = new SharedClickListener(5, this);
        binding.backButton.setOnClickListener(backClickListener);
        // The action button is wired to DispatchingClickListener tag 1 with the binding.
        DispatchingClickListener addItem = new DispatchingClickListener(binding, 1, this);
        binding.actionButton.setOnClickListener(addItem);
        // startTab is 0 unless the "pos" extra was given.
        if (startTab == 1) {
            // Posted to the main looper, so it runs 100 ms after onCreate has returned and the
            // pager has been set up. It happens only when startTab is 1; otherwise the pager stays
            // on its first page.
            new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(9, binding), 100L);
        }
        // The same gate as the other screens: a native ad only for non-premium users who are
        // online. No second ad slot name is passed.
        if (!getSharedPrefsHelper().isPremium() && getCheckInternetPermission().isConnected()) {
            getBinding().adContainer.setVisibility(0);
            boolean firstAdEnabled = SharedState.H;
            boolean secondAdEnabled = SharedState.W;
            LinearLayout linearLayout = getBinding().adContainer;
            configure(false, firstAdEnabled, "Small_native_all", secondAdEnabled, "", linearLayout, false, SharedState.p);
        } else {
            getBinding().adContainer.setVisibility(8);
        }
    }

    @Override
    public final void onResume() {

        super.onResume();

        try {
            // Any failure while logging is ignored, so it cannot affect the screen after
            // super.onResume has run.
            FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "HistoryActivityS");
            bundle.putString("screen_class", "HistoryActivity");
            firebaseAnalytics.logEvent("screen_view", bundle);
        } catch (Exception unused) {
        }
    }


}
