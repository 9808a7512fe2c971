/*
 * Runs the two-sided chat translation screen. Each side's button starts the platform speech
 * recognizer in that side's language, and results come back through one of four activity-result
 * launchers, each wired to an ActivityResultHandler by kind. Messages live in the messages list;
 * refreshMessages hands the adapter a fresh copy of it and switches to the empty view when the
 * list holds nothing. onViewCreated wires the pickers, the buttons, history updates and the
 * adapter's speak listener, then applies the premium ad and night-mode settings. binding and
 * adapter must be assigned before the view is created, because every use of them throws when they
 * are null.
 */
package translate.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import producers.FragmentOwnerProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NoOpDismissListener;
import app.dictionary.SharedState;
import com.google.gson.Gson;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.conversation.ConversationItem;
import contracts.StartActivityContract;
import lazy.LazyValue;
import app.listeners.ParamChecks;
import app.chat.CreationExtrasLambda;
import app.chat.DefaultFactoryLambda;
import app.chat.ObserverAdapter;
import app.chat.ViewModelStoreLambda;
import app.coroutine.BackgroundTask;
import app.coroutine.TaskStatus;
import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;

public final class ConversationFragment extends InjectedDialogFragment implements View.OnClickListener, speech.SpeechCallbacks {

    public static final int INITIAL_STATE;
    public static final int position = 0;

    public bindings.ConversationBinding2 binding;
    public String pendingText;
    public TranslateTask speechPlayer;
    public app.conversation2.ConversationAdapter adapter;
    /**
     * Resolves MyConversationViewModel lazily on the first getValue(), using the store, extras and
     * factory lambdas built in the constructor.
     */
    public final ViewModelLazy viewModel;

    public final androidx.activity.result.ActivityResultLauncher fromSpeechLauncher;
    public final androidx.activity.result.ActivityResultLauncher toSpeechLauncher;
    public final androidx.activity.result.ActivityResultLauncher inputLanguageLauncher;
    public final androidx.activity.result.ActivityResultLauncher outputLanguageLauncher;
    public boolean isSpeakingOutput;
    public boolean isSpeakingInput;
    /**
     * Holds ConversationItem objects, as resetItems and refreshMessages cast them; its size
     * decides whether the empty view shows.
     */
    public ArrayList messages;

    static {
        INITIAL_STATE = 0;
    }

