/*
 * Shows the saved translation history in a RecyclerView and lets the user clear it through a
 * confirmation dialog. Its binding and adapter are injected on attach by HiltAdapterFragment;
 * onViewCreated themes the container, wires the adapter and its listener, then calls
 * observeHistory, which registers an observer built with the binding on the view model's
 * translation list for the view's lifetime. showDeleteAllDialog either opens showHistoryDialog or
 * shows an empty-history toast depending on hasHistory. The host activity must implement
 * DeleteToggleListener, and onPause clears any selected row.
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
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import producers.FragmentOwnerProducer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import colors.ColorResolver;
import app.conversation2.UserHistoryAdapter;
import coroutines.CoroutineLauncher;
import binding.HistoryBinding2;
import androidx.appcompat.app.AlertDialog;
import app.dictionary.AppUtils;
import app.dictionary.LanguageConfig;
import lazy.LazyValue;
import app.listeners.ParamChecks;
import model.CountryItem;
import app.ui.CallbackDispatcher;
import kotlin.jvm.internal.Reflection;
import app.translation.db.TranslationEntity;
import callbacks.DeleteToggleListener;
import callbacks.Dismissible;
import app.ui.listeners.DispatchingClickListener;
import producers.OwnerInitializer;
import views.ViewFinder;

import com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel;

public final class HistoryFragment extends HiltAdapterFragment implements Dismissible {
    public static final int DEFAULT_MODE = 0;
    /**
     * Injected from the component, not inflated; onCreateView returns its root each time.
     */
    public HistoryBinding2 binding;
    /**
     * Defaults to false, which makes showDeleteAllDialog show the empty-history toast instead of
     * the dialog.
     */
    public boolean hasHistory;
    public static final int DEFAULT_STATE = 0;
    public boolean historyObserverAttached;
    /**
     * The host activity, cast on each onViewCreated; a host that does not implement
     * DeleteToggleListener fails with ClassCastException there.
     */
    public DeleteToggleListener hostCallback;
    public UserHistoryAdapter userHistoryAdapter;
    /**
     * Resolved lazily; the TranslationViewModel is obtained on the first getValue() call in
     * observeHistory.
     */
    public final ViewModelLazy translationViewModel;

    public HistoryFragment() {
        FragmentOwnerProducer ownerSource = new FragmentOwnerProducer(3, this);
        // A single lazy owner is shared by the store, extras and factory producers.
        LazyValue owner = CoroutineLauncher.lazy(new OwnerInitializer(ownerSource, 3));
        // viewModels receives three producer lambdas built on the shared owner, with the fragment
        // itself passed to the default factory one; nothing is created until the lazy value is
        // read.
        this.translationViewModel = CoroutineLauncher.viewModels(this, Reflection.getOrCreateKotlinClass(TranslationViewModel.class), new ViewModelStoreLambda(owner, 2), new CreationExtrasLambda(owner, 2), new DefaultFactoryLambda(this, owner, 2));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ParamChecks.checkNotNullParameter(inflater, "inflater");
        // The inflater is only null-checked; the view is the injected binding's root, so no layout
        // is inflated here.
        return getBinding().root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ParamChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.hostCallback = (DeleteToggleListener) requireActivity();
        // Dark theme paints the container with bg_color_night, light theme with white.
        if (getPrefs().isDarkTheme()) {
            HistoryBinding2 historyBinding = getBinding();
            int color = ColorResolver.getColor(requireActivity(), com.dravotra.translate.voice.app.R.color.bg_color_night);
            historyBinding.container.setBackgroundColor(color);
        } else {
            HistoryBinding2 historyBinding = getBinding();
            int color = ColorResolver.getColor(requireActivity(), com.dravotra.translate.voice.app.R.color.white);
            historyBinding.container.setBackgroundColor(color);
        }
        RecyclerView recyclerView = getBinding().recyclerView;
        try {
            // Orientation 1 is LinearLayoutManager.VERTICAL and false means the list is not
            // reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), 1, false));
            recyclerView.setAdapter(getUserHistoryAdapter());
            UserHistoryAdapter adapter = getUserHistoryAdapter();
            // The listener keeps a reference to this fragment so adapter events can reach it.
            HistoryItemListener listener = new HistoryItemListener(this);
            adapter.listener = listener;
        } catch (Exception unused) {
        }
        // Must precede observeHistory, which returns at once while the flag is true.
        this.historyObserverAttached = false;
        observeHistory();
    }

    @Override
    public final void onPause() {
        super.onPause();
        UserHistoryAdapter adapter = getUserHistoryAdapter();
        // Exceptions in this block are caught and ignored, so none escapes onPause.
        try {
            // clearSelection runs first; the item at selectedPosition is then checked separately
            // so its own selected flag is also reset and its row redrawn.
            adapter.clearSelection();
            TranslationEntity entity = (TranslationEntity) adapter.getItem(adapter.selectedPosition);
            if (entity != null && entity.selected) {
                entity.selected = false;
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
        } catch (Exception unused) {
        }
    }

    public final UserHistoryAdapter getUserHistoryAdapter() {
        UserHistoryAdapter adapter = this.userHistoryAdapter;
        if (adapter == null) {
            // If throwUninitializedProperty returns, throw null raises a NullPointerException, so
            // this method never returns null.
            ParamChecks.throwUninitializedProperty("userHistoryAdapter");
            throw null;
        }
        return adapter;
    }

    public final HistoryBinding2 getBinding() {
        HistoryBinding2 historyBinding = this.binding;
        if (historyBinding == null) {
            // Same guard as for the adapter: a missing binding is never handed back as null.
            ParamChecks.throwUninitializedProperty("binding");
            throw null;
        }
        return historyBinding;
    }

    public final void observeHistory() {
        // Ensures the observer is registered only once per view; the flag is cleared in
        // onViewCreated so a recreated view observes again.
        if (this.historyObserverAttached) {
            return;
        }
        // Set before the try, so if registration throws, no retry happens until the next
        // onViewCreated clears the flag.
        this.historyObserverAttached = true;
        try {
            HistoryBinding2 historyBinding = getBinding();
            LiveData translationList = ((TranslationViewModel) this.translationViewModel.getValue()).translationList;
            androidx.lifecycle.LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            CallbackDispatcher observer = new CallbackDispatcher(this, 6, historyBinding);
            // Observing with the view lifecycle owner ties the subscription to the view: LiveData
            // removes the observer when that view is destroyed.
            translationList.observe(viewLifecycleOwner, new ObserverAdapter(2, observer));
        } catch (Exception unused) {
        }
    }

    // Asks for confirmation before the history is cleared.
    public final void showHistoryDialog() {
        View view_ = getLayoutInflater().inflate(com.dravotra.translate.voice.app.R.layout.dialog_history_layout, null, false);
        // i10 always holds the ID being looked up, so the exception at the end names the first
        // view that was not found; e.g. if cardHis is missing, i10 is cardHis.
        int i10 = com.dravotra.translate.voice.app.R.id.buttonLayout;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(view_, com.dravotra.translate.voice.app.R.id.buttonLayout);
        if (linearLayout != null) {
            i10 = com.dravotra.translate.voice.app.R.id.cardHis;
            CardView cardView = (CardView) ViewFinder.find(view_, com.dravotra.translate.voice.app.R.id.cardHis);
            if (cardView != null) {
                i10 = com.dravotra.translate.voice.app.R.id.confirmTxt;
                TextView textView = (TextView) ViewFinder.find(view_, com.dravotra.translate.voice.app.R.id.confirmTxt);
                if (textView != null) {
                    i10 = com.dravotra.translate.voice.app.R.id.history_txt_id;
                    TextView textView2 = (TextView) ViewFinder.find(view_, com.dravotra.translate.voice.app.R.id.history_txt_id);
                    if (textView2 != null) {
                        i10 = com.dravotra.translate.voice.app.R.id.trans_btn_no;
                        TextView textView3 = (TextView) ViewFinder.find(view_, com.dravotra.translate.voice.app.R.id.trans_btn_no);
                        if (textView3 != null) {
                            i10 = com.dravotra.translate.voice.app.R.id.trans_btn_yes;
                            TextView textView4 = (TextView) ViewFinder.find(view_, com.dravotra.translate.voice.app.R.id.trans_btn_yes);
                            if (textView4 != null) {
                                // The inflated root must be a LinearLayout; the cast fails
                                // otherwise.
                                LinearLayout root = (LinearLayout) view_;
                                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                                builder.setView(root);
                                AlertDialog dialog = builder.create();
                                int i11 = com.dravotra.translate.voice.app.R.color.black;
                                // Dark theme gives white text on a darkTheme card, light theme
                                // black text on white; the yes button uses app_color in both.
                                if (getPrefs().isDarkTheme()) {
                                    int color = ColorResolver.getColor(requireActivity(), com.dravotra.translate.voice.app.R.color.white);
                                    cardView.setCardBackgroundColor(ColorResolver.getColor(requireActivity(), com.dravotra.translate.voice.app.R.color.darkTheme));
                                    textView.setTextColor(color);
                                    textView2.setTextColor(color);
                                    textView3.setTextColor(color);
                                    textView4.setTextColor(ColorResolver.getColor(requireActivity(), com.dravotra.translate.voice.app.R.color.app_color));
                                } else {
                                    int color2 = ColorResolver.getColor(requireActivity(), i11);
                                    int color3 = ColorResolver.getColor(requireActivity(), com.dravotra.translate.voice.app.R.color.app_color);
                                    cardView.setCardBackgroundColor(ColorResolver.getColor(requireActivity(), com.dravotra.translate.voice.app.R.color.white));
                                    textView.setTextColor(color2);
                                    textView2.setTextColor(color2);
                                    textView3.setTextColor(color2);
                                    textView4.setTextColor(color3);
                                }
                                // The yes button's listener gets this fragment and the dialog; the
                                // no button's listener gets only the dialog.
                                textView4.setOnClickListener(new DispatchingClickListener(this, 11, dialog));
                                textView3.setOnClickListener(new DismissClickListener(dialog, 2));
                                // Back press may cancel the dialog, but touches outside it are
                                // refused later by setCanceledOnTouchOutside(false).
                                dialog.setCancelable(true);
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // Colour 0 is fully transparent, so the window adds no
                                    // background of its own around the card.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                try {
                                    // Layout direction 1 is RTL and 0 LTR, chosen from the
                                    // language at the saved index in AppUtils.languages; if this
                                    // throws, the default direction stays.
                                    Window window2 = dialog.getWindow();
                                    View decorView = window2 != null ? window2.getDecorView() : null;
                                    if (decorView != null) {
                                        decorView.setLayoutDirection(LanguageConfig.isRtlLanguage(((CountryItem) AppUtils.languages.get(getPrefs().getLanguageIndex())).code) ? 1 : 0);
                                    }
                                } catch (Exception unused) {
                                }
                                // The same lookup places the buttons: 8388611 is Gravity.START for
                                // RTL languages and 8388613 is Gravity.END for the rest.
                                if (LanguageConfig.isRtlLanguage(((CountryItem) AppUtils.languages.get(getPrefs().getLanguageIndex())).code)) {
                                    linearLayout.setGravity(8388611);
                                } else {
                                    linearLayout.setGravity(8388613);
                                }
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some view in the chain is null; the message names the resource held in
        // i10.
        throw new NullPointerException("Missing required view with ID: ".concat(view_.getResources().getResourceName(i10)));
    }

    @Override
    public final void showDeleteAllDialog() {
        // hasHistory true opens the confirmation dialog; false shows the empty_history string as a
        // toast. Exceptions, e.g. from requireActivity with no host, are ignored.
        try {
            if (this.hasHistory) {
                showHistoryDialog();
            } else {
                Activity activity = requireActivity();
                String string = getString(com.dravotra.translate.voice.app.R.string.empty_history);
                ParamChecks.checkExpressionValueIsNotNull(string, "getString(...)");
                AppUtils.showToast(activity, string);
            }
        } catch (Exception e) {
        }
    }
}
