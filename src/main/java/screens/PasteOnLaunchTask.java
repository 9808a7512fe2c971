package screens;

import com.dravotra.translate.voice.app.activities.TranslationActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import utils.ClipboardHelper;

/** Started in the screen's lifecycle scope when it opens with "isPaste": pastes the clipboard into the input. */
public final class PasteOnLaunchTask implements Function2<Object, Object, Object> {
    public final TranslationActivity activity;

    /**
     * The continuation is not kept, because invoke does all its work at once and never suspends.
     */
    public PasteOnLaunchTask(TranslationActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any failure while pasting is dropped, leaving the input as it was.
        try {
            ClipboardHelper.paste(activity.getClipboardHelper(), activity.getBinding().content.etInput, activity);
        } catch (Exception ignored) {
        }
        return Unit.INSTANCE;
    }
}
