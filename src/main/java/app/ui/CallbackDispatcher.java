/*
 * Routes one-argument callbacks to behaviour chosen by caseId, with target and argument holding
 * the objects each case works on. invoke casts its input for the case and either handles it inline
 * or passes it to onFinished, runOnDatabase or updateList, which switch on the same caseId. The
 * inline cases fill a language search list, restore a saved conversation and toggle a favourite.
 * The casts of target and argument depend on caseId, so each dispatcher must be built with the
 * object pairing its case expects, or a ClassCastException follows. Every invoke path returns
 * Unit.INSTANCE except case 1, which returns runOnDatabase's result.
 */
package app.ui;

import androidx.recyclerview.widget.ListAdapter;

import com.google.gson.Gson;
import com.dravotra.translate.voice.app.R;
import com.dravotra.translate.voice.app.activities.HistoryActivity;
import com.dravotra.translate.voice.app.activities.LanguageSearchActivity;

import functions.Callback;

import lambdas.SuspendFunctionBase;

import app.listeners.ParamChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.dictionary.AppUtils;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;

import coroutines.Dispatchers;
import kotlinx.coroutines.Deferred;

import app.handler.UiHandler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.sqlite.db.SupportSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteDatabase;

import bindings.ConversationBinding2;
import binding.ConversationHistoryBinding;
import binding.FavouritesBinding;
import binding.HistoryBinding2;
import databinding.LanguageSearchBinding;

import app.chat.ChatHistoryFragment;
import app.chat.ChatListTypeToken;
import app.chat.FavouriteFragment;
import app.chat.FavouriteListTypeToken;
import app.chat.HistoryFragment;
import app.chat.HistoryListTypeToken;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import scopes.ViewModelScopes;

import json.TypeReference;

import models.LanguageItem;

import callbacks.DeleteToggleListener;

import translate.ui.ConversationFragment;
import translate.ui.ConversationListWildcardToken;
import translate.ui.ConversationSaveAction;
import translate.ui.TranslateFragment;

public final class CallbackDispatcher extends SuspendFunctionBase implements Callback {
    /**
     * Selects the branch in invoke and in the helper invoke forwards to; ids 0 and 9, and any id
     * not listed in invoke (including 2), all end in onFinished.
     */
    public final int caseId;
    /**
     * The object the case acts on, such as a future completer, an SQL string, an activity, a
     * fragment, a UiHandler or a CompletableDeferred, depending on caseId.
     */
    public final Object target;
    /**
     * The second object for the case, such as a Deferred, bind arguments, a view binding, a
     * Runnable or a completion value; some branches never read it.
     */
    public final Object argument;

