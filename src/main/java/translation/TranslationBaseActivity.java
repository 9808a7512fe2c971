package translation;

import app.listeners.ParamChecks;
import interfaces.TranslationListener;
import managers.PreferenceManager;

/**
 * Base of NewTranslationActivity: the shared screen base (its inject() fills the widgets/voice
 * set of fields). Once the content is laid out, a screen that is a TranslationListener is asked
 * to open the translator.
 */
public abstract class TranslationBaseActivity extends base.BaseActivity {

    @Override
    public abstract void inject();

    public final PreferenceManager getPreferenceManager() {
        PreferenceManager manager = this.preferenceManager;
        if (manager != null) {
            return manager;
        }
        // Null means inject() has not filled the field yet. The throw null only ends this path for
        // the compiler.
        ParamChecks.throwUninitialized("preferenceManager");
        throw null;
    }

    /** Posted to the root at the end of onCreate (tasks.ActivityTask kind 10). */
    public final void onContentReady() {
        // A screen that is not a TranslationListener skips this step silently.
        if (this instanceof TranslationListener) {
            ((TranslationListener) this).onTranslationRequested();
        }
    }
}
