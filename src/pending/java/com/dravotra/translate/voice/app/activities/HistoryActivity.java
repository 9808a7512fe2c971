package com.dravotra.translate.voice.app.activities;

import app.colors.ColorResolver;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.lifecycle.h1_2;
import androidx.recyclerview.widget.l1_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.datepicker.m_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel;
import com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel;
import com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel;

import app.reflect.KClassFactory;

import app.di.HiltActivityBase;

import app.listeners.DataStoreFileFactory;
import app.listeners.HistoryPagerAdapter;
import app.listeners.ParamChecks;
import app.listeners.ViewModelSource;

import java.util.ArrayList;
import java.util.List;

import app.tabs.TabLayoutMediator;
import app.tabs.TabLayoutPageCallback;
import app.tabs.ViewPagerTabListener;

import app.dictionary.DictionaryHelper;

import app.lambdas.TaggedCallback;

import app.history.DeleteToggleListener;
import app.history.Dismissible;
import app.history.HistoryListener;

import app.databinding.HistoryBinding;

import app.ui.listeners.DispatchingClickListener;

import app.runnables.TaggedRunnable;

/**
 * Tabbed history screen backed by three lazily created view models for translations, favourites
 * and conversations.
 */
public final class HistoryActivity extends HiltActivityBase implements DeleteToggleListener, HistoryListener {
    public static final int DEFAULT_TAB;
    public HistoryBinding binding;
    public Dismissible firstListener;
    public Dismissible secondListener;

    public Dismissible thirdListener;

    public int startTab;

    public final h1_2 translationViewModel = new h1_2(
            KClassFactory.create(TranslationViewModel.class),
            new ViewModelSource(this, 1),
            new ViewModelSource(this, 0),
            new DataStoreFileFactory(null, 0, this)
    );

    public final h1_2 favViewModel = new h1_2(
            KClassFactory.create(FavViewModel.class),
            new ViewModelSource(this, 3),
            new ViewModelSource(this, 2),
            new DataStoreFileFactory(null, 1, this)
    );

    public final h1_2 conversationViewModel = new h1_2(
            KClassFactory.create(MyConversationViewModel.class),
            new ViewModelSource(this, 5),
            new ViewModelSource(this, 4),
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
     * The action button appears only on tab 1. INVISIBLE (4) rather than GONE keeps the header
     * layout from shifting.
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
        DictionaryHelper.logAnalyticsEvent(this, "History_Secreen_Lanuch");
        if (getSharedPrefsHelper().isDarkTheme()) {
            HistoryBinding themedBinding = getBinding();
            int white = ColorResolver.getColor(getActivityContext(), R.color.white);
            int greydark = ColorResolver.getColor(getActivityContext(), R.color.greydark);
            themedBinding.backButton.setColorFilter(white);
            themedBinding.actionButton.setColorFilter(white);
            themedBinding.titleText.setTextColor(white);
            TabLayout tabLayout = themedBinding.tabLayout;
            tabLayout.setSelectedTabIndicatorColor(white);
            tabLayout.setTabTextColors(TabLayout.d(greydark, white));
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
            tabLayout.setTabTextColors(TabLayout.d(greydark, colorPrimary));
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
        // Attaching the mediator by hand: it may attach only once, and it needs the pager's
        // adapter before the tabs can be built from it.
        if (mediator.attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.adapter = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.attached = true;
        TabLayoutPageCallback pageCallback = new TabLayoutPageCallback(tabLayout);
        androidx.viewpager2.adapter.c_2 pageCallbacks = viewPager.c;
        ((List) pageCallbacks.b).add(pageCallback);
        ViewPagerTabListener tabListener = new ViewPagerTabListener(viewPager, true);
        ArrayList tabListeners = tabLayout.P;
        // The listener is added only if not already present, so a tab selection does not page the
        // pager twice.
        if (!tabListeners.contains(tabListener)) {
            tabListeners.add(tabListener);
        }
        // Watches the adapter so the tabs are rebuilt whenever its data changes.
        l1_2 adapterObserver = new l1_2(2, mediator);
        mediator.adapter.a.registerObserver(adapterObserver);
        mediator.populateTabsFromPagerAdapter();
        // Selects the tab that matches the pager's current page once the tabs exist.
        tabLayout.j(viewPager.getCurrentItem(), 0.0F, true, true, true);
        androidx.viewpager2.adapter.c_2 pageChangeCallback = new androidx.viewpager2.adapter.c_2(2, this);
        ((List) pageCallbacks.b).add(pageChangeCallback);
        m_2 backClickListener = new m_2(5, this);
        binding.backButton.setOnClickListener(backClickListener);
        DispatchingClickListener addItem = new DispatchingClickListener(binding, 1, this);
        binding.actionButton.setOnClickListener(addItem);
        if (startTab == 1) {
            // Opening on tab 1 is delayed by 100 ms, which gives the pager time to lay out before
            // it is moved.
            new Handler(Looper.getMainLooper()).postDelayed(new TaggedRunnable(9, binding), 100L);
        }
        if (!getSharedPrefsHelper().isPremium() && getCheckInternetPermission().isConnected()) {
            getBinding().adContainer.setVisibility(0);
            boolean firstAdEnabled = k4_2.H;
            boolean secondAdEnabled = k4_2.W;
            LinearLayout linearLayout = getBinding().adContainer;
            // The second ad unit id is empty here, unlike the other screens.
            loadNativeAd(false, firstAdEnabled, "Small_native_all", secondAdEnabled, "", linearLayout, false, k4_2.p);
        } else {
            getBinding().adContainer.setVisibility(8);
        }
    }

    @Override
    public final void onResume() {

        super.onResume();

        try {
            FirebaseAnalytics firebaseAnalytics = getFirebaseAnalytics();
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "HistoryActivityS");
            bundle.putString("screen_class", "HistoryActivity");
            firebaseAnalytics.a(bundle, "screen_view");
        } catch (Exception unused) {
        }
    }


}
