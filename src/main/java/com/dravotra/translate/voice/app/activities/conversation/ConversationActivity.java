/*
 * Runs a two-language conversation screen where each spoken or typed phrase, once translated, is
 * inserted at the head of the shared static list AppData.conversationItems and shown newest-first
 * in a RecyclerView. Speech comes from the platform recognizer, launched through result launchers
 * that onCreate registers; postTranslationResults then builds a ConversationItem from the stored
 * source text and the current language direction. Every change to the list goes through
 * resetItemStates and refreshConversationList, which highlight only the newest entry, mirror the
 * list into AppUtils.savedConversationJson while a saved conversation is open, and give the
 * adapter a Gson deep copy. inject must run before onCreate touches the adapter, and onCreate must
 * build the binding before any other method uses getBinding. On back press the item count is
 * compared with the count recorded when a saved conversation was loaded, to decide between a save
 * prompt and leaving.
 */
package com.dravotra.translate.voice.app.activities.conversation;

import adapter.ConversationAdapter;

import adconfig.AdConfig;

import ads.AdsLoader;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.TranslateBaseActivity;

import billing.BillingHelper;

import bindings.ViewLookup;

import callbacks.EmptyCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import common.Analytics;
import common.AppData;
import helpers.AppPreferences;
import common.AppUtils;
import utils.DialogHelper;
import common.LanguageUtils;
import common.SessionManager;

import compat.ResourceCompat;

import contracts.ResultContract;

import conversation.ActivityResultHandler;
import conversation.BackInterstitialCallback;
import conversation.ConversationAction;
import conversation.ConversationActivityInjector;
import conversation.ConversationClickListener;
import conversation.ConversationItemListener;
import conversation.ConversationListType;
import conversation.ConversationObserver;
import conversation.DelayedAction;
import conversation.DismissClickListener;
import conversation.InputDialogClickListener;
import conversation.LoadConversationTask;
import conversation.SaveDialogClickListener;
import conversation.SavedConversationType;
import conversation.TranslationResultTask;
import conversation.ViewModelProducer;

import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;
import coroutines.Dispatcher;

import databinding.ActivityConversationBinding;
import databinding.CreditsBarBinding;

import com.dravotra.translate.voice.app.room_db_chat.MyConversationDatabase;

import app.di.ActivityComponent;
import app.di.SingletonComponent;


import dialogbinding.DialogInputBinding;

import html.HtmlText;

import injection.ContextAvailableListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.JvmClassMappingKt;

import listeners.CheckedChangeListener;

import model.CountryItem;
import models.Language;

import network.ApiService;

import org.jetbrains.annotations.Nullable;


import remote.RemoteConfig;

import result.ResultLauncher;

import managers.SpeechManager;

import storage.HistoryStore;
import store.TranslationStore;

import text.TextJoiner;

import tts.TextToSpeechHelper;

import app.conversation.ConversationItem;
import com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel;
import viewmodel.SelectionState;

import androidx.lifecycle.ViewModelLazy;

import extensions.ViewExtensions;

/**
 * Also serves as the click listener for the two microphone animation views, so onClick tells them
 * apart by view id.
 */
public final class ConversationActivity extends TranslateBaseActivity implements View.OnClickListener {

    /**
     * Created lazily by ViewModelLazy on first access, from the three ViewModelProducer lambdas
     * passed in the constructor.
     */
    public final ViewModelLazy viewModel;

    /**
     * Filled by inject from the activity component; read through getConversationAdapter, which
     * throws until then.
     */
    public ConversationAdapter conversationAdapter;
    /**
     * Assigned once in onCreate after every required child view is found; getBinding throws
     * IllegalStateException before that.
     */
    public ActivityConversationBinding binding;
    /**
     * Set from the "isKeyBoard" intent extra in onCreate; picks keyboardSourceText or
     * voiceSourceText in postTranslationResults and selects the back-press path.
     */
    public boolean isKeyboardMode;

    /**
     * Registered at the end of onCreate and set to null in onDestroy, so startSpeechInput silently
     * skips launching outside that window.
     */
    public ResultLauncher speechLauncher;
    /**
     * Same lifecycle as speechLauncher, but used by startOutputSpeech for the output language; its
     * results go to a different ActivityResultHandler.
     */
    public ResultLauncher outputSpeechLauncher;
    /**
     * Registered in onCreate with ActivityResultHandler code 1; this class never launches it.
     */
    public ResultLauncher permissionLauncher;
    /**
     * Registered in onCreate with ActivityResultHandler code 0; this class never launches it.
     */
    public ResultLauncher settingsLauncher;
    /**
     * Only the values 1 and 0 produce an item in postTranslationResults; 1 stores output index
     * then input index, 0 stores input then output. Starts at 1.
     */
    public int languageDirection;
    /**
     * Source text for the next voice-mode result; it must be non-null when postTranslationResults
     * runs in voice mode, or requireNonNull throws and the result is dropped.
     */
    public String voiceSourceText;
    /**
     * Keyboard-mode counterpart of voiceSourceText, with the same non-null rule.
     */
    public String keyboardSourceText;
    /**
     * When true, a result overwrites the newest item at index 0 instead of adding a new one; an
     * empty list gets nothing in that case.
     */
    public boolean replaceLastResult;
    public boolean isRecording;
    public boolean isTranslating;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Its savedCount holds, as a decimal string, the item count of a conversation restored in
     * onCreate; handleBackPressed reads it as 0 when it is null.
     */
    public final SelectionState selectionState;
    /**
     * Guard so inject fills the fields only on its first call.
     */
    public boolean isInjected = false;

    /**
     * Sets up the lazy view model and the default language direction; no views or dependencies
     * exist yet at this point.
     */
    public ConversationActivity() {
        s(new ContextAvailableListener(this, 20));
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        // ViewModelLazy takes the view model class, then the store, factory and extras producers;
        // the ViewModelProducer codes 1, 0 and 2 choose which producer each instance acts as.
        this.viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(MyConversationViewModel.class),
                new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
        // Default direction is 1, so until something changes it, the first result stores the
        // output language index ahead of the input one.
        this.languageDirection = 1;
        this.selectionState = new SelectionState();
    }

