package translation;

import android.content.Context;

/**
 * Translation API singleton of the text editor's injected set (translationServiceProvider). The
 * translation itself is the main version's client (TranslationClient.translate against AppUtils.apiBaseUrl); the editor
 * only keeps this.
 */
public final class TranslationService {
    public final Context context;

    /**
     * Holds only the context; no translation request is made in this class.
     */
    public TranslationService(Context context) {
        this.context = context;
    }
}
