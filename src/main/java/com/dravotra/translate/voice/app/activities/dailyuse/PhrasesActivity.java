/*
 * Shows the phrases of one daily-use category, translated in two passes, one per daily language.
 * onCreate reads the category position from the intent, starts a collector on the view model's
 * state and calls checkInternetAndTranslate. translatePhrase sends the category's phrase text from
 * the language at index 27 to the language chosen by the current state. postTranslationResults
 * splits each result into phrases and stores the first pass. It then switches state and requests
 * the second pass, pairs both passes into PhrasesData.phraseItems and sets SUCCESS. The adapter
 * built in injectDependencies shows those shared items, and the pause, resume and destroy handlers
 * reset their playing flags.
 */
package com.dravotra.translate.voice.app.activities.dailyuse;

import androidx.lifecycle.ViewModelLazy;

import coroutines.AppScope;
import coroutines.CoroutineLauncher;

import injection.ContextAvailableListener;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.di.ActivityComponent;
import app.di.SingletonComponent;

import android.app.Activity;
import screens.CheckedChangeHandler;

import phrases.DailyUsesAdapter;
import phrases.PhraseCategory;
import phrases.PhraseItem;
import phrases.PhrasesActivityInjector;
import phrases.PhrasesAdCallback;
import phrases.PhrasesClickHandler;
import phrases.PhrasesLazyProvider;
import phrases.PhrasesViewModel;
import phrases.StateCollector;
import phrases.TranslationState;
import conversation.ViewModelProducer;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.RemoteFlags;

import adsbase.AdLoader;

import ads.AdsManager;

import billing.BillingManager;

import kotlin.collections.CollectionsKt;

import dispatch.WorkDispatcher;

import helpers.ClickHandler;

import lazy.LazyFactory;
import lazy.LazyValue;

import app.network.NetworkMonitor;

import kotlin.jvm.internal.Reflection;

import services.AppService;

import translate.TranslateBaseActivity;

import utils.Analytics;
import utils.ClipboardHelper;
import utils.LanguageUtils;
import utils.PhrasesData;
import utils.SpeechRecognizerHelper;
import tts.TextToSpeechHelper;
import utils.TranslationHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import databinding.ActivityPhrasesBinding;
import databinding.DailyUsesAppBarBinding;

import storage.AppPreferences;
import data.HistoryRepository;

import models.Language;

public final class PhrasesActivity extends TranslateBaseActivity {
    public final LazyValue bindingLazy;
    /**
     * Built in the constructor from three producers; as an AndroidX ViewModelLazy, it creates the
     * view model on the first getViewModel call.
     */
    public final ViewModelLazy viewModel;
    /**
     * Guards injectDependencies so the component is read only once per instance.
     */
    public boolean isInjected;
    public final LazyValue listLazy;
    public static final int defaultPosition = 0;
    /**
     * Category position, -1 until onCreate reads the intent extra; translatePhrase uses it to pick
     * the phrase text and onCreate uses it for the title.
     */
    public int itemPosition;
    /**
     * Set in injectDependencies and read through getDailyUsesAdapter, which throws
     * IllegalStateException until then.
     */
    public DailyUsesAdapter dailyUsesAdapter;

    public final ActivityPhrasesBinding getBinding() {
        return (ActivityPhrasesBinding) this.bindingLazy.getValue();
    }

    public final PhrasesViewModel getViewModel() {
        return (PhrasesViewModel) this.viewModel.getValue();
    }

    public final DailyUsesAdapter getDailyUsesAdapter() {
        DailyUsesAdapter dailyUsesAdapter = this.dailyUsesAdapter;
        if (dailyUsesAdapter == null) {
            throw new IllegalStateException("lateinit property dailyUsesAdapter has not been initialized");
        }
        return dailyUsesAdapter;
    }

    @Override
    public final void onRegisterAds() {
        // Shows the back interstitial when dailyUsesBackInterstitialEnabled allows it;
        // PhrasesAdCallback receives this activity.
        this.getInterstitialAds().showInterstitial("daily_uses_back_interstitial", this, RemoteFlags.dailyUsesBackInterstitialEnabled, "daily_uses_back_interstitial", new PhrasesAdCallback(this, 0));
    }

