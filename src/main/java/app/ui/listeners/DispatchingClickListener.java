/*
 * Handles clicks for many screens through one View.OnClickListener, choosing the behaviour by the
 * integer kind given at construction, with first and second holding the two objects that branch
 * needs. Kinds 0 to 11 each cast first and second to a fixed pair of types, and every other kind
 * runs the default branch. A listener built with a kind and objects of the wrong types throws
 * ClassCastException on its first click. Branches share state through static DictionaryHelper
 * fields (selectedIndex, lastWord, lastLanguage), which kind 3 writes and the default branch
 * resets. Kinds 4, 9, 10 and 11 launch deletes on a background dispatcher and update the UI
 * without waiting for them.
 */
package app.ui.listeners;

import com.google.android.material.snackbar.Snackbar;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.HistoryActivity;
import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;
import com.dravotra.translate.voice.app.activities.PlayBackSpeedActivity;
import com.dravotra.translate.voice.app.activities.SettingActivity;
import com.dravotra.translate.voice.app.constants.ClipboardService;
import com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel;
import com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel;
import com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel;

import java.util.ArrayList;

import app.conversation2.AltSelectionViewHolder;
import app.conversation2.FavouriteViewHolder;
import app.conversation2.FavouritesAdapter;
import app.conversation2.HistoryAdapter;
import app.conversation2.HistoryItemViewHolder;
import app.conversation2.LanguageAdapter;
import app.conversation2.LanguageAdapter2;
import app.conversation2.LanguageAdapterItem;
import app.conversation2.LanguageViewHolder;
import app.conversation2.SelectionAdapter;
import app.conversation2.SelectionViewHolder;

import binding.HistoryBinding;
import databinding.SettingBinding;

import callbacks.Dismissible;
import callbacks.DeleteToggleListener;
import callbacks.HistoryListener;

import colors.ColorResolver;

import app.conversation.HistoryDeleteAction;
import app.conversation.HistoryEntry;

import coroutines.CoroutineLauncher;

import androidx.appcompat.app.AlertDialog;

import coroutines.Dispatchers;

import favorites.ClearFavouritesCoroutine;
import app.favorite.db.FavDeleteAction;
import app.favorite.db.FavEntity;

import app.chat.ChatHistoryFragment;
import app.chat.ChatHistoryRef;
import app.chat.FavouriteFragment;
import app.chat.FavouriteRef;
import app.chat.HistoryFragment;

import model.CountryItem;
import models.LanguageItem;
import model.PlaybackSpeed;

import app.billing.SharedPrefsHelper;

import translate.ui.ConversationFragment;

import app.listeners.LanguageSearchHolder;
import app.listeners.ParamChecks;
import app.listeners.PlayBackSpeedHolder;

import translation.ClearTranslationsCoroutine;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;

import scopes.ViewModelScopes;

import app.layouts.ItemIconBinding;

