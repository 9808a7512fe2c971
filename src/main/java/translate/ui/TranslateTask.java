/*
 * Runs a translation off the main thread in one of two modes, chosen by the constructor.
 * Conversation mode translates the fragment's pendingText between the first and second speaker
 * languages, with langIndex setting the order of the two codes, and stores the cleaned result in
 * text. Its onPostExecute then adds a ConversationItem to the front of the fragment's messages and
 * refreshes the chat. Text mode translates the given text using the extended language at langIndex
 * and "auto" as its two codes and returns the cleaned result, which onPostExecute hands to owner.
 * Both modes turn a response that names javax.net.ssl or java.net.unknownhostexception into "" and
 * pass other responses through DictionaryHelper.fromHtml.
 */
package translate.ui;

import android.os.Handler;
import android.os.Looper;

import app.conversation.ConversationItem;
import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import app.listeners.ParamChecks;
import app.coroutine.BackgroundTask;
import bindings.ConversationBinding2;
import callbacks.OwnerHolder;
import network.TranslationClient;
import models.LanguageItem;
import runnables.BindingRunnable;
import text.StringSplitter;
import strings.StringUtils;

import java.util.Collection;
import java.util.Locale;

public final class TranslateTask extends BackgroundTask {
    /**
     * 0 is conversation mode, set by the fragment constructor; 1 is text mode, set by the string
     * constructor.
     */
    public final int mode;

    /**
     * In conversation mode, 1 passes the second speaker's code first and the first speaker's code
     * second, and any other value passes them the other way round. In text mode it indexes
     * getExtendedLanguages.
     */
    public final int langIndex;

    /**
     * In conversation mode this is the ConversationFragment. The text-mode constructor leaves it
     * unset, so it must be assigned before the task finishes; otherwise onPostExecute does
     * nothing.
     */
    public Object owner;

    /**
     * In text mode this is the input. In conversation mode it starts as null and receives the
     * translated output.
     */
    public String text;

    public TranslateTask(String str, int langIndex) {
        super();
        this.mode = 1;
        this.langIndex = langIndex;
        ParamChecks.checkNotNullParameter(str, "text");
        this.text = str;
    }