    public CallbackDispatcher(Object obj, int i, Object arg2) {
        super(1);
        this.caseId = i;
        this.target = obj;
        this.argument = arg2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.argument;
        Object obj3 = this.target;
        int i = this.caseId;
        switch (i) {
            case 0:
                onFinished((Throwable) obj);
                return unit;
            case 1:
                return runOnDatabase((SupportSQLiteDatabase) obj);
            // Case 3 takes the language list found for LanguageSearchActivity; a null or empty
            // list is replaced by a fresh empty list, otherwise the same list object is kept and
            // gets section headers.
            case 3:
                ArrayList arrayList = (ArrayList) obj;
                if (arrayList == null || arrayList.size() <= 0) {
                    ((LanguageSearchActivity) obj3).searchResults = new ArrayList<>();
                } else {
                    LanguageSearchActivity languageSearchActivity = (LanguageSearchActivity) obj3;
                    languageSearchActivity.searchResults = arrayList;
                    // The headers go into the caller's list itself: three languages become five
                    // items, with "Recently Used" at index 0 and "All Languages" at index 4.
                    arrayList.add(0, new LanguageItem("Recently Used"));
                    ArrayList searchResults = languageSearchActivity.searchResults;
                    if (searchResults != null) {
                        searchResults.add(new LanguageItem("All Languages"));
                    }
                }
                LanguageSearchBinding languageSearchBinding = (LanguageSearchBinding) obj2;
                languageSearchBinding.hintText.setHint(((LanguageSearchActivity) obj3).getString(R.string.select_language));
                languageSearchBinding.searchField.setHint(((LanguageSearchActivity) obj3).getString(R.string.select_language));
                // listType picks the language set and the current selection: 0 from-language, 1
                // to-language, 2 single language, 3 alt from-language and 4 alt to-language. Types
                // 0 and 3 call applyTabBackgrounds, 1 and 4 call swapTabBackgrounds, 2 leaves the
                // tabs alone, and any other value updates neither the tabs nor the adapter.
                int i2 = ((LanguageSearchActivity) obj3).listType;
                if (i2 != 0) {
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                if (i2 == 4) {
                                    ((LanguageSearchActivity) obj3).swapTabBackgrounds();
                                    ((LanguageSearchActivity) obj3).getLanguageAdapter().setLanguages(((LanguageSearchActivity) obj3).searchResults, LanguageConfig.getAltLanguages(), ((LanguageSearchActivity) obj3).getLanguagePrefs().getAltToLanguage());
                                }
                            } else {
                                ((LanguageSearchActivity) obj3).applyTabBackgrounds();
                                ((LanguageSearchActivity) obj3).getLanguageAdapter().setLanguages(((LanguageSearchActivity) obj3).searchResults, LanguageConfig.getAltLanguages(), ((LanguageSearchActivity) obj3).getLanguagePrefs().getAltFromLanguage());
                            }
                        } else {
                            ((LanguageSearchActivity) obj3).getLanguageAdapter().setLanguages(((LanguageSearchActivity) obj3).searchResults, LanguageConfig.getLanguages(), ((LanguageSearchActivity) obj3).getLanguagePrefs().getSingleLanguage());
                        }
                    } else {
                        ((LanguageSearchActivity) obj3).swapTabBackgrounds();
                        ((LanguageSearchActivity) obj3).getLanguageAdapter().setLanguages(((LanguageSearchActivity) obj3).searchResults, LanguageConfig.getLanguages(), ((LanguageSearchActivity) obj3).getLanguagePrefs().getToLanguage());
                    }
                } else {
                    ((LanguageSearchActivity) obj3).applyTabBackgrounds();
                    ((LanguageSearchActivity) obj3).getLanguageAdapter().setLanguages(((LanguageSearchActivity) obj3).searchResults, LanguageConfig.getLanguages(), ((LanguageSearchActivity) obj3).getLanguagePrefs().getFromLanguage());
                }
                return unit;
            // Cases 4, 5 and 6 share updateList, which picks the fragment and binding types from
            // caseId.
            case 4:
                updateList((List) obj);
                return unit;
            case 5:
                updateList((List) obj);
                return unit;
            case 6:
                updateList((List) obj);
                return unit;
            // Case 7 restores a saved conversation into ConversationFragment only when the flag is
            // true and DictionaryHelper.lastLanguage differs from the empty string.
            case 7:
                Boolean bool = (Boolean) obj;
                ParamChecks.checkNotNull(bool);
                // On restore, messages is cleared and the conversation views are shown (0 is
                // View.VISIBLE) while the empty view is hidden (8 is View.GONE).
                if (bool.booleanValue() && !ParamChecks.areEqual(DictionaryHelper.lastLanguage, "")) {
                    ((ConversationFragment) obj3).messages.clear();
                    ((ConversationBinding2) obj2).conversationView.setVisibility(0);
                    ((ConversationBinding2) obj2).conversationControls.setVisibility(0);
                    ((ConversationBinding2) obj2).conversationActions.setVisibility(0);
                    ((ConversationBinding2) obj2).emptyView.setVisibility(8);
                    TypeReference type = new ConversationListWildcardToken();
                    if (DictionaryHelper.lastLanguage.length() > 0) {
                        // Gson parses the stored string with the wildcard list token, and the
                        // result replaces messages before resetItems refreshes the view from it.
                        Object b = new Gson().fromJson(DictionaryHelper.lastLanguage, type.type);
                        ParamChecks.checkNotNullExpressionValue(b, "fromJson(...)");
                        ((ConversationFragment) obj3).messages = (ArrayList) b;
                    }
                    ((ConversationFragment) obj3).resetItems();
                }
                return unit;
            // Case 8: true launches ConversationSaveAction on the favourite view model's scope
            // with the background dispatcher, passing the argument string; false sets favoriteId
            // to -1 and restores the plain favourite icon.
            case 8:
                if (((Boolean) obj).booleanValue()) {
                    TranslateFragment translateFragment = (TranslateFragment) obj3;
                    int i3 = TranslateFragment.DEFAULT_STATE;
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(translateFragment.getFavViewModel()), Dispatchers.background, new ConversationSaveAction(translateFragment, (String) obj2, null), 2);
                } else {
                    ((TranslateFragment) obj3).favoriteId = -1;
                    ((TranslateFragment) obj3).getBinding().favouriteIcon.setImageResource(R.drawable.favourite);
                }
                return unit;
            case 9:
                onFinished((Throwable) obj);
                return unit;
            // Any other caseId, including 2, reaches onFinished's default, which completes
            // target's CompletableDeferred with argument.
            default:
                onFinished((Throwable) obj);
                return unit;
        }
    }

    /**
     * Case 0 passes a completion on to a future's completer. A null throwable sets the Result value, a
     * CancellationException marks it done and cancels the wrapped future, and any other throwable
     * becomes the future's exception.
     */
    public final void onFinished(Throwable th) {
        int i = this.caseId;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                if (th != null) {
                    if (th instanceof CancellationException) {
                        // The completer marks itself done and cancels its future.
                        ((CallbackToFutureAdapter.Completer) obj2).setCancelled();
                        return;
                    }
                    ((CallbackToFutureAdapter.Completer) obj2).setException(th);
                    return;
                }
                ((CallbackToFutureAdapter.Completer) obj2).set(((Deferred) obj).getCompleted());
                return;
            // Case 9 removes the Runnable in argument from UiHandler's handler, so a posted run
            // that has not started yet is dropped.
            case 9:
                ((UiHandler) obj2).handler.removeCallbacks((Runnable) obj);
                return;
            default:
                ((CompletableDeferred) obj2).complete(obj);
                return;
        }
    }

    /**
     * Case 1 runs a single SQL statement with bind arguments and returns null.
     */
    public final Object runOnDatabase(SupportSQLiteDatabase supportDatabase) {
        int i = this.caseId;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 1:
                ParamChecks.checkNotNullParameter(supportDatabase, "db");
                // target holds the SQL text and argument the array of bind arguments.
                supportDatabase.execSQL((String) obj2, (Object[]) obj);
                return null;
            default:
                ParamChecks.checkNotNullParameter(supportDatabase, "db");
                SupportSQLiteQuery queryCallback = (SupportSQLiteQuery) obj2;
                queryCallback.getClass();
                supportDatabase.query(queryCallback);
                queryCallback.getClass();
                throw null;
        }
    }

    /**
     * Shows either the list or the empty view of a history-style screen and feeds its adapter.
     * Case 4 serves ChatHistoryFragment, case 5 FavouriteFragment and any other caseId
     * HistoryFragment, each with its own binding type in argument.
     */
    public final void updateList(List list) {
        int i = this.caseId;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 4:
                ParamChecks.checkNotNullParameter(list, "conversationTabels");
                try {
                    // Only a non-empty ArrayList counts as content; an empty list or any other
                    // List type takes the empty branch, so a non-empty list built by List.of still
                    // shows the empty view.
                    if (!((Collection) list).isEmpty() && (list instanceof ArrayList)) {
                        ((ChatHistoryFragment) obj2).hasHistory = true;
                        // This inner catch swallows failures in the view and listener updates, so
                        // the adapter below is still updated.
                        try {
                            ((ConversationHistoryBinding) obj).listLayout.setVisibility(0);
                            ((ConversationHistoryBinding) obj).emptyView.setVisibility(8);
                            DeleteToggleListener deleteToggleListener = ((ChatHistoryFragment) obj2).hostListener;
                            if (deleteToggleListener == null) {
                                ParamChecks.throwUninitializedPropertyAccessException("deleteIconOnOffListener");
                                throw null;
                            }
                            ((HistoryActivity) deleteToggleListener).setIndicatorVisible(1);
                        } catch (Exception unused) {
                        }
                    } else {
                        ((ChatHistoryFragment) obj2).hasHistory = false;
                        ((ConversationHistoryBinding) obj).listLayout.setVisibility(8);
                        ((ConversationHistoryBinding) obj).emptyView.setVisibility(0);
                        // Here a missing host listener throws, and the outer catch returns before
                        // submitList runs.
                        DeleteToggleListener deleteToggleListener2 = ((ChatHistoryFragment) obj2).hostListener;
                        if (deleteToggleListener2 == null) {
                            ParamChecks.throwUninitializedPropertyAccessException("deleteIconOnOffListener");
                            throw null;
                        }
                        ((HistoryActivity) deleteToggleListener2).setIndicatorVisible(0);
                    }
                    // An adapter that was never set also ends the update through the outer catch.
                    ListAdapter listAdapter = ((ChatHistoryFragment) obj2).conversationHistoryAdapter;
                    if (listAdapter == null) {
                        ParamChecks.throwUninitializedPropertyAccessException("conversationHistoryAdapter");
                        throw null;
                    }
                    List list2 = AppUtils.items;
                    // Fresh copy of the list via a JSON round trip
                    try {
                        // Gson writes the list to JSON and parses it back, so submitList gets a
                        // new instance; ListAdapter ignores a list identical to the one it already
                        // holds, so changes made in place would never be diffed. If conversion
                        // fails, the original list is submitted.
                        Object b = new Gson().fromJson(new Gson().toJson(list), new ChatListTypeToken().type);
                        ParamChecks.checkNotNullExpressionValue(b, "fromJson(...)");
                        list = (List) b;
                    } catch (Exception unused2) {
                    }
                    listAdapter.submitList(list);
                    return;
                } catch (Exception unused3) {
                    // Any other exception ends the update silently, leaving the views as they
                    // were.
                    return;
                }
            case 5:
                ParamChecks.checkNotNullParameter(list, "favList");
                try {
                    // Same flow as case 4, using hasFavourites, FavouritesBinding and
                    // favouriteAdapter.
                    if (!((Collection) list).isEmpty() && (list instanceof ArrayList)) {
                        try {
                            ((FavouriteFragment) obj2).hasFavourites = true;
                            ((FavouritesBinding) obj).listLayout.setVisibility(0);
                            ((FavouritesBinding) obj).emptyView.setVisibility(8);
                            DeleteToggleListener deleteToggleListener3 = ((FavouriteFragment) obj2).hostListener;
                            if (deleteToggleListener3 == null) {
                                ParamChecks.throwUninitializedPropertyAccessException("deleteIconOnOffListener");
                                throw null;
                            }
                            ((HistoryActivity) deleteToggleListener3).setIndicatorVisible(1);
                        } catch (Exception unused4) {
                        }
                    } else {
                        ((FavouriteFragment) obj2).hasFavourites = false;
                        ((FavouritesBinding) obj).listLayout.setVisibility(8);
                        ((FavouritesBinding) obj).emptyView.setVisibility(0);
                        DeleteToggleListener deleteToggleListener4 = ((FavouriteFragment) obj2).hostListener;
                        if (deleteToggleListener4 == null) {
                            ParamChecks.throwUninitializedPropertyAccessException("deleteIconOnOffListener");
                            throw null;
                        }
                        ((HistoryActivity) deleteToggleListener4).setIndicatorVisible(0);
                    }
                    ListAdapter listAdapter2 = ((FavouriteFragment) obj2).favouriteAdapter;
                    if (listAdapter2 == null) {
                        ParamChecks.throwUninitializedPropertyAccessException("favouriteAdapter");
                        throw null;
                    }
                    List list3 = AppUtils.items;
                    // Fresh copy of the list via a JSON round trip
                    try {
                        // The token's type tells Gson which element type to build for each
                        // favourite entry.
                        Object b2 = new Gson().fromJson(new Gson().toJson(list), new FavouriteListTypeToken().type);
                        ParamChecks.checkNotNullExpressionValue(b2, "fromJson(...)");
                        list = (List) b2;
                    } catch (Exception unused5) {
                    }
                    listAdapter2.submitList(list);
                    return;
                } catch (Exception unused6) {
                    return;
                }
            default:
                // This default branch mirrors case 4 for HistoryFragment, whose listener field is
                // hostCallback.
                ParamChecks.checkNotNullParameter(list, "translationList");
                try {
                    if (!((Collection) list).isEmpty() && (list instanceof ArrayList)) {
                        try {
                            ((HistoryFragment) obj2).hasHistory = true;
                            ((HistoryBinding2) obj).listLayout.setVisibility(0);
                            ((HistoryBinding2) obj).emptyView.setVisibility(8);
                            DeleteToggleListener deleteToggleListener5 = ((HistoryFragment) obj2).hostCallback;
                            if (deleteToggleListener5 == null) {
                                ParamChecks.throwUninitializedPropertyAccessException("deleteIconOnOffListener");
                                throw null;
                            }
                            ((HistoryActivity) deleteToggleListener5).setIndicatorVisible(1);
                        } catch (Exception unused7) {
                        }
                    } else {
                        ((HistoryFragment) obj2).hasHistory = false;
                        ((HistoryBinding2) obj).listLayout.setVisibility(8);
                        ((HistoryBinding2) obj).emptyView.setVisibility(0);
                        DeleteToggleListener deleteToggleListener6 = ((HistoryFragment) obj2).hostCallback;
                        if (deleteToggleListener6 == null) {
                            ParamChecks.throwUninitializedPropertyAccessException("deleteIconOnOffListener");
                            throw null;
                        }
                        ((HistoryActivity) deleteToggleListener6).setIndicatorVisible(0);
                    }
                    // The adapter comes from getUserHistoryAdapter rather than from a field, so no
                    // uninitialised check is made here.
                    ListAdapter userHistoryAdapter = ((HistoryFragment) obj2).getUserHistoryAdapter();
                    List list4 = AppUtils.items;
                    // Fresh copy of the list via a JSON round trip
                    try {
                        Object b3 = new Gson().fromJson(new Gson().toJson(list), new HistoryListTypeToken().type);
                        ParamChecks.checkNotNullExpressionValue(b3, "fromJson(...)");
                        list = (List) b3;
                    } catch (Exception unused8) {
                    }
                    userHistoryAdapter.submitList(list);
                    return;
                } catch (Exception unused9) {
                    return;
                }
        }
    }
}
