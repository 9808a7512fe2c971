package screens;

import com.dravotra.translate.voice.app.activities.TranslationActivity;

import kotlin.jvm.functions.Function0;

/**
 * The viewModels() producers of TranslationActivity's two view models (history 0..2, favourites
 * 3..5): 1/4 the activity's view-model store, 0/3 its default factory, 2/5 its creation extras.
 */
public final class ViewModelProducer implements Function0<Object> {
    public final TranslationActivity activity;
    public final int kind;

    public ViewModelProducer(TranslationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 1:
            case 4:
                return activity.getViewModelStore();
            case 0:
            case 3:
                return activity.getDefaultViewModelProviderFactory();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