    @Override
    public final void injectDependencies() {
        // isInjected is set before any lookup, so a second call returns at once.
        if (!this.isInjected) {
            this.isInjected = true;
            ActivityComponent appComponent = (ActivityComponent) (PhrasesActivityInjector) this.generatedComponent();
            SingletonComponent singletonComponent = appComponent.singletonComponent;
            appPreferences = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            appScope = (AppScope) singletonComponent.appScopeProvider.get();
            workDispatcher = (WorkDispatcher) singletonComponent.workDispatcherProvider.get();
            translationHelper = (TranslationHelper) singletonComponent.translationHelperProvider.get();
            adsManager = (AdsManager) singletonComponent.adsManagerProvider.get();
            AppService appService = (AppService) singletonComponent.appServiceProvider.get();
            speechRecognizerHelper = (SpeechRecognizerHelper) singletonComponent.speechRecognizerProvider.get();
            textToSpeechHelper = (TextToSpeechHelper) singletonComponent.textToSpeechProvider.get();
            clipboardHelper = (ClipboardHelper) singletonComponent.clipboardProvider.get();
            historyRepository = (HistoryRepository) singletonComponent.historyProvider.get();
            billingManager = (BillingManager) singletonComponent.billingProvider.get();
            networkMonitor = (NetworkMonitor) singletonComponent.networkMonitorProvider.get();
            adLoader = (AdLoader) singletonComponent.adLoaderProvider.get();
            // These separate provider lookups feed only the adapter built below.
            TextToSpeechHelper textToSpeech = (TextToSpeechHelper) singletonComponent.textToSpeechProvider.get();
            ClipboardHelper clipboard = (ClipboardHelper) singletonComponent.clipboardProvider.get();
            AppPreferences prefs = (AppPreferences) singletonComponent.appPreferencesProvider.get();
            Activity activity = appComponent.activity;
            // The adapter takes the component's activity plus the clipboard, speech and
            // preferences helpers.
            dailyUsesAdapter = new DailyUsesAdapter(activity, clipboard, textToSpeech, prefs);
        }
    }

    @Override
    public final void onTranslationReset() {
    }

    @Override
    public final void onListenStateChanged(boolean isListening) {
    }

    @Override
    public final void onSpeakStateChanged(boolean isSpeaking) {
    }

    @Override
    public final void postTranslationResults(String inputText, boolean isError, Language fromLang, Language toLang) {
        Log.d(logTag, "postTranslationResults Called TranslateBaseActivity");
        Log.d("ttt", "postTranslationResults");
        if (!inputText.equals("")) {
            switch (((TranslationState) ((MutableStateFlow) this.getViewModel().state.flow).getValue()).ordinal()) {
                case 0:
                    try {
                        PhrasesViewModel phrasesViewModel = this.getViewModel();
                        // the translated phrases come back joined by "#@"
                        Pattern nativePattern = Pattern.compile("#@");
                        // The split keeps trailing empty parts: "a#@b#@" gives ["a", "b", ""], and
                        // text without the separator gives a one-element list.
                        Matcher matcher = nativePattern.matcher(inputText);
                        List phrases;
                        if (!matcher.find()) phrases = CollectionsKt.listOf(inputText.toString());
                        else {
                            ArrayList list = new ArrayList(10);
                            int number = 0;
                            do {
                                String nativePhrase = inputText.subSequence(number, matcher.start()).toString();
                                list.add(nativePhrase);
                                number = matcher.end();
                            } while (matcher.find());
                            String lastElement = inputText.subSequence(number, inputText.length()).toString();
                            list.add(lastElement);
                            phrases = list;
                        }
                        String[] phrasesArray = (String[]) ((Collection) phrases).toArray(new String[0]);
                        // Kept on the view model so the second pass can pair against it.
                        phrasesViewModel.firstTranslations = phrasesArray;
                    } catch (Exception e) {
                    }
                    // SECOND must be set before translatePhrase because translatePhrase picks the
                    // target language from the current state. This runs even when the split above
                    // threw, and then firstTranslations keeps its earlier value.
                    getViewModel().setState(TranslationState.SECOND);
                    this.translatePhrase(itemPosition);
                    break;
                case 1:
                    try {
                        PhrasesViewModel phrasesViewModel = this.getViewModel();
                        // the translated phrases come back joined by "#@"
                        Pattern nativePattern = Pattern.compile("#@");
                        // Same split as the first pass, for example "x#@y" gives ["x", "y"].
                        Matcher matcher = nativePattern.matcher(inputText);
                        List phrases;
                        if (!matcher.find()) phrases = CollectionsKt.listOf(inputText.toString());
                        else {
                            ArrayList list = new ArrayList(10);
                            int number = 0;
                            do {
                                String nativePhrase = inputText.subSequence(number, matcher.start()).toString();
                                list.add(nativePhrase);
                                number = matcher.end();
                            } while (matcher.find());
                            String lastElement = inputText.subSequence(number, inputText.length()).toString();
                            list.add(lastElement);
                            phrases = list;
                        }
                        String[] phrasesArray = (String[]) ((Collection) phrases).toArray(new String[0]);
                        phrasesViewModel.secondTranslations = phrasesArray;
                    } catch (Exception e) {
                    }
                    // The shared static list is emptied and then rebuilt from both passes.
                    PhrasesData.phraseItems.clear();
                    String[] firstTranslations = getViewModel().firstTranslations;
                    int index = 0;
                    // Pairs entries by index. When the second pass has fewer entries, the
                    // out-of-range read is caught and that phrase is left out. For example, 5
                    // first and 4 second translations give 4 items, and any extra second entries
                    // are ignored.
                    for (String phrase : firstTranslations) {
                        // nextIndex is taken before the try so the index still advances when an
                        // item is skipped.
                        int nextIndex = index + 1;
                        try {
                            ArrayList items = PhrasesData.phraseItems;
                            String translation = getViewModel().secondTranslations[index];
                            PhraseItem phraseItem = new PhraseItem();
                            phraseItem.isPlaying = false;
                            phraseItem.text = phrase;
                            phraseItem.translation = translation;
                            items.add(phraseItem);
                        } catch (Exception e) {
                        }
                        index = nextIndex;
                    }
                    // SUCCESS is set even when no items were added.
                    getViewModel().setState(TranslationState.SUCCESS);
                    break;
            }
        } else {
            getViewModel().setState(TranslationState.ERROR);
        }
    }