    public ConversationFragment() {
        FragmentOwnerProducer fragmentProvider = new FragmentOwnerProducer(4, this);

        LazyValue storeOwner = coroutines.CoroutineLauncher.lazyOf(new producers.OwnerInitializer(fragmentProvider, 4));
        viewModel = coroutines.CoroutineLauncher.viewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyConversationViewModel.class), new ViewModelStoreLambda(storeOwner, 3), new CreationExtrasLambda(storeOwner, 3), new DefaultFactoryLambda(this, storeOwner, 3));
        this.messages = new ArrayList();
        StartActivityContract contract1 = new StartActivityContract();
        // The launchers are registered in the constructor because the activity result API requires
        // registration before the fragment is created. Kinds 0 and 1 receive the speech results
        // for the input and output sides; kinds 2 and 3 receive the language choices.
        this.fromSpeechLauncher = this.registerForActivityResult(contract1, new ActivityResultHandler(this, 0));
        StartActivityContract contract2 = new StartActivityContract();
        this.toSpeechLauncher = this.registerForActivityResult(contract2, new ActivityResultHandler(this, 1));
        StartActivityContract contract3 = new StartActivityContract();
        this.inputLanguageLauncher = this.registerForActivityResult(contract3, new ActivityResultHandler(this, 2));
        StartActivityContract contract4 = new StartActivityContract();
        this.outputLanguageLauncher = this.registerForActivityResult(contract4, new ActivityResultHandler(this, 3));
    }
    public final void resetItems() {
        // Clears every item's selection and expansion, then resubmits a copy so the adapter sees
        // the changed flags.
        for (ConversationItem conversationItem : (ArrayList<ConversationItem>) this.messages) {
            conversationItem.selected = false;
            conversationItem.expanded = false;
        }
        this.refreshMessages(true);
    }
    public final void stopSpeaking() {
        BackgroundTask task = this.speechPlayer;
        // Only a running task is cancelled; a null or finished task is left alone.
        if (task != null && task.status == TaskStatus.RUNNING) {
            task.cancel();
        }
    }

    public final void speakInput() {
        // Without a connection, recognition is refused with a toast before any lookup. Inside the
        // try, any exception from the lookup or the launch is dropped and the tap does nothing.
        if(this.getNetworkHelper().isConnected()) {
            try {
                String[] strArr = DictionaryHelper.documentMimeTypes;
                DictionaryHelper.logAnalyticsEvent(this.requireActivity(), "Conv_Input_Speak_Click");
                // The input language is the default-languages entry at the preferences' from
                // index; an out-of-range index throws into the silent catch.
                String languagecode = ((models.LanguageItem) LanguageConfig.getDefaultLanguages().get(this.getPrefs().getFromIndex())).code;
                // An empty language code stops here with the selected_lang toast instead of
                // launching recognition.
                if (ParamChecks.areEqual(languagecode, "")) {
                    List list = AppUtils.items;
                    Activity activity = this.requireActivity();
                    String message = this.getString(R.string.selected_lang);
                    ParamChecks.checkExpression(message, "getString(...)");
                    AppUtils.showToast(activity, message);
                    return;
                }
                // queryIntentActivities lists the activities that can handle RECOGNIZE_SPEECH. An
                // empty list means no recognizer is available, which leads to the
                // voice_recognition toast below.
                if (this.requireActivity().getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() != 0) {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE", languagecode);
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.PROMPT", this.getString(R.string.speak));
                    // Asks for a single best match, which the result handler of kind 0 receives
                    // through fromSpeechLauncher.
                    intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                    this.fromSpeechLauncher.launch(intent);
                    return;
                }
                List list2 = AppUtils.items;
                Activity activity2 = this.requireActivity();
                String message2 = this.getString(R.string.voice_recognition);
                ParamChecks.checkExpression(message2, "getString(...)");
                AppUtils.showToast(activity2, message2);
            } catch (Exception e) {
            }
        } else {
            List list3 = AppUtils.items;
            Activity activity3 = this.requireActivity();
            String message3 = this.getString(R.string.check_net);
            ParamChecks.checkExpression(message3, "getString(...)");
            AppUtils.showToast(activity3, message3);
        }
    }

    /**
     * Throws through throwUninitialized when binding has not been set, so callers never receive
     * null.
     */
    public final bindings.ConversationBinding2 getBinding() {
        bindings.ConversationBinding2 conversationBinding2 = this.binding;
        if (conversationBinding2 != null) {
            return conversationBinding2;
        }
        ParamChecks.throwUninitialized("binding");
        throw null;
    }
    public final void refreshMessages(boolean z) {
        if (z) {
            // With z false, nothing is resubmitted and only the empty state is updated.
            androidx.recyclerview.widget.ListAdapter listAdapter = this.adapter;
            if (listAdapter == null) {
                ParamChecks.throwUninitialized("conversationAdapter");
                throw null;
            }
            List list = AppUtils.items;
            ArrayList messages = this.messages;
            Object obj = messages;
            try {
                // deep copy through JSON so the adapter gets new item instances
                Gson gson = new Gson();
                // The token carries the list's full generic type, which Gson needs to rebuild
                // typed items instead of generic maps.
                Type type = new ConversationListToken().type;
                Object parsed = gson.fromJson(new Gson().toJson(messages), type);
                ParamChecks.checkExpression(parsed, "fromJson(...)");
                obj = parsed;
            } catch (Exception e) {
            }
            // ListAdapter skips a submit of the list it already holds, which is why a copy is
            // wanted. If serialization failed, obj is still the original list and that instance is
            // submitted.
            listAdapter.submitList((ArrayList) obj);
        }
        // Only the empty case changes visibility here: the list, menu and delete buttons are
        // hidden and the empty view is shown.
        if (((ArrayList) this.messages).size() == 0) {
            bindings.ConversationBinding2 binding2 = this.getBinding();
            RecyclerView recyclerView = binding2.chatList;
            recyclerView.setVisibility(8);
            binding2.menuButton.setVisibility(8);
            binding2.deleteButton.setVisibility(8);
            recyclerView.setVisibility(8);
            binding2.emptyView.setVisibility(0);
        }
    }

    public final void showInterstitialAd() {
        List list = AppUtils.items;
        // Counts calls in SharedState.A and shows an ad only once A has reached SharedState.z,
        // then restarts at 1. With z = 3 from A = 1, the first call makes A 2 and the second makes
        // it 3. The third shows the ad and resets A to 1, so there is one ad per three calls.
        AppUtils.isBusy = false;
        int count = SharedState.A;
        if (count < SharedState.z) {
            SharedState.A = count + 1;
            return;
        }
        SharedState.A = 1;
        this.getAdManager().showAd("interstitial_conversation", this.requireActivity(), SharedState.j0, new NoOpDismissListener(1));
    }

    /**
     * Mirrors speakInput for the output side, with the same checks and toasts. The language comes
     * from the preferences' to index, and the result returns through toSpeechLauncher to handler
     * kind 1.
     */
    public final void speakOutput() {
        if (getNetworkHelper().isConnected()) {
            try {
                String[] strArr = DictionaryHelper.documentMimeTypes;
                DictionaryHelper.logAnalyticsEvent(requireActivity(), "Conv_Output_Speak_Click");
                String languageCode = ((models.LanguageItem) LanguageConfig.getDefaultLanguages().get(getPrefs().getToIndex())).code;
                if (ParamChecks.areEqual(languageCode, "")) {
                    List list = AppUtils.items;
                    Activity activity = requireActivity();
                    String message = getString(R.string.selected_lang);
                    ParamChecks.checkExpression(message, "getString(...)");
                    AppUtils.showToast(activity, message);
                    return;
                }
                if (requireActivity().getPackageManager().queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0).size() != 0) {
                    Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                    intent.putExtra("android.speech.extra.LANGUAGE", languageCode);
                    intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                    intent.putExtra("android.speech.extra.PROMPT", this.getString(R.string.speak));
                    intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                    toSpeechLauncher.launch(intent);
                    return;
                }
                List list2 = AppUtils.items;
                Activity activity2 = requireActivity();
                String message2 = getString(R.string.voice_recognition);
                ParamChecks.checkExpression(message2, "getString(...)");
                AppUtils.showToast(activity2, message2);
            } catch (Exception ignored) {
            }
        } else {
            List list3 = AppUtils.items;
            Activity activity3 = requireActivity();
            String message3 = getString(R.string.check_net);
            ParamChecks.checkExpression(message3, "getString(...)");
            AppUtils.showToast(activity3, message3);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ParamChecks.checkParameter(layoutInflater, "inflater");
        // The returned view is the root of the already assigned binding; nothing is inflated here,
        // so getBinding throws if binding was never set.
        RelativeLayout root = this.getBinding().root;
        ParamChecks.checkExpression(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels any running speech task so it does not keep playing after the fragment is
        // destroyed.
        stopSpeaking();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Any exception from fail() is dropped, so pausing continues normally.
        try {
            fail();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ParamChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((MyConversationViewModel) viewModel.getValue()).conversationList.observe(getViewLifecycleOwner(), new ObserverAdapter(3, callbacks.EmptyCallback.INSTANCE));
        String[] strArr = DictionaryHelper.documentMimeTypes;
        DictionaryHelper.logAnalyticsEvent(requireActivity(), "Conv_Screen_Launch");
        // Both side buttons use this fragment's onClick, which tells them apart by view id.
        this.getBinding().fromSideButton.setOnClickListener(this);
        this.getBinding().toSideButton.setOnClickListener(this);
        bindings.ConversationBinding2 binding2 = this.getBinding();
        // Names and flags come from the default-languages list at the preferences' from and to
        // indexes, the same lookup the speak methods use.
        this.getBinding().fromLanguageName.setText(((models.LanguageItem) LanguageConfig.getDefaultLanguages().get(this.getPrefs().getFromIndex())).name);
        this.getBinding().fromFlag.setImageResource(((models.LanguageItem) LanguageConfig.getDefaultLanguages().get(this.getPrefs().getFromIndex())).flagResId);
        this.getBinding().toLanguageName.setText(((models.LanguageItem) LanguageConfig.getDefaultLanguages().get(this.getPrefs().getToIndex())).name);
        this.getBinding().toFlag.setImageResource(((models.LanguageItem) LanguageConfig.getDefaultLanguages().get(this.getPrefs().getToIndex())).flagResId);
        // ClickHandler kinds 3 and 4 serve the two language pickers; below, 0 is the menu, 1
        // delete and 2 swap.
        binding2.fromLanguagePicker.setOnClickListener(new ClickHandler(this, 3));
        binding2.toLanguagePicker.setOnClickListener(new ClickHandler(this, 4));
        bindings.ConversationBinding2 binding3 = this.getBinding();
        binding3.menuButton.setOnClickListener(new ClickHandler(this, 0));
        bindings.ConversationBinding2 binding4 = this.getBinding();
        this.requireActivity();
        // Orientation 1 is vertical, and false keeps items in normal top-to-bottom order.
        binding4.chatList.setLayoutManager(new LinearLayoutManager(this.requireActivity(), 1, false));
        RecyclerView recyclerView = binding4.chatList;
        app.conversation2.ConversationAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            ParamChecks.throwUninitialized("conversationAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter2);
        this.refreshMessages(false);
        androidx.lifecycle.LiveData historyLiveData = DictionaryHelper.historyLiveData;
        androidx.lifecycle.LifecycleOwner viewOwner = this.getViewLifecycleOwner();
        // Observing with the view lifecycle owner ends the history observation when the view is
        // destroyed; updates are dispatched with kind 7 and binding3.
        app.ui.CallbackDispatcher historyCallback = new app.ui.CallbackDispatcher(this, 7, binding3);
        historyLiveData.observe(viewOwner, new ObserverAdapter(3, historyCallback));
        app.conversation2.ConversationAdapter adapter3 = this.adapter;
        if (adapter3 == null) {
            ParamChecks.throwUninitialized("conversationAdapter");
            throw null;
        }
        // Taps in the adapter reach this fragment's speak through ChatMessageSender.
        adapter3.listener = new ChatMessageSender(this);
        binding3.deleteButton.setOnClickListener(new ClickHandler(this, 1));
        binding3.swapButton.setOnClickListener(new ClickHandler(this, 2));
        // Non-premium users get the native ad placeholder shown and configured; premium users have
        // it removed from the layout.
        if (!getPrefs().isPremium()) {
            this.getBinding().flAdplaceholder.setVisibility(View.VISIBLE);
            boolean z = SharedState.F;
            boolean z2 = SharedState.Y;
            LinearLayout linearLayout = this.getBinding().flAdplaceholder;
            ParamChecks.checkExpression(linearLayout, "flAdplaceholder");
            this.configure(false, z, "ChatNative", z2, "Small_native_top_converstion_panel", linearLayout, false, SharedState.p);
        } else {
            this.getBinding().flAdplaceholder.setVisibility(View.GONE);
        }
        // Night mode applies dark colours and returns early, so the day colours below run only in
        // day mode. Both paths end with notifyDataSetChanged, so rows already on screen are bound
        // again.
        if (getPrefs().isNightMode()) {
            bindings.ConversationBinding2 binding5 = this.getBinding();
            int white = colors.ColorResolver.getColor(this.requireActivity(), R.color.white);
            int grey = colors.ColorResolver.getColor(this.requireActivity(), R.color.greyydark);
            int nightBackground = colors.ColorResolver.getColor(this.requireActivity(), R.color.bg_color_night);
            binding5.contentLayout.setBackgroundColor(nightBackground);
            Drawable chatBackground = drawables.ContextDrawables.getDrawable(this.requireActivity(), R.drawable.chat_bg_night);
            binding5.chatBackground.setBackground(chatBackground);
            binding5.fromLanguageName.setTextColor(white);
            binding5.toLanguageName.setTextColor(white);
            binding5.hintText.setTextColor(grey);
            binding5.hintIcon.setColorFilter(grey);
            binding5.fromArrow.setColorFilter(white);
            binding5.toArrow.setColorFilter(white);
            binding5.swapButton.setColorFilter(white);
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            }

            ParamChecks.throwUninitialized("conversationAdapter");
            throw null;
        }
        binding2 = this.getBinding();
        int black = colors.ColorResolver.getColor(this.requireActivity(), R.color.black);
        int grey = colors.ColorResolver.getColor(this.requireActivity(), R.color.greyydark);
        int white = colors.ColorResolver.getColor(this.requireActivity(), R.color.white);
        binding2.contentLayout.setBackgroundColor(white);
        binding2.hintText.setTextColor(grey);
        binding2.hintIcon.setColorFilter(grey);
        binding2.fromLanguageName.setTextColor(black);
        binding2.toLanguageName.setTextColor(black);
        binding2.fromArrow.setColorFilter(black);
        binding2.toArrow.setColorFilter(black);
        binding2.swapButton.setColorFilter(black);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = this.adapter;
        if (adapter == null) {
            ParamChecks.throwUninitialized("conversationAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
    }

    /** Shows the empty state again when the chat has no messages. */
    public final void refreshView() {
        this.refreshMessages(false);
    }

    @Override
    public final void hideAdPlaceholder() {
        try{
            this.getBinding().flAdplaceholder.setVisibility(View.GONE);
        } catch (Exception e) { }
    }

    @Override
    public final void onClick(View view) {
        ParamChecks.checkNotNull(view);
        try {
            int id = view.getId();
            // from_side_id starts recognition for the input side and to_side_id for the output
            // side. Other views do nothing, and exceptions are dropped.
            if (id == R.id.from_side_id) {
                this.speakInput();
            } else if (id == R.id.to_side_id) {
                this.speakOutput();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The speech callbacks are accepted but do nothing on this screen.
     */
    @Override
    public final void onSpeechFinished() {
    }

    @Override
    public final void onSpeechStarted(boolean z) {
    }

    @Override
    public final void onSpeechError(boolean z) {
    }
}