    /**
     * onTranslationStarted, setLoading and setSpeaking are empty overrides, so those base-class
     * hooks do nothing on this screen.
     */
    @Override
    public final void onTranslationStarted() {
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final void setSpeaking(boolean speaking) {
    }

    /**
     * Turns one finished translation into a list change: it chooses the source text by input mode,
     * the language-index order by languageDirection, and add-or-replace at index 0 by
     * replaceLastResult, then refreshes the list and adapter.
     */
    @Override
    public final void postTranslationResults(String translatedText, boolean replaceLast, Language fromLang, Language toLang) {
        Log.d(tag, "postTranslationResults Called TranslateBaseActivity");

        try {
            // An empty translation changes nothing, not even view visibility.
            if (translatedText.length() > 0) {
                ActivityConversationBinding currentBinding = this.getBinding();
                Log.d("TAG", "postTranslationResults:" + AppData.conversationItems + " ");

                // Switches from the empty state to the list before the item is stored, so the list
                // is visible even when no branch below adds anything.
                currentBinding.emptyLayout.setVisibility(View.GONE);
                ViewExtensions.show(currentBinding.listLayout);
                ViewExtensions.show(currentBinding.conversationRecycler);

                if (this.isKeyboardMode) {
                    int direction = this.languageDirection;
                    if (direction == 1) {
                        // Replace mode overwrites only the head item; with an empty list nothing
                        // is stored, which keeps set(0) from throwing IndexOutOfBoundsException.
                        if (replaceLastResult) {
                            if (!AppData.conversationItems.isEmpty()) {
                                String sourceText = this.keyboardSourceText;
                                // A null source text throws NullPointerException here; the outer
                                // catch logs it, and the item, the refresh and the adapter notify
                                // are all skipped.
                                Objects.requireNonNull(sourceText);
                                // Example: with direction 1, output index 5 and input index 2, the
                                // item is built as (1, 5, 2, source, translation) and takes the
                                // place of the newest entry.
                                AppData.conversationItems.set(0, new ConversationItem(this.languageDirection,
                                        getPreferences().getOutputLanguageIndex(),
                                        getPreferences().getInputLanguageIndex(), sourceText, translatedText));
                            }
                        } else {
                            String sourceText = this.keyboardSourceText;
                            Objects.requireNonNull(sourceText);
                            // Direction 1 passes the output index first and the input index
                            // second; direction 0 the other way round, as in voice mode.
                            AppData.conversationItems.add(0, new ConversationItem(direction,
                                    getPreferences().getOutputLanguageIndex(),
                                    getPreferences().getInputLanguageIndex(), sourceText, translatedText));
                        }
                    } else if (direction == 0) {
                        // Same add-or-replace choice as direction 1, but the input index comes
                        // before the output index.
                        if (replaceLastResult) {
                            if (!AppData.conversationItems.isEmpty()) {
                                String sourceText = this.keyboardSourceText;
                                Objects.requireNonNull(sourceText);
                                AppData.conversationItems.set(0, new ConversationItem(this.languageDirection,
                                        getPreferences().getInputLanguageIndex(),
                                        getPreferences().getOutputLanguageIndex(), sourceText, translatedText));
                            }
                        } else {
                            String sourceText = this.keyboardSourceText;
                            Objects.requireNonNull(sourceText);
                            AppData.conversationItems.add(0, new ConversationItem(direction,
                                    getPreferences().getInputLanguageIndex(),
                                    getPreferences().getOutputLanguageIndex(), sourceText, translatedText));
                        }
                    }
                } else {
                    // Voice mode mirrors the keyboard branch exactly, but takes voiceSourceText as
                    // the source.
                    int direction = this.languageDirection;
                    if (direction == 1) {
                        if (replaceLastResult) {
                            if (!AppData.conversationItems.isEmpty()) {
                                String sourceText = this.voiceSourceText;
                                Objects.requireNonNull(sourceText);
                                AppData.conversationItems.set(0, new ConversationItem(this.languageDirection,
                                        getPreferences().getOutputLanguageIndex(),
                                        getPreferences().getInputLanguageIndex(), sourceText, translatedText));
                            }
                        } else {
                            String sourceText = this.voiceSourceText;
                            Objects.requireNonNull(sourceText);
                            AppData.conversationItems.add(0, new ConversationItem(direction,
                                    getPreferences().getOutputLanguageIndex(),
                                    getPreferences().getInputLanguageIndex(), sourceText, translatedText));
                        }
                    } else if (direction == 0) {
                        // Direction 0 passes the input index before the output index, as in
                        // keyboard mode. Direction 1 uses the output-then-input order.
                        if (replaceLastResult) {
                            if (!AppData.conversationItems.isEmpty()) {
                                String sourceText = this.voiceSourceText;
                                Objects.requireNonNull(sourceText);
                                AppData.conversationItems.set(0, new ConversationItem(this.languageDirection,
                                        getPreferences().getInputLanguageIndex(),
                                        getPreferences().getOutputLanguageIndex(), sourceText, translatedText));
                            }
                        } else {
                            String sourceText = this.voiceSourceText;
                            Objects.requireNonNull(sourceText);
                            AppData.conversationItems.add(0, new ConversationItem(direction,
                                    getPreferences().getInputLanguageIndex(),
                                    getPreferences().getOutputLanguageIndex(), sourceText, translatedText));
                        }
                    }
                }

                // Clears every selection flag and rebuilds the adapter from the list, which leaves
                // only the new head item highlighted.
                resetItemStates();
                // Launched in the activity's lifecycle scope with the current binding, so the task
                // ends with the activity.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new TranslationResultTask(currentBinding, null), 3);
                // Also resets the adapter's playback markers, so no row still shows as playing
                // after the list shifts.
                notifyAdapterChanged();

            }
        } catch (Exception e) {
            // Any failure above, including a missing source text, is only logged, so the caller
            // never sees an exception.
            Log.d("TAG", "postTranslationResults:" + e.getMessage() + " ");
        }
    }

    /**
     * Clears the flag on every item, then lets refreshConversationList set it again on index 0
     * only. The net result is that the newest item alone is selected.
     */
    public final void resetItemStates() {
        // Relies on AppData.conversationItems being an ArrayList; onCreate may replace it with the
        // Gson-parsed list, and that cast must still hold.
        for (ConversationItem item : (ArrayList<ConversationItem>) AppData.conversationItems) {
            item.selected = false;
        }
        refreshConversationList();
    }

    /**
     * Builds and shows the dialog for naming a conversation; a DelayedAction is first posted to
     * the main looper to run 200 ms later. The save and cancel buttons each get an
     * InputDialogClickListener, told apart by the order of their constructor arguments.
     */
    public final void showTextInputDialog() {
        (new Handler(Looper.getMainLooper())).postDelayed(new DelayedAction(this, 1), 200L);
        DialogInputBinding inputBinding = DialogInputBinding.inflate(this.getLayoutInflater());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView((LinearLayout) inputBinding.root);
        AlertDialog dialog = builder.create();
        // A previously saved title is filled in, so renaming starts from the current name.
        if (AppUtils.savedTitle.length() > 0) {
            String savedTitle = AppUtils.savedTitle;
            EditText nameInput = (EditText) inputBinding.nameEditText;
            nameInput.setText(savedTitle);
            // Moves the cursor to the end of the prefilled text, so typing appends rather than
            // inserts at the start.
            nameInput.setSelection(nameInput.length());
        }

        // The content background drawable follows the dark-mode preference, as do the other
        // dialogs here.
        boolean darkMode = this.getPreferences().isDarkMode();
        LinearLayout layout = (LinearLayout) inputBinding.contentLayout;
        if (darkMode) {
            layout.setBackground(ResourceCompat.getDrawable(this, 2131231086));
        } else {
            layout.setBackground(ResourceCompat.getDrawable(this, 2131231085));
        }

        ((LinearLayout) inputBinding.saveButton).setOnClickListener(new InputDialogClickListener(inputBinding, this, dialog));
        ((LinearLayout) inputBinding.cancelButton).setOnClickListener(new InputDialogClickListener(this, inputBinding, dialog));
        // Back can dismiss the dialog, but a touch outside cannot, because
        // setCanceledOnTouchOutside(false) is applied just before show.
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // Replaces the window background so that only the inflated layout's own background is
            // drawn.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }

        // Looking up the app language can throw if the stored index is outside
        // AppData.appLanguages; the catch then keeps the default direction and gravity, and the
        // dialog still shows.
        try {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setLayoutDirection(LanguageUtils.isRightToLeft(((CountryItem) AppData.appLanguages.get(this.getPreferences().getAppLanguageIndex())).code) ? 1 : 0);
                }
            }

            // The right-to-left test decides the layout direction and also which of two gravity
            // values the action row gets.
            boolean rightToLeft = LanguageUtils.isRightToLeft(((CountryItem) AppData.appLanguages.get(this.getPreferences().getAppLanguageIndex())).code);
            layout = (LinearLayout) inputBinding.actionsLayout;
            if (rightToLeft) {
                layout.setGravity(8388611);
            } else {
                layout.setGravity(8388613);
            }
        } catch (Exception ignored) {
        }

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Starts recognition in the input language through speechLauncher; its result is delivered to
     * ActivityResultHandler code 2 registered in onCreate. With no connection, it shows the
     * internet dialog and a toast instead.
     */
    public final void startSpeechInput() {
        if (this.getNetworkMonitor().isConnected()) {

            try {
                AppUtils.logEvent(this, "Conv_Input_Speak_Click");
                // Reads the speech code of the current input language; an index out of range
                // throws and the outer catch drops the request silently.
                String speechCode = ((Language) LanguageUtils.getLanguages().get(this.getPreferences().getInputLanguageIndex())).speechCode;
                // An empty speech code means the language cannot be recognized, so a message
                // dialog and a toast are shown and nothing is launched.
                if ("".equals(speechCode)) {
                    String title = this.getString(2131952242);
                    String message = this.getString(2131952227);
                    AppUtils.showMessageDialog(this, title, message, this.getPreferences());
                    message = this.getString(2131952227);
                    AppData.showToast(this, message);
                } else {
                    // Asks the package manager for any activity that handles the recognize-speech
                    // action; with none installed, launching would fail, so the user gets a
                    // message instead.
                    List<ResolveInfo> activities = this.getPackageManager()
                            .queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0);
                    if (!activities.isEmpty()) {
                        try {
                            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                            intent.putExtra("android.speech.extra.LANGUAGE", speechCode);
                            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                            intent.putExtra("android.speech.extra.PROMPT", this.getString(2131952242));
                            // Asks for a single recognition result, so the handler needs to read
                            // only one string.
                            intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                            // Null before onCreate registers the launcher or after onDestroy
                            // clears it; in that case the tap does nothing.
                            ResultLauncher launcher = this.speechLauncher;
                            if (launcher != null) {
                                launcher.launch(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        String title = this.getString(2131952242);
                        String message = this.getString(2131952471);
                        AppUtils.showMessageDialog(this, title, message, this.getPreferences());
                        message = this.getString(2131952471);
                        AppData.showToast(this, message);
                    }
                }
            } catch (Exception ignored) {
            }
        } else {
            // Offline taps show the shared internet dialog and also a toast.
            this.getInternetDialog().show(this);
            String message = this.getString(2131951730);
            AppData.showToast(this, message);
        }
    }

    /**
     * Throws IllegalStateException when called before onCreate assigns the binding, for example
     * from a callback that fires too early.
     */
    public final ActivityConversationBinding getBinding() {
        ActivityConversationBinding current = this.binding;
        if (current != null) {
            return current;
        } else {
            throw new IllegalStateException("binding has not been initialized");
        }
    }

    /**
     * Throws IllegalStateException until inject has stored the adapter; onCreate depends on inject
     * having run first.
     */
    public final ConversationAdapter getConversationAdapter() {
        ConversationAdapter current = this.conversationAdapter;

        if (current != null) {
            return current;
        } else {
            throw new IllegalStateException("conversationAdapter has not been initialized");
        }
    }

    /**
     * Decides what back does. A non-empty list whose size differs from the count recorded at load
     * time gets a save dialog. Otherwise keyboard mode shows a back interstitial, and voice mode
     * clears the shared conversation state and finishes.
     */
    @Override
    public final void handleBackPressed() {
        int count;
        String savedCount = selectionState.savedCount;

        // Example: a restored conversation of 4 items records "4"; with still 4 items back skips
        // the dialog, but with 5 it prompts. A new conversation has no count, so 0 is used and any
        // item prompts. Within this class savedCount is set only from a list size, so parseInt
        // gets a number.
        if (savedCount != null) {
            count = Integer.parseInt(savedCount);
        } else count = 0;

        // Offer to save when the list changed since it was loaded
        if (!AppData.conversationItems.isEmpty() && count != AppData.conversationItems.size()) {
            AppUtils.logEvent(this, "show_save_dialog_Click");
            // Stops text-to-speech and adapter playback and unchecks auto-speak before the dialog
            // covers the screen.
            this.stopAudio();
            // Inflated without a parent; the root is cast to LinearLayout later and becomes the
            // dialog's view.
            View inflater = this.getLayoutInflater().inflate(2131558481, null, false);

            // id always holds the id of the view being looked up, so if any lookup returns null,
            // the exception below names exactly that resource.
            int id = 2131361987;
            LinearLayout layoutHeader = (LinearLayout) ViewLookup.findChildViewById(2131361987, inflater);

            if (layoutHeader != null) {
                id = 2131362045;
                LinearLayout buttonLayout = (LinearLayout) ViewLookup.findChildViewById(2131362045, inflater);
                if (buttonLayout != null) {
                    id = 2131362060;
                    ImageView closeButton = (ImageView) ViewLookup.findChildViewById(2131362060, inflater);
                    if (closeButton != null) {
                        id = 2131362778;
                        LinearLayout saveLayout = (LinearLayout) ViewLookup.findChildViewById(2131362778, inflater);
                        if (saveLayout != null) {
                            id = 2131363109;
                            TextView saveAllLabel = (TextView) ViewLookup.findChildViewById(2131363109, inflater);
                            if (saveAllLabel != null) {
                                id = 2131363110;
                                TextView cancelText = (TextView) ViewLookup.findChildViewById(2131363110, inflater);

                                if (cancelText != null) {
                                    id = 2131363129;
                                    TextView titleText = (TextView) ViewLookup.findChildViewById(2131363129, inflater);

                                    if (titleText != null) {
                                        id = 2131363312;
                                        LinearLayout cancelLayout = (LinearLayout) ViewLookup.findChildViewById(2131363312, inflater);

                                        if (cancelLayout != null) {
                                            // Only reached once all seven child views are present;
                                            // that is the one path that shows the dialog and
                                            // returns.
                                            LinearLayout dialogLayout = (LinearLayout) inflater;
                                            AlertDialog.Builder builder = new AlertDialog.Builder(this);
                                            builder.setView(dialogLayout);
                                            AlertDialog dialog = builder.create();
                                            String string1 = this.getString(2131952496);
                                            String string2 = this.getString(2131951850);
                                            String string3 = this.getString(2131952152);
                                            String string4 = this.getString(2131952208);
                                            String string5 = this.getString(2131952495);
                                            // Alternates two font colors over five localized
                                            // strings, so that the second and fourth phrases stand
                                            // out in the message.
                                            String messageHtml = "<font color='#797A81'>" + string1 + " </font>" +
                                                    "<font color='#0272D1'>" + string2 + " </font>" +
                                                    "<font color='#797A81'>" + string3 + " </font>" +
                                                    "<font color='#0272D1'>" + string4 + " </font>" +
                                                    "<font color='#797A81'>" + string5 + "</font>";

                                            // Devices with SDK 24 or lower get the same five
                                            // strings joined by spaces, with no coloring.
                                            if (Build.VERSION.SDK_INT > 24)
                                                saveAllLabel.setText(HtmlText.fromHtml(messageHtml));
                                            else
                                                saveAllLabel.setText(string1 + " " + string2 + " " + string3 + " " + string4 + " " + string5);


                                            int textColor;

                                            // The dark or light palette sets both labels' text
                                            // color and the header background.
                                            if (this.getPreferences().isDarkMode()) {
                                                textColor = ResourceCompat.getColor(this, 2131100609);
                                                cancelText.setTextColor(textColor);
                                                saveAllLabel.setTextColor(textColor);
                                                layoutHeader.setBackground(ResourceCompat.getDrawable(this, 2131231086));
                                            } else {
                                                textColor = ResourceCompat.getColor(this, 2131099710);
                                                cancelText.setTextColor(textColor);
                                                saveAllLabel.setTextColor(textColor);
                                                layoutHeader.setBackground(ResourceCompat.getDrawable(this, 2131231085));
                                            }

                                            // SaveDialogClickListener codes 0 and 1 set the cancel
                                            // and save actions on the same dialog; the close icon
                                            // just dismisses it.
                                            cancelLayout.setOnClickListener(new SaveDialogClickListener(this, dialog, 0));
                                            saveLayout.setOnClickListener(new SaveDialogClickListener(this, dialog, 1));
                                            closeButton.setOnClickListener(new DismissClickListener(dialog, 0));
                                            dialog.setCancelable(true);

                                            if (dialog.getWindow() != null) {
                                                Window window = dialog.getWindow();
                                                Objects.requireNonNull(window);
                                                window.setBackgroundDrawable(new ColorDrawable(0));
                                            }
                                            try {
                                                Window window = dialog.getWindow();
                                                if (window != null) {
                                                    View decorView = window.getDecorView();
                                                    if (decorView != null) {
                                                        decorView.setLayoutDirection(LanguageUtils.isRightToLeft(((CountryItem) AppData.appLanguages.get(this.getPreferences().getAppLanguageIndex())).code) ?
                                                                    LinearLayout.LAYOUT_DIRECTION_RTL : LinearLayout.LAYOUT_DIRECTION_LTR
                                                        );
                                                    }
                                                }
                                                if (LanguageUtils.isRightToLeft(((CountryItem) AppData.appLanguages.get(this.getPreferences().getAppLanguageIndex())).code)) {
                                                    buttonLayout.setGravity(8388611);
                                                } else {
                                                    buttonLayout.setGravity(8388613);
                                                }
                                            } catch (Exception ignored) {

                                            }

                                            // Unlike the name dialog, a touch outside this dialog
                                            // does cancel it.
                                            dialog.setCanceledOnTouchOutside(true);
                                            dialog.show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached only when a required child view is missing; getResourceName turns the last
            // tried id into a readable name for the message.
            String resourceName = inflater.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            // Keyboard mode leaves clearing and closing to BackInterstitialCallback, which runs
            // after the interstitial flow; nothing is reset here.
            if (this.isKeyboardMode) {
                getInterstitialManager().showInterstitial("keyboard_conversation_panel_interstitial", this.getHostActivity(), AdConfig.keyboardBackInterstitial, "keyboard_conversation_panel_Back_Interstitial", new BackInterstitialCallback(this, 0));
            } else {
                // Resets the saved-conversation id to -1 and empties the title and JSON, so the
                // next screen does not start in the previous saved conversation's context.
                AppUtils.savedConversationId = -1;
                AppUtils.savedTitle = "";
                AppUtils.savedConversationJson = "";
                // The list is shared static state, so it must be emptied before finish, or it
                // would reappear the next time the screen opens.
                AppData.conversationItems.clear();
                this.resetItemStates();
                this.stopSpeech();
                this.finish();
            }
        }
    }

    /**
     * Syncs views and adapter with AppData.conversationItems. A non-empty list shows the list
     * views, marks only index 0 selected and gives the adapter a copy; an empty one shows the
     * empty layout and gives the adapter an empty list.
     */
    public final void refreshConversationList() {
        ActivityConversationBinding currentBinding = this.getBinding();
        boolean empty = AppData.conversationItems.isEmpty();
        ConstraintLayout emptyLayout = currentBinding.emptyLayout;
        RelativeLayout listLayout = currentBinding.listLayout;
        AppCompatImageView deleteButton = currentBinding.deleteButton;
        RecyclerView recycler = currentBinding.conversationRecycler;
        if (!empty) {
            // While a saved conversation is open (id other than -1), every refresh writes the
            // current list back to savedConversationJson, so the stored JSON follows each edit.
            if (AppUtils.savedConversationId != -1) {
                String json = new Gson().toJson(AppData.conversationItems);
                AppUtils.savedConversationJson = json;
            }

            ViewExtensions.show(recycler);
            ViewExtensions.show(deleteButton);
            ViewExtensions.show(listLayout);
            ViewExtensions.hide(emptyLayout);
            // Example: with three items the loop sets selected to true, false, false; index rises
            // by one per item.
            int index = 0;
            Iterator iterator = AppData.conversationItems.iterator();

            // Only the newest entry stays highlighted
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int next = index + 1;
                ((ConversationItem) item).selected = index == 0;
                index = next;
            }

            ConversationAdapter listAdapter = this.getConversationAdapter();
            ArrayList items = AppData.conversationItems;

            try {
                // A Gson round-trip gives the adapter its own deep copy, so later changes to the
                // shared list or its items do not alter rows already bound.
                Object copy = new Gson().fromJson(new Gson().toJson(items), new ConversationListType().type);
                items = (ArrayList) copy;
            } catch (Exception ignored) {
            }

            // If the copy fails, the shared list itself is passed on, so the adapter still gets
            // data.
            listAdapter.c(items);
            this.notifyAdapterChanged();
        } else {
            // The adapter is cleared before the views are hidden, so that no stale rows remain for
            // the next time the list appears.
            this.getConversationAdapter().c(new ArrayList<>());
            this.notifyAdapterChanged();
            ViewExtensions.hide(listLayout);
            ViewExtensions.hide(deleteButton);
            ViewExtensions.hide(recycler);
            ViewExtensions.show(emptyLayout);
        }

    }

    /**
     * Resets the adapter's playing flag and position to -1 before a full rebind, so no row keeps a
     * play indicator for an item that may have moved.
     */
    public final void notifyAdapterChanged() {
        ConversationAdapter adapter = this.getConversationAdapter();
        adapter.isPlaying = false;
        adapter.playingPosition = -1;
        this.getConversationAdapter().notifyDataSetChanged();
    }

    /**
     * Output-side copy of startSpeechInput: it reads the output language's speech code and
     * launches outputSpeechLauncher, whose result goes to ActivityResultHandler code 3. The checks
     * and messages are the same.
     */
    public final void startOutputSpeech() {
        if (this.getNetworkMonitor().isConnected()) {
            try {
                AppUtils.logEvent(this, "Conv_Output_Speak_Click");
                String speechCode = ((Language) LanguageUtils.getLanguages().get(this.getPreferences().getOutputLanguageIndex())).speechCode;
                if ("".equals(speechCode)) {
                    String title = this.getString(2131952242);
                    String message = this.getString(2131952227);
                    AppUtils.showMessageDialog(this, title, message, this.getPreferences());
                    message = this.getString(2131952227);
                    AppData.showToast(this, message);
                } else {
                    List<ResolveInfo> activities = this.getPackageManager()
                            .queryIntentActivities(new Intent("android.speech.action.RECOGNIZE_SPEECH"), 0);
                    if (!activities.isEmpty()) {
                        try {
                            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
                            intent.putExtra("android.speech.extra.LANGUAGE", speechCode);
                            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
                            intent.putExtra("android.speech.extra.PROMPT", this.getString(2131952242));
                            intent.putExtra("android.speech.extra.MAX_RESULTS", 1);
                            // Same null rule as speechLauncher: nothing launches outside the
                            // onCreate-to-onDestroy window.
                            ResultLauncher launcher = this.outputSpeechLauncher;
                            if (launcher != null) {
                                launcher.launch(intent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        String title = this.getString(2131952242);
                        String message = this.getString(2131952471);
                        AppUtils.showMessageDialog(this, title, message, this.getPreferences());
                        message = this.getString(2131952471);
                        AppData.showToast(this, message);
                    }
                }
            } catch (Exception ignored) {
            }
        } else {
            this.getInternetDialog().show(this);
            String message = this.getString(2131951730);
            AppData.showToast(this, message);
        }
    }

    /**
     * Requests the conversation interstitial with a callback that just returns Unit, so nothing
     * follows the ad. Any exception from the interstitial manager is swallowed.
     */
    public final void showSpeakInterstitial() {
        // Clears the shared showing flag before the request, so an earlier stale value cannot
        // suppress this one.
        AdConfig.interstitialShowing = false;
        try {
            this.getInterstitialManager().showInterstitial("conversation_interstitial", this, AdConfig.conversationInterstitial, "Conversation_Speak_Interstitial", () -> kotlin.Unit.INSTANCE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles only the two microphone animation views; onCreate registers this activity as their
     * listener, and any other id is ignored.
     */
    @Override
    public void onClick(@Nullable View view) {
        Objects.requireNonNull(view);
        int id = view.getId();
        // This id matches the one onCreate looks up for inputMicAnimation; the next branch's id
        // matches outputMicAnimation.
        if (id == 2131362273) {
            try {
                this.startSpeechInput();
            } catch (Exception ignored) {
            }
        } else if (id == 2131363145) {
            try {
                startOutputSpeech();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds the binding from the inflated layout, applies the input mode and theme, wires every
     * listener, sets up the recycler and shows the current list. If a saved conversation was
     * opened, it restores it, and it ends by registering the four result launchers. The adapter
     * must already be injected before this runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the view is not yet attached; setContentView attaches it
        // once the binding exists.
        View view = getLayoutInflater().inflate(2131558432, null, false);
        // Each lookup first stores its id in id, so a failure at any depth falls through to the
        // throw at the end and names that id.
        int id = 2131361820;
        LinearLayout voiceLayout = (LinearLayout) ViewLookup.findChildViewById(2131361820, view);
        if (voiceLayout != null) {
            id = 2131361865;
            View separator = ViewLookup.findChildViewById(2131361865, view);
            if (separator != null) {
                id = 2131361961;
                AppCompatImageView backButton = (AppCompatImageView) ViewLookup.findChildViewById(2131361961, view);
                if (backButton != null) {
                    id = 2131362014;
                    if ((RelativeLayout) ViewLookup.findChildViewById(2131362014, view) != null) {
                        id = 2131362036;
                        AppCompatImageView clearButton = (AppCompatImageView) ViewLookup.findChildViewById(2131362036, view);
                        if (clearButton != null) {
                        id = 2131362037;
                        AppCompatImageView editButton = (AppCompatImageView) ViewLookup.findChildViewById(2131362037, view);
                        if (editButton != null) {
                        id = 2131362082;
                        if ((RelativeLayout) ViewLookup.findChildViewById(2131362082, view) != null) {
                        id = 2131362092;
                        AppCompatImageView deleteButton = (AppCompatImageView) ViewLookup.findChildViewById(2131362092, view);
                        if (deleteButton != null) {
                        id = 2131362226;
                        EditText inputEditText = (EditText) ViewLookup.findChildViewById(2131362226, view);
                        if (inputEditText != null) {
                        id = 2131362259;
                        ImageView inputFlagImage = (ImageView) ViewLookup.findChildViewById(2131362259, view);
                        if (inputFlagImage != null) {
                        id = 2131362261;
                        ImageView outputFlagImage = (ImageView) ViewLookup.findChildViewById(2131362261, view);
                        if (outputFlagImage != null) {
                        id = 2131362273;
                        LottieAnimationView inputMicAnimation = (LottieAnimationView) ViewLookup.findChildViewById(2131362273, view);
                        if (inputMicAnimation != null) {
                        id = 2131362414;
                        AppCompatImageView keyboardInputFlag = (AppCompatImageView) ViewLookup.findChildViewById(2131362414, view);
                        if (keyboardInputFlag != null) {
                        id = 2131362416;
                        AppCompatImageView keyboardOutputFlag = (AppCompatImageView) ViewLookup.findChildViewById(2131362416, view);
                        if (keyboardOutputFlag != null) {
                        id = 2131362419;
                        AppCompatImageView swapKeyboardButton = (AppCompatImageView) ViewLookup.findChildViewById(2131362419, view);
                        if (swapKeyboardButton != null) {
                        id = 2131362420;
                        LinearLayout keyboardLayout = (LinearLayout) ViewLookup.findChildViewById(2131362420, view);
                        if (keyboardLayout != null) {
                        id = 2131362423;
                        LinearLayout inputLanguageLayout = (LinearLayout) ViewLookup.findChildViewById(2131362423, view);
                        if (inputLanguageLayout != null) {
                        id = 2131362424;
                        TextView inputLanguageText = (TextView) ViewLookup.findChildViewById(2131362424, view);
                        if (inputLanguageText != null) {
                        id = 2131362427;
                        LinearLayout outputLanguageLayout = (LinearLayout) ViewLookup.findChildViewById(2131362427, view);
                        if (outputLanguageLayout != null) {
                        id = 2131362428;
                        TextView outputLanguageText = (TextView) ViewLookup.findChildViewById(2131362428, view);
                        if (outputLanguageText != null) {
                        id = 2131362431;
                        AppCompatImageView swapLanguagesButton = (AppCompatImageView) ViewLookup.findChildViewById(2131362431, view);
                        if (swapLanguagesButton != null) {
                        id = 2131362446;
                        View creditsView = ViewLookup.findChildViewById(2131362446, view);
                        if (creditsView != null) {
                        // The credits bar is a nested layout, so its found root is bound to its
                        // own binding class.
                        CreditsBarBinding creditsBar = CreditsBarBinding.bind(creditsView);
                        RelativeLayout root = (RelativeLayout) view;
                        id = 2131362754;
                        LinearLayout nativeAdContainer = (LinearLayout) ViewLookup.findChildViewById(2131362754, view);
                        if (nativeAdContainer != null) {
                        id = 2131362934;
                        RecyclerView conversationRecycler = (RecyclerView) ViewLookup.findChildViewById(2131362934, view);
                        if (conversationRecycler != null) {
                        id = 2131362939;
                        TextView saveText = (TextView) ViewLookup.findChildViewById(2131362939, view);
                        if (saveText != null) {
                        id = 2131363009;
                        AppCompatImageView settingsButton = (AppCompatImageView) ViewLookup.findChildViewById(2131363009, view);
                        if (settingsButton != null) {
                        id = 2131363047;
                        ImageView keyboardInputButton = (ImageView) ViewLookup.findChildViewById(2131363047, view);
                        if (keyboardInputButton != null) {
                        id = 2131363049;
                        ImageView inputMicIcon = (ImageView) ViewLookup.findChildViewById(2131363049, view);
                        if (inputMicIcon != null) {
                        id = 2131363050;
                        ImageView outputMicIcon = (ImageView) ViewLookup.findChildViewById(2131363050, view);
                        if (outputMicIcon != null) {
                        id = 2131363087;
                        SwitchCompat autoSpeakSwitch = (SwitchCompat) ViewLookup.findChildViewById(2131363087, view);
                        if (autoSpeakSwitch != null) {
                        id = 2131363088;
                        if ((LinearLayout) ViewLookup.findChildViewById(2131363088, view) != null) {
                        id = 2131363107;
                        TextView emptyHintText = (TextView) ViewLookup.findChildViewById(2131363107, view);
                        if (emptyHintText != null) {
                        id = 2131363108;
                        ConstraintLayout emptyLayout = (ConstraintLayout) ViewLookup.findChildViewById(2131363108, view);
                        if (emptyLayout != null) {
                        id = 2131363145;
                        LottieAnimationView outputMicAnimation = (LottieAnimationView) ViewLookup.findChildViewById(2131363145, view);
                        if (outputMicAnimation != null) {
                        id = 2131363147;
                        RelativeLayout listLayout = (RelativeLayout) ViewLookup.findChildViewById(2131363147, view);
                        if (listLayout != null) {
                        id = 2131363156;
                        if ((TextView) ViewLookup.findChildViewById(2131363156, view) != null) {
                        id = 2131363157;
                        if ((RelativeLayout) ViewLookup.findChildViewById(2131363157, view) != null) {
                        id = 2131363203;
                        if ((TextView) ViewLookup.findChildViewById(2131363203, view) != null) {
                        id = 2131363292;
                        AppCompatImageView historyButton = (AppCompatImageView) ViewLookup.findChildViewById(2131363292, view);
                        if (historyButton != null) {
                        // Built only when every required view was found; from here on getBinding
                        // cannot throw.
                        binding = new ActivityConversationBinding(root, voiceLayout, separator, backButton,
                                clearButton, editButton, deleteButton, inputEditText, inputFlagImage, outputFlagImage,
                                inputMicAnimation, keyboardInputFlag, keyboardOutputFlag, swapKeyboardButton, keyboardLayout,
                                inputLanguageLayout, inputLanguageText, outputLanguageLayout, outputLanguageText,
                                swapLanguagesButton, creditsBar, nativeAdContainer, conversationRecycler, saveText,
                                settingsButton, keyboardInputButton, inputMicIcon, outputMicIcon, autoSpeakSwitch,
                                emptyHintText, emptyLayout, outputMicAnimation, listLayout,
                                historyButton);
                        this.setContentView(this.getBinding().root);
                        // Status bar color follows the dark-mode preference.
                        this.getWindow().setStatusBarColor(this.getPreferences().isDarkMode() ? Color.parseColor("#161616") : Color.parseColor("#E9F0F8"));
                        Intent intent = this.getIntent();
                        if (intent != null) {
                            BaseBundle extras = intent.getExtras();
                            if (extras != null) {
                                // A missing extra counts as voice mode; when there are no extras
                                // at all, neither layout's visibility is changed here.
                                boolean isKeyboard = extras.getBoolean("isKeyBoard", false);

                                this.isKeyboardMode = isKeyboard;
                                if (isKeyboard) {
                                    this.getBinding().keyboardLayout.setVisibility(0);
                                    this.getBinding().voiceLayout.setVisibility(8);
                                    AppUtils.logEvent(this, "Keyboard_Conv_Launch");
                                } else {
                                    this.getBinding().keyboardLayout.setVisibility(8);
                                    this.getBinding().voiceLayout.setVisibility(0);
                                    AppUtils.logEvent(this, "Voice_Conv_Launch");
                                }
                            }
                        }

                        // Each ConversationClickListener gets a distinct code that selects its
                        // action; the codes in use in this method run from 0 to 14.
                        this.getBinding().historyButton.setOnClickListener(new ConversationClickListener(this, 8));
                        this.getBinding().swapLanguagesButton.setOnClickListener(new ConversationClickListener(this, 0));
                        this.getBinding().clearButton.setOnClickListener(new ConversationClickListener(this, 1));
                        this.getBinding().editButton.setOnClickListener(new ConversationClickListener(this, 2));
                        this.getBinding().swapKeyboardButton.setOnClickListener(new ConversationClickListener(this, 3));
                        this.getBinding().keyboardInputFlag.setOnClickListener(new ConversationClickListener(this, 4));
                        this.getBinding().keyboardOutputFlag.setOnClickListener(new ConversationClickListener(this, 5));
                        this.getBinding().backButton.setOnClickListener(new ConversationClickListener(this, 6));
                        ActivityConversationBinding adBinding = this.getBinding();
                        boolean premium = this.getPreferences().isPremium();
                        LinearLayout adContainer = adBinding.nativeAdContainer;
                        // The native ad loads only for non-premium users who are online, with the
                        // feature enabled and its shown flag set. In every other case except
                        // enabled-but-not-shown, the container is hidden.
                        if (!premium && this.getNetworkMonitor().isConnected() && AdConfig.conversationNativeEnabled) {
                            if (AdConfig.conversationNativeShown) {
                                adContainer.setVisibility(0);
                                loadNativeAd("CONVERSATION_NATIVE_ID", AdConfig.conversationNativeEnabled,
                                        AdConfig.conversationNativeAdId, AdConfig.conversationNativeLayout,
                                        AdConfig.conversationNativeButtonColor, AdConfig.conversationNativeBackground,
                                        "Conversation_Native_Top", adContainer, false);
                            }
                        } else {
                            adContainer.setVisibility(8);
                        }

                        // Started in the lifecycle scope before the recycler is set up; the task
                        // itself receives the activity.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new LoadConversationTask(this, null), 3);

                        this.getBinding().keyboardInputButton.setOnClickListener(new ConversationClickListener(this, 7));

                        AppUtils.logEvent(this, "Conv_Screen_Launch");
                        // Both mic animations route to onClick, which decides by view id.
                        this.getBinding().inputMicAnimation.setOnClickListener(this);
                        this.getBinding().outputMicAnimation.setOnClickListener(this);

                        ActivityConversationBinding languageBinding = this.getBinding();
                        // Both the voice labels and the keyboard flags are filled from the stored
                        // input and output indexes; an index outside LanguageUtils.getLanguages
                        // throws here, and onCreate does not catch it.
                        String languageName = ((Language) LanguageUtils.getLanguages().get(this.getPreferences().getInputLanguageIndex())).name;
                        this.getBinding().inputLanguageText.setText(languageName);
                        int flag = ((Language) LanguageUtils.getLanguages().get(this.getPreferences().getInputLanguageIndex())).flag;
                        this.getBinding().inputFlagImage.setImageResource(flag);
                        flag = ((Language) LanguageUtils.getLanguages().get(this.getPreferences().getInputLanguageIndex())).flag;
                        this.getBinding().keyboardInputFlag.setImageResource(flag);
                        languageName = ((Language) LanguageUtils.getLanguages().get(getPreferences().getOutputLanguageIndex())).name;
                        this.getBinding().outputLanguageText.setText(languageName);
                        flag = ((Language) LanguageUtils.getLanguages().get(this.getPreferences().getOutputLanguageIndex())).flag;
                        this.getBinding().outputFlagImage.setImageResource(flag);
                        flag = ((Language) LanguageUtils.getLanguages().get(this.getPreferences().getOutputLanguageIndex())).flag;
                        this.getBinding().keyboardOutputFlag.setImageResource(flag);
                        // Codes 10 and 11 select the handlers for the input and output language
                        // pickers.
                        languageBinding.inputLanguageLayout.setOnClickListener(new ConversationClickListener(this, 10));
                        languageBinding.outputLanguageLayout.setOnClickListener(new ConversationClickListener(this, 11));
                        ActivityConversationBinding viewBinding = this.getBinding();
                        viewBinding.saveText.setOnClickListener(new ConversationClickListener(this, 9));
                        // The adapter is attached before refreshConversationList, which calls the
                        // adapter and notifyDataSetChanged.
                        LinearLayoutManager manager = new LinearLayoutManager(this);
                        RecyclerView recycler = this.getBinding().conversationRecycler;
                        recycler.setLayoutManager(manager);
                        recycler.setAdapter(this.getConversationAdapter());
                        // Shows whatever the shared list already holds, before any saved
                        // conversation below is restored.
                        this.refreshConversationList();

                        Intent startIntent = this.getIntent();
                        if (startIntent != null) {
                            Bundle startExtras = startIntent.getExtras();
                            if (startExtras != null) {
                                startExtras.getString("title");
                                startExtras.getStringArrayList("list");
                                startExtras.getString("id");
                                // Restore a saved conversation when opened from the saved list
                                if (startExtras.getBoolean("from") && !"".equals(AppUtils.savedConversationJson)) {
                                    // The shared list is cleared only when the launching screen
                                    // marked "from" and saved JSON exists. If that JSON proves
                                    // empty, the list stays empty.
                                    AppData.conversationItems.clear();
                                    SavedConversationType listType = new SavedConversationType();
                                    if (AppUtils.savedConversationJson.length() > 0) {
                                        // Parsing replaces the shared list object itself, so any
                                        // reference taken to the old list no longer sees changes.
                                        Object parsed = new Gson().fromJson(AppUtils.savedConversationJson, listType.type);
                                        AppData.conversationItems = (ArrayList) parsed;
                                        // Records the loaded size as a string; handleBackPressed
                                        // compares against it to prompt for a save only after the
                                        // conversation changes.
                                        this.selectionState.savedCount = "" + AppData.conversationItems.size();
                                    }
                                    // Refreshes the adapter and views with the restored items,
                                    // with only the newest selected.
                                    this.resetItemStates();
                                }
                            }
                        }

                        // Observed with this activity as lifecycle owner, so updates stop arriving
                        // once it is destroyed.
                        androidx.lifecycle.MutableLiveData updates = AppUtils.conversationUpdates;
                        ConversationAction updateAction = new ConversationAction(this, 0);
                        updates.observe(this, new ConversationObserver(updateAction, 0));
                        CheckedChangeListener checkedChangeListener = new CheckedChangeListener(this, 1);
                        viewBinding.autoSpeakSwitch.setOnCheckedChangeListener(checkedChangeListener);
                        // onItemAction and itemListener each get their own
                        // ConversationItemListener built with the same binding; the adapter also
                        // receives the activity's main handler.
                        this.getConversationAdapter().onItemAction = new ConversationItemListener(this, viewBinding);
                        ConversationAdapter adapter = this.getConversationAdapter();
                        ConversationItemListener itemListener = new ConversationItemListener(this, viewBinding);
                        Handler handler = this.getMainHandler();
                        adapter.itemListener = itemListener;
                        adapter.handler = handler;
                        viewBinding.deleteButton.setOnClickListener(new ConversationClickListener(this, 12));
                        viewBinding.creditsBar.container.setOnClickListener(new ConversationClickListener(this, 13));
                        viewBinding.settingsButton.setOnClickListener(new ConversationClickListener(this, 14));
                        // The empty-state hint uses the safe-click wrapper with ConversationAction
                        // code 1 in place of a plain listener.
                        ViewExtensions.setSafeClickListener(viewBinding.emptyHintText, new ConversationAction(this, 1));
                        // The dark branch also gives the language pickers a background drawable;
                        // the light branch keeps the layout's backgrounds and differs only in
                        // colors.
                        if (this.getPreferences().isDarkMode()) {
                            ActivityConversationBinding themeBinding = this.getBinding();
                            int color = ResourceCompat.getColor(this, 2131100609);
                            ResourceCompat.getColor(this, 2131099814);
                            themeBinding.inputLanguageLayout.setBackground(ResourceCompat.getDrawable(this, 2131231137));
                            themeBinding.outputLanguageLayout.setBackground(ResourceCompat.getDrawable(this, 2131231137));
                            themeBinding.inputLanguageText.setTextColor(color);
                            themeBinding.outputLanguageText.setTextColor(color);
                            // The hint's first part uses a theme-dependent color and the second a
                            // fixed accent; SDK 24 and lower get a plain TextJoiner combination of
                            // the same strings.
                            String hintHtml = "<font color='#FFFFFF'>" + this.getString(2131952262) +
                                    "</font><font color='#419DE9'>" + this.getString(2131952252) + "</font>";
                            CharSequence hint = Build.VERSION.SDK_INT > 24 ? HtmlText.fromHtml(hintHtml)
                                    : TextJoiner.combine(this.getString(2131952262), this.getString(2131952252));
                            themeBinding.emptyHintText.setText(hint);
                            themeBinding.inputMicIcon.setColorFilter(color);
                            themeBinding.outputMicIcon.setColorFilter(color);
                            themeBinding.settingsButton.setColorFilter(color);
                            this.notifyAdapterChanged();
                        } else {
                            ActivityConversationBinding themeBinding = this.getBinding();
                            int color = ResourceCompat.getColor(this, 2131099710);
                            ResourceCompat.getColor(this, 2131099814);
                            String hintHtml = "<font color='#262626'>" + this.getString(2131952262) +
                                    "</font><font color='#419DE9'>" + this.getString(2131952252) + "</font>";
                            CharSequence hint = Build.VERSION.SDK_INT > 24 ? HtmlText.fromHtml(hintHtml)
                                    : TextJoiner.combine(this.getString(2131952262), this.getString(2131952252));
                            themeBinding.emptyHintText.setText(hint);
                            themeBinding.inputLanguageText.setTextColor(color);
                            themeBinding.outputLanguageText.setTextColor(color);
                            themeBinding.inputMicIcon.setColorFilter(color);
                            themeBinding.outputMicIcon.setColorFilter(color);
                            themeBinding.settingsButton.setColorFilter(color);
                            this.notifyAdapterChanged();
                        }

                        // Registered during onCreate, before the activity starts, as
                        // ActivityResultRegistry requires. The handler codes 2, 3, 0 and 1 route
                        // each result to its own branch.
                        this.speechLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(6), new ActivityResultHandler(this, 2));
                        this.outputSpeechLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(6), new ActivityResultHandler(this, 3));
                        this.settingsLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(6), new ActivityResultHandler(this, 0));
                        this.permissionLauncher = (ResultLauncher) registerForActivityResult(new ResultContract(6), new ActivityResultHandler(this, 1));
                        return;
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                        }
                    }
                }
            }
        }
        // Shared failure path for every missing view, naming the resource whose id was stored
        // last.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Stops any pending speech job and audio, then drops both speech launchers so later speech
     * calls become no-ops. Any exception while stopping is swallowed, so the launchers are cleared
     * even then.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        try {
            SpeechManager speechManager = getSpeechManager();
            // The job is cancelled and its field cleared, so a coroutine started for speaking
            // cannot keep running after the screen is gone.
            Job job = speechManager.speakJob;
            if (job != null) {
                job.cancel(null);
            }
            speechManager.speakJob = null;
            stopAudio();
            stopSpeech();
        } catch (Exception ignored) {
        }

        speechLauncher = null;
        outputSpeechLauncher = null;
    }

    /**
     * Every pause stops speech and adapter playback and turns auto-speak off, so returning to the
     * screen never resumes speaking on its own.
     */
    @Override
    public final void onPause() {
        super.onPause();

        try {
            stopSpeech();
            getConversationAdapter().stopPlayback();
            // Unchecking fires the switch's CheckedChangeListener when the state actually changes.
            getBinding().autoSpeakSwitch.setChecked(false);
        } catch (Exception ignored) {

        }
    }

    /**
     * Refreshes the credit count each time the screen returns, since credits can change elsewhere,
     * and hides the native ad once the user is premium.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Example: 12 stored credits display as "12 x".
        this.getBinding().creditsBar.countText.setText(this.getPreferences().getCredits() + " x");

        // A premium user loses the ad here, but a non-premium user's container is not shown again
        // by this method.
        if (this.getPreferences().isPremium()) {
            this.getBinding().nativeAdContainer.setVisibility(8);
        }
    }

    /**
     * Same three steps as onPause, each skipped with the rest if one throws; handleBackPressed and
     * onDestroy call it.
     */
    public final void stopAudio() {
        try {
            this.stopSpeech();
            this.getConversationAdapter().stopPlayback();
            this.getBinding().autoSpeakSwitch.setChecked(false);
        } catch (Exception ignored) {
        }
    }

    /**
     * Fills the base class's service fields and this class's adapter from the generated
     * components' providers. The guard makes later calls no-ops, so each dependency is fetched
     * once.
     */
    @Override
    public final void inject() {
        // Setting the flag first means a second call, even one made during this fill, skips the
        // block.
        if (!this.isInjected) {
            this.isInjected = true;
            // The generated component is cast to ActivityComponent, and the app-wide providers
            // come from its singletonComponent.
            ActivityComponent component = (ActivityComponent) (ConversationActivityInjector) this.generatedComponent();
            SingletonComponent appComponent = component.singletonComponent;
            translationStore = (TranslationStore) appComponent.translationStoreProvider.get();
            dispatcher = (Dispatcher) appComponent.dispatcherProvider.get();
            apiService = (ApiService) appComponent.apiServiceProvider.get();
            analytics = (Analytics) appComponent.analyticsProvider.get();
            adsLoader = (AdsLoader) appComponent.adsLoaderProvider.get();
            MyConversationDatabase database = (MyConversationDatabase) appComponent.databaseProvider.get();
            preferences = (AppPreferences) appComponent.preferencesProvider.get();
            dialogHelper = (DialogHelper) appComponent.dialogHelperProvider.get();
            sessionManager = (SessionManager) appComponent.sessionManagerProvider.get();
            historyStore = (HistoryStore) appComponent.historyStoreProvider.get();
            textToSpeechHelper = (TextToSpeechHelper) appComponent.textToSpeechHelperProvider.get();
            remoteConfig = (RemoteConfig) appComponent.remoteConfigProvider.get();
            billingHelper = (BillingHelper) appComponent.billingHelperProvider.get();
            // The adapter comes from the activity-level component rather than a singleton
            // provider, so each activity instance gets its own adapter.
            this.conversationAdapter = component.conversationAdapter();
        }
    }

}