public final class DispatchingClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 to 11 have their own case, and any other value,
     * negative ones included, runs the default branch that clears the conversation.
     */
    public final int kind;
    /**
     * First object for the branch. Its type is fixed by kind: a Snackbar for kind 0, a view holder
     * for kinds 3, 4, 5, 7 and 8, and an AlertDialog for the default branch.
     */
    public final Object first;
    /**
     * Second object, paired with first. For kind 0 it is the delegate listener, and for kinds 9 to
     * 11 it is the dialog to dismiss.
     */
    public final Object second;

    /**
     * Stores the three values as given, with no checks. The argument order is first, kind, second,
     * which differs from the field order.
     */
    public DispatchingClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // The holder must be the Snackbar whose action button this is.
                Snackbar holder = (Snackbar) first;
                View.OnClickListener delegate = (View.OnClickListener) second;
                // getClass() throws NullPointerException on a null holder, so a missing Snackbar
                // fails here before the delegate is called.
                holder.getClass();
                // The delegate runs before the bar is dismissed, so the delegate still sees it
                // shown.
                delegate.onClick(view);
                // Because the dismiss comes after the delegate, a delegate that throws leaves the
                // bar on screen.
                holder.dismiss();
                return;
            }

            case 1: {
                HistoryBinding binding = (HistoryBinding) first;
                HistoryActivity activity = (HistoryActivity) second;
                ParamChecks.checkNotNullParameter(binding, "$this_with");
                ParamChecks.checkNotNullParameter(activity, "this$0");
                // Tab 0 holds results, tab 1 favourites, any other tab saved chats
                int currentItem = binding.viewPager.getCurrentItem();
                // Example: with the pager on page 2, both tests are true, so the saved-chats
                // listener gets the delete-all request. Each event is logged before the null
                // check, so it is recorded even when no listener is attached.
                if (currentItem != 0) {
                    if (currentItem != 1) {
                        DictionaryHelper.logAnalyticsEvent(activity, "H_ChatSav_Delet_Click");
                        // When thirdListener is null, the click only logs the event.
                        Dismissible chatListener = activity.thirdListener;
                        if (chatListener != null) {
                            chatListener.showDeleteAllDialog();
                        }
                    } else {
                        DictionaryHelper.logAnalyticsEvent(activity, "H_Fav_Delet_Click");
                        Dismissible favListener = activity.secondListener;
                        if (favListener != null) {
                            favListener.showDeleteAllDialog();
                        }
                    }
                } else {
                    DictionaryHelper.logAnalyticsEvent(activity, "H_Result_Delet_Click");
                    Dismissible resultListener = activity.firstListener;
                    if (resultListener != null) {
                        resultListener.showDeleteAllDialog();
                    }
                }
                return;
            }

            case 2: {
                SettingActivity activity = (SettingActivity) first;
                SettingBinding binding = (SettingBinding) second;

                ParamChecks.checkNotNullParameter(activity, "this$0");
                ParamChecks.checkNotNullParameter(binding, "$this_with");

                // Both branches store the switch state under the same key "boolValue". Only the
                // service call and the toast differ: a checked switch starts ClipboardService and
                // an unchecked one stops it.
                CompoundButton switchButton = binding.serviceSwitch;

                try {
                    DictionaryHelper.logAnalyticsEvent(activity, "Copy_Service");
                    if (switchButton.isChecked()) {
                        SharedPrefsHelper prefs = activity.getSharedPrefsHelper();
                        boolean isChecked = switchButton.isChecked();
                        // apply() updates the in-memory preferences at once and writes to disk
                        // asynchronously, so the flag is readable before the service call below.
                        SharedPreferences.Editor edit = prefs.prefs.edit();
                        edit.putBoolean("boolValue", isChecked);
                        edit.apply();
                        activity.startService(new Intent(activity, ClipboardService.class));
                        AppUtils.showToast(activity, "Copy Service started running ON..");
                    } else {
                        SharedPrefsHelper prefs = activity.getSharedPrefsHelper();
                        boolean isChecked = switchButton.isChecked();
                        SharedPreferences.Editor edit = prefs.prefs.edit();
                        edit.putBoolean("boolValue", isChecked);
                        edit.apply();
                        activity.stopService(new Intent(activity, ClipboardService.class));
                        AppUtils.showToast(activity, "Copy Service started running OFF..");
                    }
                } catch (Exception exception) {
                }
                return;
            }

            case 3: {
                HistoryItemViewHolder holder = (HistoryItemViewHolder) first;
                HistoryAdapter adapter = (HistoryAdapter) second;
                ParamChecks.checkNotNullParameter(holder, "this$0");
                ParamChecks.checkNotNullParameter(adapter, "this$1");
                // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the holder
                // has no adapter position. A click at that moment is ignored rather than indexing
                // the list with -1.
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
                    ChatHistoryRef listener = adapter.listener;
                    if (listener != null) {
                        // The entry is read from the adapter's current list at the position found
                        // at click time, not captured at bind time. A list change between bind and
                        // click therefore still yields the row at that position now.
                        HistoryEntry itemEntity = (HistoryEntry) adapter.getCurrentList().get(position);
                        ParamChecks.checkNotNullExpressionValue(itemEntity, "access$getItem(...)");

                        // The three static fields are written before the callback check, so code
                        // reading DictionaryHelper sees the chosen entry even when chatCallbacks
                        // is null.
                        DictionaryHelper.selectedIndex = itemEntity.id;
                        String title = itemEntity.title;
                        ParamChecks.checkNotNull(title);
                        DictionaryHelper.lastWord = title;
                        String list = itemEntity.messagesJson;
                        ParamChecks.checkNotNull(list);
                        DictionaryHelper.lastLanguage = list;

                        HistoryListener callback = listener.fragment.chatCallbacks;
                        if (callback != null) {
                            String word = DictionaryHelper.lastWord;
                            String language = DictionaryHelper.lastLanguage;

                            int cacheIndex = DictionaryHelper.selectedIndex;
                            // This cast sits outside the try, so a callback that is not a
                            // HistoryActivity throws ClassCastException from the click.
                            HistoryActivity historyActivity = (HistoryActivity) callback;
                            try {
                                // The result intent carries the title, the message JSON and the
                                // id. setResult with -1 (Activity.RESULT_OK) followed by finish()
                                // returns them to the activity that started HistoryActivity for a
                                // result.
                                Intent intent = new Intent();
                                intent.putExtra("title", word);
                                intent.putExtra("list", language);
                                intent.putExtra("id", cacheIndex);
                                historyActivity.setResult(-1, intent);
                                historyActivity.finish();
                            } catch (Exception e) {
                            }

                        }
                        // Set to TRUE whenever the adapter has a listener, whether or not a
                        // callback was present, and after finish() has been requested.
                        DictionaryHelper.historyLiveData.setValue(Boolean.TRUE);
                    }
                }
                return;
            }

            case 4: {
                FavouriteViewHolder viewholder = (FavouriteViewHolder) first;
                FavouritesAdapter adapter = (FavouritesAdapter) second;
                ParamChecks.checkNotNullParameter(viewholder, "this$0");
                ParamChecks.checkNotNullParameter(adapter, "this$1");
                // A position of -1 means the holder has no adapter position, so the click does
                // nothing, not even logging.
                int itemPosition = viewholder.getBindingAdapterPosition();
                if (itemPosition != -1) {
                    // The delete event is logged as soon as the position is valid, before the
                    // listener check.
                    DictionaryHelper.logAnalyticsEvent(adapter.activity, "H_Fav_Delet_Click");
                    FavouriteRef favouriteRef = adapter.listener;
                    if (favouriteRef != null) {
                        FavEntity favEntity = (FavEntity) adapter.getCurrentList().get(itemPosition);
                        ParamChecks.checkNotNullExpressionValue(favEntity, "access$getItem(...)");
                        // Get the ID of the item you want to delete
                        int itemIdToDelete = favEntity.id;
                        FavouriteFragment favouriteFragment = favouriteRef.fragment;

                        // An id of -1 skips the database delete, but observeFavourites below still
                        // runs.
                        if (itemIdToDelete != -1) {
                            FavViewModel favViewModel = (FavViewModel) favouriteFragment.viewModel.getValue();
                            // The delete is only launched here. observeFavourites runs right after
                            // the launch and does not wait for the delete to finish.
                            CoroutineLauncher.launch(ViewModelScopes.scopeOf(favViewModel), Dispatchers.background, new FavDeleteAction(favViewModel, itemIdToDelete, null), 2);
                        }
                        favouriteFragment.observeFavourites();

                    }
                }
                return;
            }

            case 5: {
                LanguageAdapterItem viewholder2 = (LanguageAdapterItem) first;
                LanguageAdapter adapter2 = (LanguageAdapter) second;
                ParamChecks.checkNotNullParameter(viewholder2, "this$0");
                ParamChecks.checkNotNullParameter(adapter2, "this$1");
                int position2 = viewholder2.getBindingAdapterPosition();
                if (position2 != -1) {
                    // The clicked item comes from items, but the search below runs over allItems.
                    // The index passed to returnSelection is therefore a position in allItems and
                    // can differ from position2.
                    LanguageItem item2 = (LanguageItem) adapter2.items.get(position2);
                    String nameToFind = item2.name;
                    ParamChecks.checkNotNullExpressionValue(nameToFind, "languageName");
                    adapter2.selectedName = nameToFind;
                    String nameToFind2 = item2.originalName;
                    ParamChecks.checkNotNullExpressionValue(nameToFind2, "originalName");
                    adapter2.selectedOriginalName = nameToFind2;
                    int tabSelection = adapter2.selectedPosition;

                    ArrayList<LanguageItem> arrayList = adapter2.allItems;
                    // Stays -1 when nothing in allItems matches, and that -1 is passed to
                    // returnSelection unchanged.
                    int foundUser = -1;
                    // For selectedPosition 3 or 4, a match needs only the same name. For any other
                    // value, both name and originalName must match. Example: with allItems
                    // [(A,a),(B,x),(B,b)] and a click on (B,b), the full match yields 2 but the
                    // name-only match yields 1.
                    if (tabSelection != 3 && tabSelection != 4) {
                        int index = 0;
                        for (LanguageItem item : arrayList) {
                            int nextIndex = index + 1;
                            boolean itemMatches = ParamChecks.areEqual(item.name, adapter2.selectedName) && ParamChecks.areEqual(item.originalName, adapter2.selectedOriginalName);
                            if (itemMatches) {
                                foundUser = index;
                                break;
                            }
                            index = nextIndex;
                        }
                    } else {
                        int index = 0;
                        for (LanguageItem language : arrayList) {
                            int nextIndex = index + 1;
                            boolean isMatch = ParamChecks.areEqual(language.name, adapter2.selectedName);
                            if (isMatch) {
                                foundUser = index;
                                break;
                            }
                            index = nextIndex;
                        }
                    }
                    // The language is saved before the activity is told of the selection, and it
                    // is saved even when filterHelper is null.
                    LanguageConfig.saveLanguage(adapter2.prefsHelper, item2, adapter2.selectedPosition);

                    LanguageSearchHolder searchHolder = adapter2.filterHelper;
                    if (searchHolder != null) {
                        LanguageSearchActivity activity = searchHolder.activity;
                        activity.returnSelection(foundUser);
                    }
                }
                return;
            }

            case 6: {
                LanguageAdapter2 adapter = (LanguageAdapter2) first;
                LanguageViewHolder holder = (LanguageViewHolder) second;
                ParamChecks.checkNotNullParameter(adapter, "this$0");
                ParamChecks.checkNotNullParameter(holder, "this$1");

                SharedPrefsHelper prefsHelper = adapter.prefs;
                // The icon tint is set before the position check, so it is applied even when the
                // position is -1: white for a dark theme, app_color otherwise.
                if (prefsHelper.isDarkTheme()) {
                    ItemIconBinding iconBinding = holder.binding;
                    ImageView iconView = (ImageView) iconBinding.icon;
                    Activity activity = adapter.activity;
                    iconView.setColorFilter(ColorResolver.resolve(activity, R.color.white));
                } else {
                    ItemIconBinding iconBinding = holder.binding;
                    ImageView iconView = (ImageView) iconBinding.icon;
                    Activity activity = adapter.activity;
                    iconView.setColorFilter(ColorResolver.resolve(activity, R.color.app_color));
                }
                // Stores the clicked item's id under localeLang, then notifyDataSetChanged rebinds
                // every row rather than only the clicked one.
                int position3 = holder.getBindingAdapterPosition();
                if (position3 != -1) {
                    CountryItem item3 = (CountryItem) adapter.getCurrentList().get(position3);
                    int countryCode = item3.id;
                    SharedPreferences.Editor edit = prefsHelper.prefs.edit();
                    edit.putInt("localeLang", countryCode);
                    edit.apply();
                    adapter.notifyDataSetChanged();
                }
                return;
            }

            case 7: {
                SelectionViewHolder viewholder3 = (SelectionViewHolder) first;
                SelectionAdapter adapter3 = (SelectionAdapter) second;
                ParamChecks.checkNotNullParameter(viewholder3, "this$0");
                ParamChecks.checkNotNullParameter(adapter3, "this$1");
                int position4 = viewholder3.getBindingAdapterPosition();
                if (position4 != -1) {
                    // The old position is kept so that both the previously selected row and the
                    // new one are refreshed. Clicking the already selected row refreshes that row
                    // twice.
                    int previousPosition = adapter3.selectedPosition;
                    adapter3.selectedPosition = position4;
                    adapter3.refreshItem(previousPosition);
                    adapter3.refreshItem(position4);
                    // tag is cast to PlayBackSpeedHolder, so a tag of another type throws
                    // ClassCastException. A null tag leaves the activity untouched after the rows
                    // are refreshed.
                    PlayBackSpeedHolder holder3 = (PlayBackSpeedHolder) adapter3.tag;
                    if (holder3 != null) {
                        ArrayList<PlaybackSpeed> speeds = adapter3.items;
                        if (speeds == null) {
                            ParamChecks.throwUninitializedPropertyAccessException("arrayList");
                        }
                        int speedIndex = ((PlaybackSpeed) speeds.get(position4)).index;
                        ArrayList<PlaybackSpeed> speedsForValue = adapter3.items;
                        if (speedsForValue == null) {
                            ParamChecks.throwUninitializedPropertyAccessException("arrayList");
                        }
                        float floatValue = ((PlaybackSpeed) speedsForValue.get(position4)).value;
                        ArrayList<PlaybackSpeed> speedsForItem = adapter3.items;
                        if (speedsForItem == null) {
                            ParamChecks.throwUninitializedPropertyAccessException("arrayList");
                        }
                        PlaybackSpeed selectedSpeed = (PlaybackSpeed) speedsForItem.get(position4);
                        PlayBackSpeedActivity speedActivity = holder3.activity;
                        // Kind 7 writes the pitch fields, defaultPitch and savedPitchPos, from the
                        // clicked PlaybackSpeed's value and index.
                        speedActivity.defaultPitch = floatValue;
                        speedActivity.savedPitchPos = speedIndex;
                    }
                }
                return;
            }

            case 8: {
                AltSelectionViewHolder viewholder4 = (AltSelectionViewHolder) first;
                SelectionAdapter adapter4 = (SelectionAdapter) second;
                ParamChecks.checkNotNullParameter(viewholder4, "this$0");
                ParamChecks.checkNotNullParameter(adapter4, "this$1");
                int position5 = viewholder4.getBindingAdapterPosition();
                if (position5 != -1) {
                    // Runs the same steps as kind 7 on the same adapter type, but with
                    // AltSelectionViewHolder.
                    int previousPosition2 = adapter4.selectedPosition;
                    adapter4.selectedPosition = position5;
                    adapter4.refreshItem(previousPosition2);
                    adapter4.refreshItem(position5);
                    PlayBackSpeedHolder holder5 = (PlayBackSpeedHolder) adapter4.tag;
                    if (holder5 != null) {
                        ArrayList<PlaybackSpeed> speeds = adapter4.items;
                        if (speeds == null) {
                            ParamChecks.throwUninitializedPropertyAccessException("arrayList");
                        }
                        int speedIndex = ((PlaybackSpeed) speeds.get(position5)).index;
                        ArrayList<PlaybackSpeed> speedsForValue = adapter4.items;
                        if (speedsForValue == null) {
                            ParamChecks.throwUninitializedPropertyAccessException("arrayList");
                        }
                        float floatValue2 = ((PlaybackSpeed) speedsForValue.get(position5)).value;
                        ArrayList<PlaybackSpeed> speedsForItem = adapter4.items;
                        if (speedsForItem == null) {
                            ParamChecks.throwUninitializedPropertyAccessException("arrayList");
                        }
                        PlaybackSpeed selectedSpeed = (PlaybackSpeed) speedsForItem.get(position5);
                        PlayBackSpeedActivity speedActivity = holder5.activity;
                        // Here the clicked entry goes to the speed fields instead, so the kind
                        // chosen at construction, not the adapter, decides whether a row sets
                        // pitch or speed.
                        speedActivity.savedSpeedPos = speedIndex;
                        speedActivity.defaultSpeed = floatValue2;
                    }
                }
                return;
            }

            case 9: {
                ChatHistoryFragment hostFragment = (ChatHistoryFragment) first;
                AlertDialog deleteDialog = (AlertDialog) second;
                ParamChecks.checkNotNullParameter(hostFragment, "this$0");
                ParamChecks.checkNotNullParameter(deleteDialog, "$dialog");

                try {
                    // The empty view is shown before the delete is launched, so the screen changes
                    // at once while HistoryDeleteAction runs in the background.
                    hostFragment.getBinding().contentView.setVisibility(View.GONE);
                    hostFragment.getBinding().emptyView.setVisibility(View.VISIBLE);
                    MyConversationViewModel viewModel = (MyConversationViewModel) hostFragment.viewModel.getValue();
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), Dispatchers.background, new HistoryDeleteAction(viewModel, null), 2);
                    // Every step is inside the try, so an exception here, a failed HistoryActivity
                    // cast included, is dropped before dismiss() and leaves the dialog open.
                    DeleteToggleListener historyActivityRef = hostFragment.hostListener;
                    if (historyActivityRef == null) {
                        ParamChecks.throwUninitializedPropertyAccessException("deleteIconOnOffListener");
                    }
                    ((HistoryActivity) historyActivityRef).setIndicatorVisible(0);
                    deleteDialog.dismiss();
                } catch (Exception e) {
                }
                return;
            }

            case 10: {
                FavouriteFragment favouriteFragment2 = (FavouriteFragment) first;
                AlertDialog deleteDialog2 = (AlertDialog) second;
                ParamChecks.checkNotNullParameter(favouriteFragment2, "this$0");
                ParamChecks.checkNotNullParameter(deleteDialog2, "$dialog");
                try {
                    FavViewModel favViewModel = (FavViewModel) favouriteFragment2.viewModel.getValue();
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(favViewModel), Dispatchers.background, new ClearFavouritesCoroutine(favViewModel, null), 2);
                    // hasFavourites is cleared at once, before the background clear has run.
                    // observeFavourites is called only after the dialog is dismissed.
                    favouriteFragment2.hasFavourites = false;
                    DeleteToggleListener favouriteActivityRef = favouriteFragment2.hostListener;
                    if (favouriteActivityRef == null) {
                        ParamChecks.throwUninitializedPropertyAccessException("deleteIconOnOffListener");
                    }
                    ((HistoryActivity) favouriteActivityRef).setIndicatorVisible(0);
                    deleteDialog2.dismiss();
                    favouriteFragment2.observeFavourites();
                } catch (Exception e) {
                }
                return;
            }

            case 11: {
                HistoryFragment historyFragment = (HistoryFragment) first;
                AlertDialog deleteDialog3 = (AlertDialog) second;
                ParamChecks.checkNotNullParameter(historyFragment, "this$0");
                ParamChecks.checkNotNullParameter(deleteDialog3, "$dialog");
                try {
                    TranslationViewModel translationViewModel = (TranslationViewModel) historyFragment.translationViewModel.getValue();
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(translationViewModel), Dispatchers.background, new ClearTranslationsCoroutine(translationViewModel, null), 2);
                    // The adapter is cleared directly, so the list empties without waiting for
                    // ClearTranslationsCoroutine. hasHistory is set to false to match.
                    historyFragment.getUserHistoryAdapter().clear();
                    historyFragment.hasHistory = false;
                    DeleteToggleListener historyRef = historyFragment.hostCallback;
                    if (historyRef == null) {
                        ParamChecks.throwUninitializedPropertyAccessException("deleteIconOnOffListener");
                    }
                    HistoryActivity historyActivity = (HistoryActivity) historyRef;
                    historyActivity.setIndicatorVisible(0);
                    deleteDialog3.dismiss();
                    // Called last, after the indicator is updated and the dialog is dismissed.
                    historyFragment.observeHistory();
                } catch (Exception e) {
                }
                return;
            }

            default: {
                // In the default branch, first is the dialog and second the fragment, the reverse
                // of the order used by kinds 9 to 11.
                AlertDialog dialog = (AlertDialog) first;
                ConversationFragment convFragment = (ConversationFragment) second;
                ParamChecks.checkNotNullParameter(dialog, "$dialog");
                ParamChecks.checkNotNullParameter(convFragment, "this$0");

                try {
                    // The dialog is dismissed first, so if a later step throws, the dialog is
                    // already gone and the exception is dropped.
                    dialog.dismiss();
                    // Resets the shared selection to -1 and empty strings. These are the fields
                    // that kind 3 overwrites when a history entry is opened.
                    DictionaryHelper.selectedIndex = -1;
                    DictionaryHelper.lastWord = "";
                    DictionaryHelper.lastLanguage = "";
                    // messages is cleared before resetItems and refreshView, so both run after the
                    // list is empty.
                    convFragment.messages.clear();
                    convFragment.resetItems();
                    convFragment.refreshView();
                } catch (Exception e) {
                }
                return;
            }
        }
    }
}
