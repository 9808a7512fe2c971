package viewmodels;

import android.app.Activity;
import android.net.Uri;

import com.dravotra.translate.voice.app.R;
import network.TranslationClient;

import java.util.List;
import java.util.Locale;

import app.dictionary.DictionaryHelper;
import app.dictionary.LanguageConfig;
import base.BaseActivity;
import fc.TextExtractTask;
import helpers.AppPreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import models.LanguageItem;

/**
 * Coroutine of the file view model: reads the text of the picked file with the main version's
 * TextExtractTask (txt, pdf, doc, docx) and translates it with the translation server into the
 * translator's target language, off the main thread; the result goes into the view model state.
 */
public final class FileProcessJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileViewModel viewModel;
    public final Activity activity;
    public final Uri uri;
    /**
     * Coroutine state: 0 before the IO step, 1 when resumed with its result.
     */
    public int label;

    public FileProcessJob(FileViewModel viewModel, Activity activity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance with label 0, holding the same view model, activity and file.
        return new FileProcessJob(this.viewModel, this.activity, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FileProcessJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // A loading state with empty texts and no message is set before any work starts.
            this.viewModel.state.setValue(new FileViewModel.FileState(true, "", "", 0));
            // Languages are read on the main thread, as indexes into the translator's list that the
            // translation screens save them against; -1 as source means auto-detect
            AppPreferences prefs = ((BaseActivity) this.activity).getAppPreferences();
            List<LanguageItem> languages = LanguageConfig.getExtendedLanguages();
            int fromIndex = prefs.getFromLanguageIndex();
            // For example, index -1, or 40 with a 30-entry list, sends "auto".
            String from = fromIndex < 0 || fromIndex >= languages.size() ? "auto" : languages.get(fromIndex).translateAbbr;
            int toIndex = prefs.getToLanguageIndex();
            // A target index outside the list falls back to the first entry, so the target is
            // never "auto".
            String to = languages.get(toIndex >= 0 && toIndex < languages.size() ? toIndex : 0).translateAbbr;
            // Set before suspending, so the resumed call enters the label 1 branch.
            this.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), new ExtractAndTranslate(this.activity, this.uri, from, to), this);
            // When suspended, invokeSuspend is called again later with the IO result.
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(result);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        String[] texts = (String[]) result;
        // Empty source text gives file_no_text. Text with an empty translation gives
        // file_translation_failed. Otherwise the message is 0, meaning none.
        int message = texts[0].isEmpty() ? R.string.file_no_text : texts[1].isEmpty() ? R.string.file_translation_failed : 0;
        this.viewModel.state.setValue(new FileViewModel.FileState(false, texts[0], texts[1], message));
        return Unit.INSTANCE;
    }

    /** The blocking part, run on the IO dispatcher: {source text, translation}. */
    public static final class ExtractAndTranslate implements Function2<Object, Object, Object> {
        public final Activity activity;
        public final Uri uri;
        public final String from;
        public final String to;

        public ExtractAndTranslate(Activity activity, Uri uri, String from, String to) {
            this.activity = activity;
            this.uri = uri;
            this.from = from;
            this.to = to;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Built off the main thread, the task shows no progress dialog of its own; the
            // screen's dialog stands for it
            TextExtractTask task = new TextExtractTask(this.activity);
            String text = (String) task.doInBackground(new Uri[]{this.uri});
            // A null result from the task counts as no text, so no request is sent.
            text = text == null ? "" : text.trim();
            String translated = "";
            if (!text.isEmpty()) {
                String reply = TranslationClient.translate(text, this.from, this.to);
                // As in the translate tab, replies that carry a network error (the client hands
                // back the exception text) count as no result
                String lower = reply.toLowerCase(Locale.ROOT);
                if (!reply.isEmpty() && !lower.startsWith("java.net.") && !lower.startsWith("javax.net.")
                        && !lower.contains("javax.net.ssl") && !lower.contains("java.net.unknownhostexception")) {
                    translated = DictionaryHelper.fromHtml(reply).toString().trim();
                }
            }
            // Index 0 is the source text and index 1 the translation, the order invokeSuspend
            // reads them in.
            return new String[]{text, translated};
        }
    }
}
