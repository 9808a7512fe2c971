package conversation;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of a screen's view-model lazies (conversation, translation, phrases, file, text
 * editor): 0 the default factory, 1 the view-model store, 2 the default creation extras, all of the
 * activity; 3 to 5 the same for a screen's second view model.
 */
public final class ViewModelProducer implements Function0<Object> {
    public final ComponentActivity activity;
    public final int kind;

    public ViewModelProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // kind % 3 picks the producer, so kinds 3, 4 and 5 give the same as 0, 1 and 2. For
        // example, kind 4 gives the view-model store.
        switch (this.kind % 3) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
