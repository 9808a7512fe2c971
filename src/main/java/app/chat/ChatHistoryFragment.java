/*
 * Shows the saved conversation history in a RecyclerView and offers a confirmation dialog for
 * deleting all of it. The constructor only sets up a lazy view model handle, built from three
 * producers that share one lazily resolved owner. Once the view exists, onViewCreated reads that
 * view model and observes its conversationList. Each update goes through an ObserverAdapter to a
 * CallbackDispatcher bound to this fragment and the binding. The host activity must implement both
 * DeleteToggleListener and HistoryListener, and showDeleteAllDialog chooses between the dialog and
 * a toast using hasHistory.
 */
package app.chat;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import producers.FragmentOwnerProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation2.HistoryAdapter;
import app.dictionary.AppUtils;
import app.dictionary.ConnectivityHelper;
import app.dictionary.LanguageConfig;
import app.ads2.NativeAdManager;
import app.listeners.ParamChecks;
import app.ui.listeners.DispatchingClickListener;

import androidx.appcompat.app.AlertDialog;

import callbacks.HistoryListener;
import callbacks.DeleteToggleListener;
import callbacks.Dismissible;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel;

import colors.ColorResolver;

import binding.ConversationHistoryBinding;
import binding.FavouriteDeleteDialogBinding;

import java.util.ArrayList;
import java.util.List;

import lazy.LazyValue;

import model.CountryItem;

import app.ui.CallbackDispatcher;

import app.billing.SharedPrefsHelper;

import producers.OwnerInitializer;

import kotlin.jvm.internal.Reflection;

import coroutines.CoroutineLauncher;

public final class ChatHistoryFragment extends HiltBaseFragment implements Dismissible {
    /**
     * Set to 0 by the static block; in this document it is only read, by DismissClickListener's
     * type 0 branch.
     */
    public static final int INDEX;
    /**
     * Must be assigned before onCreateView runs, because every access goes through getBinding,
     * which throws while it is null.
     */
    public ConversationHistoryBinding binding;
    public HistoryListener chatCallbacks;
    public HistoryAdapter conversationHistoryAdapter;
    /**
     * Defaults to false, and while it stays false showDeleteAllDialog shows the no_chat toast
     * instead of the dialog.
     */
    public boolean hasHistory;
    public DeleteToggleListener hostListener;
    /**
     * Resolves MyConversationViewModel on the first getValue call, not at construction, so the
     * owner and its store are looked up only when onViewCreated first needs them.
     */
    public final ViewModelLazy viewModel;

    public ChatHistoryFragment() {
        // The store, extras and factory producers all wrap the same lazyOwner, so one owner
        // supplies the ViewModelStore, the creation extras and the preferred factory; id 0 is
        // passed to each producer.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(1, this);
        LazyValue lazyOwner = CoroutineLauncher.lazyOwner(new OwnerInitializer(ownerProducer, 1));
        this.viewModel = CoroutineLauncher.viewModelsBy(this, Reflection.getOrCreateKotlinClass(MyConversationViewModel.class), new ViewModelStoreLambda(lazyOwner, 0), new CreationExtrasLambda(lazyOwner, 0), new DefaultFactoryLambda(this, lazyOwner, 0));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ParamChecks.checkNotNullParameter(layoutInflater, "inflater");
        // Returns the root of the existing binding instead of inflating a layout; the inflater is
        // only null-checked.
        RelativeLayout relativeLayout = getBinding().root;
        ParamChecks.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
        return relativeLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ParamChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // These casts throw ClassCastException unless the host activity implements
        // DeleteToggleListener and HistoryListener.
        this.hostListener = (DeleteToggleListener) requireActivity();
        this.chatCallbacks = (HistoryListener) requireActivity();
        requireActivity();
        // Orientation 1 is vertical; the next two calls change where items start.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), 1, false);
        // With reverse layout, adapter position 0 is drawn at the bottom and later positions stack
        // upward.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        // The container background follows the dark-mode preference: bg_color_night when it is on,
        // white otherwise.
        if (getPrefs().isDarkMode()) {
            ConversationHistoryBinding nightBinding = getBinding();
            int color = ColorResolver.colorOf(requireActivity(), R.color.bg_color_night);
            nightBinding.container.setBackgroundColor(color);
        } else {
            ConversationHistoryBinding dayBinding = getBinding();
            int color = ColorResolver.colorOf(requireActivity(), R.color.white);
            dayBinding.container.setBackgroundColor(color);
        }
        ConversationHistoryBinding historyBinding = getBinding();
        RecyclerView recyclerView = historyBinding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        Activity activity = requireActivity();
        SharedPrefsHelper prefs = getPrefs();
        ConnectivityHelper connectivityHelper = getConnectivityHelper();
        NativeAdManager nativeAdManager = getNativeAdManager();
        // A new HistoryAdapter is created on each onViewCreated and stored in the field, so the
        // field refers to the adapter of the current view.
        recyclerView.setAdapter(conversationHistoryAdapter = new HistoryAdapter(activity, prefs, connectivityHelper, nativeAdManager));
        HistoryAdapter adapter = conversationHistoryAdapter;
        if (adapter != null) {
            // ChatHistoryRef gives the adapter a reference back to this fragment.
            adapter.listener = new ChatHistoryRef(this);
            MyConversationViewModel myConversationViewModel = (MyConversationViewModel) viewModel.getValue();
            // Observing with the view lifecycle owner removes the observer when the view is
            // destroyed, so a later onViewCreated does not leave earlier observers active.
            androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            // Dispatcher id 4 receives each conversation list together with this fragment and the
            // binding; ObserverAdapter id 0 only forwards each change to it.
            CallbackDispatcher listCallback = new CallbackDispatcher(this, 4, historyBinding);
            myConversationViewModel.conversationList.observe(lifecycleOwner, new ObserverAdapter(0, listCallback));
            return;
        }
        ParamChecks.throwUninitialized("conversationHistoryAdapter");
        throw null;
    }