    /**
     * Without a connection, the state becomes INTERNET and nothing is sent.
     */
    public final void checkInternetAndTranslate() {
        if (this.getConnectivity().isConnected())
            this.translatePhrase(itemPosition);
         else
            this.getViewModel().setState(TranslationState.INTERNET);
    }

    public final void translatePhrase(int position) {
        int selectedLanguageIndex;
        // Ordinal 0 targets the first daily language and ordinal 1 the second. Any other state
        // leaves the index at -1, and the method returns without translating.
        switch (((TranslationState) ((MutableStateFlow) this.getViewModel().state.flow).getValue()).ordinal()) {
            case 1 -> selectedLanguageIndex = this.getPrefs().getDailySecondLangIndex();
            case 0 -> selectedLanguageIndex = this.getPrefs().getDailyFirstLangIndex();
            default -> selectedLanguageIndex = -1;
        }
        if (selectedLanguageIndex != -1) {
            String phrase;
            // Positions 1 to 9 pick the matching category text; 0, -1 and any other value fall
            // back to the first category.
            switch (position) {
                case 1 -> phrase = PhrasesData.secondCategoryPhrases;
                case 2 -> phrase = PhrasesData.thirdCategoryPhrases;
                case 3 -> phrase = PhrasesData.fourthCategoryPhrases;
                case 4 -> phrase = PhrasesData.fifthCategoryPhrases;
                case 5 -> phrase = PhrasesData.sixthCategoryPhrases;
                case 6 -> phrase = PhrasesData.seventhCategoryPhrases;
                case 7 -> phrase = PhrasesData.eighthCategoryPhrases;
                case 8 -> phrase = PhrasesData.ninthCategoryPhrases;
                case 9 -> phrase = PhrasesData.tenthCategoryPhrases;
                default -> phrase = PhrasesData.firstCategoryPhrases;
            }
            // Each pass translates from the entry at index 27 of the language list.
            Language fromLang = (Language) LanguageUtils.getLanguages().get(27);
            Language toLang = (Language) LanguageUtils.getLanguages().get(selectedLanguageIndex);
            this.translateText(phrase, fromLang, toLang);
        }
    }

