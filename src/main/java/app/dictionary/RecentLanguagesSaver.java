/*
 * Coroutine body that records a language at the front of one of five recent-language lists kept as
 * JSON strings in shared preferences. The mode picks the key; the stored JSON is read and parsed,
 * an entry with the same name and code is removed, and the list is trimmed to make room. The new
 * language is then put first and the list is written back under the same key. It runs on the
 * calling thread when invoke is called, and every failure is swallowed without changing what is
 * stored.
 */
package app.dictionary;

import app.listeners.ParamChecks;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import models.LanguageItem;

import functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import scope.ViewFinder;

import core.Unit;

import app.billing.SharedPrefsHelper;

import kotlin.coroutines.Continuation;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

public final class RecentLanguagesSaver extends ContinuationImpl implements Function2 {
    /**
     * Values 0 to 4 select one preference key in both switches below.
     */
    public final int mode;
    public final SharedPrefsHelper prefs;
    public final LanguageItem language;

    public RecentLanguagesSaver(int mode,SharedPrefsHelper prefs, LanguageItem language, Continuation completion) {
        super(2, completion);
        this.mode = mode;
        this.prefs = prefs;
        this.language = language;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RecentLanguagesSaver(this.mode,prefs, this.language, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RecentLanguagesSaver task = (RecentLanguagesSaver) this.create((CoroutineScope) p1,
                (Continuation) p2);
        task.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SharedPrefsHelper sharedPrefsHelper = this.prefs;
        LanguageItem language = this.language;

            ViewFinder.throwOnFailure(result);

        ArrayList langList;
        try {
            String gson;

                switch (mode) {
                    case 0:
                        gson = sharedPrefsHelper.preferences.getString("translateFromRecentLanguages","");
                        break;
                    case 1:
                        gson= sharedPrefsHelper.preferences.getString("translateToRecentLanguages","");
                        break;
                    case 2:
                        gson= sharedPrefsHelper.preferences.getString("dailyUsesRecentLanguages","");
                        break;
                    case 3:
                        gson= sharedPrefsHelper.preferences.getString("conversationFromRecentLanguages","");
                        break;
                    case 4:
                        gson = sharedPrefsHelper.preferences.getString("conversationToRecentLanguages","");
                        break;
                    // Any other mode reads the translate-from list, but the write switch has no
                    // default branch, so nothing is saved for such a mode.
                    default:
                        gson = sharedPrefsHelper.preferences.getString("translateFromRecentLanguages","");
                }

                langList = new ArrayList();
                // getString defaults to an empty string, so a list never saved before starts
                // empty.
                if (gson != null && ((CharSequence)gson).length() > 0) {
                    Type type = (new SuggestedLanguageListType()).type;
                    ParamChecks.checkExpressionNotNull(type,
                            "getType(...)");
                    if (((CharSequence)gson).length() > 0) {
                        // For a List type, Gson produces an ArrayList, which the cast below
                        // depends on. Malformed JSON throws here and ends the body without saving.
                        Object fromJson = (new Gson()).fromJson((String)gson, (Type)type);
                        ParamChecks.checkExpressionNotNull(fromJson, "fromJson(...)");
                        langList = (ArrayList)fromJson;
                    }
                }

            } catch (Exception ignored) {
                // A read or parse failure returns before any change, leaving the stored list as it
                // was.
                return Unit.INSTANCE;
            }

            // A null language saves nothing.
            if (language != null) {
                try {
                    int index = 0;
                    int size = langList.size();

                    int removeIndex;
                    while(index < size) {
                        int i = index++;
                        Object element = langList.get(i);
                        ParamChecks.checkExpressionNotNull(element, "get(...)");
                        LanguageItem item = (LanguageItem)element;
                        // A match needs both name and code equal. Only the first match is removed,
                        // and the loop then stops.
                        if (item.name.equals(language.name) && item.code.equals(language.code)) {
                            removeIndex = i;
                            langList.remove(removeIndex);
                            break;
                        }
                    }

                    // Keep at most five recent languages
                    if (langList.size() == 5) {
                        removeIndex = 4;
                        langList.remove(removeIndex);
                    }

                    // Add new language at index 0
                    langList.add(0, language   );

                    // apply writes to disk asynchronously; the list is serialized with a new Gson
                    // instance for the selected key.
                    switch (mode) {
                        case 0:
                            sharedPrefsHelper.preferences.edit().putString("translateFromRecentLanguages",
                                    new Gson().toJson(langList)).apply();
                            break;
                        case 1:
                            sharedPrefsHelper.preferences.edit().putString("translateToRecentLanguages",
                                    new Gson().toJson(langList)).apply();
                            break;
                        case 2:
                            sharedPrefsHelper.preferences.edit().putString("dailyUsesRecentLanguages",
                                    new Gson().toJson(langList)).apply();
                            break;
                        case 3:
                            sharedPrefsHelper.preferences.edit().putString("conversationFromRecentLanguages",
                                    new Gson().toJson(langList)).apply();
                            break;
                        case 4:
                            sharedPrefsHelper.preferences.edit().putString("conversationToRecentLanguages",
                                    new Gson().toJson(langList)).apply();
                            break;
                    }
                } catch (Exception ignored) {
                    // Handle silently
                }

            }

                return Unit.INSTANCE;
            }
}