    @Override
    public final void showDeleteAllDialog() {
        // The dialog is shown only when hasHistory is true; otherwise the method falls through to
        // the toast at the end.
        if (hasHistory) {
            // A fresh dialog layout is inflated on each call, so repeated calls build separate
            // dialogs.
            FavouriteDeleteDialogBinding dialogBinding = FavouriteDeleteDialogBinding.inflate(getLayoutInflater());
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setView(dialogBinding.root);
            AlertDialog dialog = builder.create();
            // In dark mode the text is white on a darkTheme card, otherwise black on a white card;
            // the delete label is app_color in both cases.
            if (getPrefs().isDarkMode()) {
                int color = ColorResolver.colorOf(requireActivity(), R.color.white);
                dialogBinding.cardView.setCardBackgroundColor(ColorResolver.colorOf(requireActivity(), R.color.darkTheme));
                dialogBinding.titleText.setTextColor(color);
                dialogBinding.messageText.setTextColor(color);
                dialogBinding.cancelText.setTextColor(color);
                dialogBinding.deleteText.setTextColor(ColorResolver.colorOf(requireActivity(), R.color.app_color));
            } else {
                int color = ColorResolver.colorOf(requireActivity(), R.color.black);
                dialogBinding.cardView.setCardBackgroundColor(ColorResolver.colorOf(requireActivity(), R.color.white));
                dialogBinding.titleText.setTextColor(color);
                dialogBinding.messageText.setTextColor(color);
                dialogBinding.cancelText.setTextColor(color);
                dialogBinding.deleteText.setTextColor(ColorResolver.colorOf(requireActivity(), R.color.app_color));
            }
            dialogBinding.messageText.setText(getString(R.string.do_you_want_to_delete_all_chat_history));
            // The delete tap goes to DispatchingClickListener with this fragment, id 9 and the
            // dialog; cancel uses DismissClickListener type 0, which only dismisses.
            dialogBinding.deleteText.setOnClickListener(new DispatchingClickListener(this, 9, dialog));
            dialogBinding.cancelText.setOnClickListener(new DismissClickListener(dialog, 0));
            // The back button can still close the dialog, while setCanceledOnTouchOutside(false)
            // below stops taps outside it from closing it.
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the card from the layout is
                // visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // The decor view gets direction 1 (right-to-left) when the language at the saved index
            // in AppUtils.languages is right-to-left, and 0 otherwise; any exception leaves the
            // direction unchanged.
            try {
                Window dialogWindow = dialog.getWindow();
                View decorView = null;
                if (dialogWindow != null) {
                    decorView = dialogWindow.getDecorView();
                }
                if (decorView != null) {
                    ArrayList extendedLanguages = LanguageConfig.extendedLanguages;
                    ArrayList languages = AppUtils.languages;
                    ParamChecks.checkNotNull(languages);
                    decorView.setLayoutDirection(!LanguageConfig.isRtlLanguage(((CountryItem) languages.get(getPrefs().getLanguageIndex())).code) ? 0 : 1);
                }
            } catch (Exception ignored) {
            }
            ArrayList extendedLanguages = LanguageConfig.extendedLanguages;
            // The same language lookup is repeated here to choose the button row's gravity.
            boolean isRtlLanguage = LanguageConfig.isRtlLanguage(((CountryItem) AppUtils.languages.get(getPrefs().getLanguageIndex())).code);
            LinearLayout buttonLayout = dialogBinding.buttonLayout;
            // Start gravity for right-to-left languages, end gravity otherwise.
            if (isRtlLanguage) {
                buttonLayout.setGravity(8388611);
            } else {
                buttonLayout.setGravity(8388613);
            }
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return;
        }
        // Empty-history path: no dialog is built, and the user sees the no_chat string as a toast.
        List itemList = AppUtils.itemList;
        Activity activity = requireActivity();
        String message = getString(R.string.no_chat);
        ParamChecks.checkNotNullExpressionValue(message, "getString(...)");
        AppUtils.showToast(activity, message);
    }

    /**
     * Every binding access in this class goes through this method, so use before assignment fails
     * at once rather than returning null.
     */
    public final ConversationHistoryBinding getBinding() {
        ConversationHistoryBinding historyBinding = this.binding;
        if (historyBinding != null) {
            return historyBinding;
        }
        ParamChecks.throwUninitialized("binding");
        throw null;
    }

    static {
        INDEX = 0;
    }
}
