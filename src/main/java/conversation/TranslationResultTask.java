/*
 * Runs once a translation is stored. It scrolls the conversation list to its top and finds the
 * ConversationActivity behind the binding's root view. If auto-speak is checked and the shared
 * entry list is not empty, it speaks the first entry's translated text through
 * ConversationItemListener.speakEntry. As a suspend lambda, its invoke goes through create, so
 * each start gets its own instance with the same binding.
 */
package conversation;

import android.content.Context;
import android.content.ContextWrapper;

import com.dravotra.translate.voice.app.activities.conversation.ConversationActivity;

import app.conversation.ConversationItem;
import common.AppData;
import coroutines.ContinuationImpl;
import databinding.ActivityConversationBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the conversation screen's lifecycle scope after a translation was stored: scrolls
 * the list to the newest entry and, with auto-speak on, speaks its translation in the language it
 * was translated into.
 */
public final class TranslationResultTask extends ContinuationImpl implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ActivityConversationBinding binding;

    /**
     * Arity 2 matches the two arguments invoke receives, the coroutine scope and the completion
     * continuation.
     */
    public TranslationResultTask(ActivityConversationBinding binding, Continuation continuation) {
        super(2, continuation);
        this.binding = binding;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh task for each start, carrying only the binding, so no run reuses
        // another's instance.
        return new TranslationResultTask(this.binding, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Casts the scope and completion, makes a new instance and runs its body at once, with
        // Unit as the resumed value.
        return ((TranslationResultTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the value resumed with is a failure; the body below has no suspension
        // point, so this check runs once.
        ResultKt.throwOnFailure(result);
        ActivityConversationBinding binding = this.binding;
        // Position 0 holds the newest entry, the same index read from AppData.conversationItems
        // below.
        binding.conversationRecycler.scrollToPosition(0);
        ConversationActivity activity = findActivity(binding.root.getContext());
        // The empty check keeps get(0) from throwing; in each of the three cases the task ends
        // after the scroll alone.
        if (activity == null || !binding.autoSpeakSwitch.isChecked() || AppData.conversationItems.isEmpty()) {
            return Unit.INSTANCE;
        }
        ConversationItem newest = AppData.conversationItems.get(0);
        // Direction 0 translated into the output language, direction 1 into the input language.
        int target = activity.languageDirection == 0
                ? activity.getPreferences().getOutputLanguageIndex()
                : activity.getPreferences().getInputLanguageIndex();
        ConversationItemListener.speakEntry(activity, newest.translatedText, target, 0);
        return Unit.INSTANCE;
    }

    /**
     * Unwraps base contexts until one is the activity; for example, a theme wrapper around the
     * activity returns it after one step, and a context that is not a ContextWrapper ends the walk
     * with null.
     */
    static ConversationActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof ConversationActivity) {
                return (ConversationActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
