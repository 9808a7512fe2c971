/*
 * Shows favourites in a RecyclerView and offers a confirmation dialog for deleting them all, using
 * FavViewModel through a lazy handle that is built like ChatHistoryFragment's but with id 1.
 * Unlike the history screen, this fragment never creates its adapter: favouriteAdapter must
 * already be set when onViewCreated and onPause run. onViewCreated attaches the adapter, points
 * its listener back here through FavouriteRef, and then calls observeFavourites. That method
 * passes each favList update through an ObserverAdapter to a CallbackDispatcher. hasFavourites
 * chooses between the dialog and the empty_fav toast.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.conversation2.FavouritesAdapter;
import app.dictionary.AppUtils;
import app.dictionary.LanguageConfig;
import app.listeners.ParamChecks;
import app.ui.listeners.DispatchingClickListener;

import androidx.appcompat.app.AlertDialog;

import callbacks.DeleteToggleListener;
import callbacks.Dismissible;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel;

import colors.ColorResolver;

import binding.FavouriteDeleteDialogBinding;
import binding.FavouritesBinding;

import java.util.ArrayList;
import java.util.List;

import lazy.LazyValue;

import model.CountryItem;

import app.ui.CallbackDispatcher;

import producers.OwnerInitializer;

import kotlin.jvm.internal.Reflection;

import coroutines.CoroutineLauncher;

public final class FavouriteFragment extends HiltSimpleFragment implements Dismissible {
    /**
     * A constant 0, read only by DismissClickListener's type 1 branch.
     */
    public static final int INDEX = 0;
    /**
     * Must be assigned before onCreateView, because getBinding throws while it is null.
     */
    public FavouritesBinding binding;
    /**
     * Defaults to false, and while it stays false showDeleteAllDialog shows only the empty_fav
     * toast.
     */
    public boolean hasFavourites;
    /**
     * Not assigned anywhere in this class; onViewCreated and onPause both throw through
     * throwUninitialized while it is null.
     */
    public FavouritesAdapter favouriteAdapter;
    public DeleteToggleListener hostListener;
    /**
     * Resolves FavViewModel on the first getValue call, which happens inside observeFavourites.
     */
    public final ViewModelLazy viewModel;

    public FavouriteFragment() {
        // The store, extras and factory producers share lazyOwner and receive id 1.
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(2, this);
        LazyValue lazyOwner = CoroutineLauncher.lazyOwner(new OwnerInitializer(ownerProducer, 2));
        this.viewModel = CoroutineLauncher.viewModelsBy(this, Reflection.getOrCreateKotlinClass(FavViewModel.class), new ViewModelStoreLambda(lazyOwner, 1), new CreationExtrasLambda(lazyOwner, 1), new DefaultFactoryLambda(this, lazyOwner, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ParamChecks.checkNotNullParameter(layoutInflater, "inflater");
        // Returns the root of the existing binding; nothing is inflated here.
        RelativeLayout relativeLayout = getBinding().root;
        ParamChecks.checkNotNullExpressionValue(relativeLayout, "getRoot(...)");
        return relativeLayout;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The only work after super.onPause is the null check, so a missing adapter surfaces as an
        // exception at pause time.
        if (favouriteAdapter == null) {
            ParamChecks.throwUninitialized("favouriteAdapter");
            throw null;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        ParamChecks.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The cast throws ClassCastException unless the host activity implements
        // DeleteToggleListener; this screen does not cast the host to HistoryListener.
        this.hostListener = (DeleteToggleListener) requireActivity();
        // The container background is bg_color_night in dark mode and white otherwise.
        if (getPrefs().isDarkMode()) {
            FavouritesBinding nightBinding = getBinding();
            int color = ColorResolver.colorOf(requireActivity(), R.color.bg_color_night);
            nightBinding.container.setBackgroundColor(color);
        } else {
            FavouritesBinding dayBinding = getBinding();
            int color = ColorResolver.colorOf(requireActivity(), R.color.white);
            dayBinding.container.setBackgroundColor(color);
        }
        FavouritesBinding listBinding = getBinding();
        requireActivity();
        // Vertical orientation, not reversed, so favourites appear in adapter order from the top,
        // unlike the bottom-up history list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity(), 1, false);
        listBinding.recyclerView.setLayoutManager(linearLayoutManager);
        FavouritesBinding adapterBinding = getBinding();
        FavouritesAdapter adapter = favouriteAdapter;
        if (adapter != null) {
            // Attaches the existing adapter rather than a new one, so the same adapter object is
            // reused across view recreations.
            adapterBinding.recyclerView.setAdapter(adapter);
            FavouritesAdapter currentAdapter = favouriteAdapter;
            if (currentAdapter != null) {
                // FavouriteRef gives the adapter a reference back to this fragment; it is set
                // before observing, so it is in place before updates arrive through
                // observeFavourites.
                currentAdapter.listener = new FavouriteRef(this);
                observeFavourites();
                return;
            }
            ParamChecks.throwUninitialized("favouriteAdapter");
            throw null;
        }
        ParamChecks.throwUninitialized("favouriteAdapter");
        throw null;
    }

    @Override
    public final void showDeleteAllDialog() {
        // Only a true hasFavourites builds the dialog; the empty case falls through to the toast.
        if (hasFavourites) {
            FavouriteDeleteDialogBinding dialogBinding = FavouriteDeleteDialogBinding.inflate(getLayoutInflater());
            AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
            builder.setView(dialogBinding.root);
            AlertDialog dialog = builder.create();
            // In dark mode the text is white on a darkTheme card, otherwise black on white; the
            // delete label is app_color either way.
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
            // Unlike the history dialog, no message text is set, so the message comes from the
            // layout; delete goes to DispatchingClickListener id 10, and cancel goes to
            // DismissClickListener type 1.
            dialogBinding.deleteText.setOnClickListener(new DispatchingClickListener(this, 10, dialog));
            dialogBinding.cancelText.setOnClickListener(new DismissClickListener(dialog, 1));
            // The back button closes the dialog, while taps outside are blocked by
            // setCanceledOnTouchOutside(false) below.
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the card visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            try {
                Window dialogWindow = dialog.getWindow();
                View decorView = null;
                if (dialogWindow != null) {
                    decorView = dialogWindow.getDecorView();
                }
                if (decorView != null) {
                    ArrayList extendedLanguages = LanguageConfig.extendedLanguages;
                    // Direction 1 (right-to-left) for a right-to-left language at the saved index,
                    // 0 otherwise; exceptions in this block are swallowed and leave the direction
                    // as it was.
                    decorView.setLayoutDirection(LanguageConfig.isRtlLanguage(((CountryItem) AppUtils.languages.get(getPrefs().getLanguageIndex())).code) ? 1 : 0);
                }
            } catch (Exception ignored) {
            }
            ArrayList extendedLanguages = LanguageConfig.extendedLanguages;
            // The same lookup is repeated outside the try block to choose the button row's
            // gravity.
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
        // Empty-favourites path: the user sees the empty_fav string as a toast.
        List itemList = AppUtils.itemList;
        Activity activity = requireActivity();
        String message = getString(R.string.empty_fav);
        ParamChecks.checkNotNullExpressionValue(message, "getString(...)");
        AppUtils.showToast(activity, message);
    }

    /**
     * A single guarded accessor, so any use of the binding before assignment fails immediately.
     */
    public final FavouritesBinding getBinding() {
        FavouritesBinding favouritesBinding = this.binding;
        if (favouritesBinding != null) {
            return favouritesBinding;
        }
        ParamChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Registers an observer on favList that is scoped to the view lifecycle, so it is removed when
     * the view is destroyed. CallbackDispatcher id 5 receives each list along with this fragment
     * and the binding. Any exception during setup, including view model creation or a missing
     * binding, is caught and discarded, which leaves the list unobserved without any signal.
     */
    public final void observeFavourites() {
        try {
            FavouritesBinding favouritesBinding = getBinding();
            LiveData favList = ((FavViewModel) viewModel.getValue()).favList;
            androidx.lifecycle.LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            CallbackDispatcher listCallback = new CallbackDispatcher(this, 5, favouritesBinding);
            favList.observe(lifecycleOwner, new ObserverAdapter(1, listCallback));
        } catch (Exception ignored) {
        }
    }
}