    public TranslateTask(ConversationFragment conversationFragment, int langIndex) {
        super();
        this.mode = 0;
        this.langIndex = langIndex;
        this.owner = conversationFragment;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        int mode = this.mode;
        String str = "";
        int langIndex = this.langIndex;
        switch (mode) {
            case 0:
                ParamChecks.checkNotNullParameter((Void[]) params, "params");
                try {
                    ParamChecks.checkNotNull(((ConversationFragment) this.owner).pendingText);
                    // The response is split on the regex "\\+", a literal plus. A response
                    // "hola+extra" gives "hola" and "extra", and only the first piece is used.
                    String[] strArr = langIndex == 1
                            ? (String[]) ((Collection) new StringSplitter("\\+").split(TranslationClient.translate(
                            ((ConversationFragment) this.owner).pendingText,
                            ((LanguageItem) LanguageConfig.getDefaultLanguages().get(((ConversationFragment) this.owner).getPrefs().getSecondSpeakerLanguage())).translateAbbr,
                            ((LanguageItem) LanguageConfig.getDefaultLanguages().get(((ConversationFragment) this.owner).getPrefs().getFirstSpeakerLanguage())).translateAbbr))).toArray(new String[0])
                            : (String[]) ((Collection) new StringSplitter("\\+").split(TranslationClient.translate(
                            ((ConversationFragment) this.owner).pendingText,
                            ((LanguageItem) LanguageConfig.getDefaultLanguages().get(((ConversationFragment) this.owner).getPrefs().getFirstSpeakerLanguage())).translateAbbr,
                            ((LanguageItem) LanguageConfig.getDefaultLanguages().get(((ConversationFragment) this.owner).getPrefs().getSecondSpeakerLanguage())).translateAbbr))).toArray(new String[0]);
                    // An empty array, or a first piece that names an SSL or unknown-host
                    // exception, sets text to "".
                    if (!(strArr.length == 0)
                            && !StringUtils.contains(strArr[0].toLowerCase(Locale.ROOT), "javax.net.ssl")
                            && !StringUtils.contains(strArr[0].toLowerCase(Locale.ROOT), "java.net.unknownhostexception")) {
                        this.text = DictionaryHelper.fromHtml(strArr[0]).toString();
                    } else {
                        this.text = "";
                    }
                } catch (Exception ignored) {
                }
                // Conversation mode returns null; its result travels through the text field
                // instead.
                return null;
            default:
                ParamChecks.checkNotNullParameter((Void[]) params, "params");
                // This call is outside the try, so an exception from the translation client leaves
                // doInBackground unhandled here.
                String string = TranslationClient.translate(
                        this.text,
                        ((LanguageItem) LanguageConfig.getExtendedLanguages().get(langIndex)).translateAbbr,
                        "auto");
                try {
                    // Results that carry a network error message are turned into an empty result.
                    if (!ParamChecks.areEqual(string, "")) {
                        String lowerCase = string.toLowerCase(Locale.ROOT);
                        ParamChecks.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                        if (!StringUtils.contains(lowerCase, "javax.net.ssl")) {
                            String lowerCase2 = string.toLowerCase(Locale.ROOT);
                            ParamChecks.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (!StringUtils.contains(lowerCase2, "java.net.unknownhostexception")) {
                                str = DictionaryHelper.fromHtml(string).toString();
                            }
                        }
                    }
                    // str starts as "", so a blank or error response becomes "" and "Hola" becomes
                    // "Hola" after fromHtml. If a check throws, the raw response is returned.
                    string = str;
                } catch (Exception ignored) {
                }
                return string;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        int mode = this.mode;
        Object result = obj;
        switch (mode) {
            case 0:
                try {
                    ConversationFragment conversationFragment = (ConversationFragment) this.owner;
                    ConversationBinding2 binding = conversationFragment.getBinding();
                    // The chat, header and footer are shown and the empty view hidden only when
                    // text is non-null.
                    if (this.text != null) {
                        binding.chatView.setVisibility(0);
                        binding.headerView.setVisibility(0);
                        binding.footerView.setVisibility(0);
                        binding.emptyView.setVisibility(8);
                    }
                    int langIndex = this.langIndex;
                    if (langIndex == 1) {
                        ParamChecks.checkNotNull(conversationFragment.pendingText);
                        ParamChecks.checkNotNull(this.text);
                        // Inserting at index 0 puts the newest message first. The speaker
                        // languages follow the same order as the translation call for this
                        // langIndex.
                        conversationFragment.messages.add(0, new ConversationItem(langIndex, conversationFragment.getPrefs().getSecondSpeakerLanguage(), conversationFragment.getPrefs().getFirstSpeakerLanguage(), conversationFragment.pendingText, this.text));
                    } else if (langIndex == 0) {
                        ParamChecks.checkNotNull(conversationFragment.pendingText);
                        ParamChecks.checkNotNull(this.text);
                        conversationFragment.messages.add(0, new ConversationItem(langIndex, conversationFragment.getPrefs().getFirstSpeakerLanguage(), conversationFragment.getPrefs().getSecondSpeakerLanguage(), conversationFragment.pendingText, this.text));
                    }
                    conversationFragment.resetItems();
                    // A follow-up on the binding is posted to the main thread 500 ms later, after
                    // resetItems has run.
                    new Handler(Looper.getMainLooper()).postDelayed(new BindingRunnable(11, binding), 500L);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            default:
                try {
                    OwnerHolder ownerHolder = (OwnerHolder) this.owner;
                    if (ownerHolder != null) {
                        // In text mode the result is the String returned by doInBackground.
                        ownerHolder.applyLabels((String) result);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