    /**
     * Empties the adapter, clears every playing flag in the shared list and hands that list back
     * to the adapter. Exceptions are caught and ignored, including the one getDailyUsesAdapter
     * throws before injection.
     */
    public final void refreshAdapter() {
        try {
            getDailyUsesAdapter().clear();
            for (PhraseItem phraseItem : (ArrayList<PhraseItem>) PhrasesData.phraseItems) {
                if (phraseItem.isPlaying) phraseItem.isPlaying = false;
            }
            getDailyUsesAdapter().setItems(PhrasesData.phraseItems);
            getDailyUsesAdapter().notifyDataSetChanged();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(this.getBinding().root);
        ActivityPhrasesBinding binding = this.getBinding();
        LinearLayout admobNativeView = binding.bottomAdContainer;
        String screenName;
        // dailyUsesNativeOnTop moves the ad to the top container and changes the screen name
        // passed with it; otherwise the bottom container is used.
        if (RemoteFlags.dailyUsesNativeOnTop) {
            admobNativeView = binding.topAdContainer;
            screenName = "Daily_Phrases_Detail_Native_Top";
        } else {
            screenName = "Daily_Phrases_Detail_Native_Bottom";
        }
        // The ad loads only for a non-premium user with a connection and the flag on; otherwise
        // the chosen container is set to GONE, so it takes no layout space.
        if (!this.getPrefs().isPremiumUser() && this.getConnectivity().isConnected() && RemoteFlags.dailyUsesNativeEnabled) {
            admobNativeView.setVisibility(View.VISIBLE);
            this.showNativeAd("DAILY_USES_NATIVE_ID", RemoteFlags.dailyUsesNativeEnabled, RemoteFlags.dailyUsesNativeLayout, RemoteFlags.dailyUsesNativeButtonColor, RemoteFlags.dailyUsesNativeButtonTextColor, RemoteFlags.dailyUsesNativeBackgroundColor, screenName, admobNativeView, false);
        } else admobNativeView.setVisibility(View.GONE);
        Analytics.logEvent(this, "Phrases_screen_launch");
        PhrasesViewModel vm = this.getViewModel();
        // The collector runs in the lifecycle scope, which is cancelled when the activity is
        // destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new StateCollector(vm.state, this, null), 3);
        ActivityPhrasesBinding binding1 = this.getBinding();
        RecyclerView phrasesRecycler = binding1.phrasesRecycler;
        phrasesRecycler.setLayoutManager(new LinearLayoutManager(this));
        phrasesRecycler.setAdapter(this.getDailyUsesAdapter());
        Bundle extra = this.getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is missing, so extras without itemPos open the
        // first category; with no extras at all, the position stays -1.
        if (extra != null) {
            this.itemPosition = extra.getInt("itemPos");
        }
        // This runs after itemPosition is set, because translatePhrase reads it.
        this.checkInternetAndTranslate();
        DailyUsesAppBarBinding binding2 = binding1.appBar;
        binding2.toggleSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(1));
        binding2.speedControl.speedButton.setOnClickListener(new ClickHandler(6, this, binding2));
        PhrasesClickHandler backClickHandler = new PhrasesClickHandler(this, 0);
        binding2.backButton.setOnClickListener(backClickHandler);
        boolean isLoaded = PhrasesData.isLoaded;
        // The title and the launch event both use the name of the category at itemPosition from
        // PhrasesData.getCategories.
        String categoryName = ((PhraseCategory) PhrasesData.getCategories(this.getActivity()).get(this.itemPosition)).name;
        binding2.titleText.setText(categoryName);
        Analytics.logEvent(this.getActivity(), "Daily_Use_Phrases_Screen_Launch:".concat(((PhraseCategory) PhrasesData.getCategories(this.getActivity()).get(this.itemPosition)).name));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Resets the shared items' playing flags and reloads the adapter as the activity ends.
        this.refreshAdapter();
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            DailyUsesAdapter adapter = this.getDailyUsesAdapter();
            try {
                // Stops only the item at the adapter's playingPosition and redraws that row. A bad
                // position is caught by the inner try, so refreshAdapter still runs.
                PhraseItem phraseItem = (PhraseItem) adapter.getItem(adapter.playingPosition);
                if (phraseItem != null && phraseItem.isPlaying) {
                    phraseItem.isPlaying = false;
                    adapter.notifyItemChanged(adapter.playingPosition);
                }
            } catch (Exception e) {
            }
            this.refreshAdapter();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The speed text is the stored speech speed followed by " x".
        this.getBinding().appBar.speedControl.speedText.setText(this.getPrefs().getSpeechSpeed() + " x");
        // Clears playing flags in the shared list; no adapter refresh follows here.
        for (PhraseItem phraseItem : (ArrayList<PhraseItem>) PhrasesData.phraseItems) {
            if (phraseItem.isPlaying) {
                phraseItem.isPlaying = false;
            }
        }
    }

    /**
     * Sets up the context listener, the lazy binding, the lazy list and the view model before
     * onCreate runs; itemPosition starts at -1.
     */
    public PhrasesActivity () {
        this.isInjected = false;
        this.addOnContextAvailableListener(new ContextAvailableListener(this, 21));
        this.bindingLazy = LazyFactory.create(new PhrasesLazyProvider(this, 0));
        this.listLazy = LazyFactory.create(new PhrasesLazyProvider(this, 1));
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PhrasesViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
        this.itemPosition = -1;
    }
}
