package phrases;

import com.dravotra.translate.voice.app.activities.dailyuse.PhrasesActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers the phrase screen's view model lazy is built with: 0 the factory, 1 the store,
 * 2 the creation extras, all the activity's own.
 */
public final class ViewModelProducers implements Function0<Object> {
    public final PhrasesActivity activity;
    public final int kind;

    public ViewModelProducers(PhrasesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
