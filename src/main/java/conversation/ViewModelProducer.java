package conversation;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The three producers of the conversation screen's view-model lazy: 0 the default factory, 1 the
 * view-model store, 2 the default creation extras, all of the activity.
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
