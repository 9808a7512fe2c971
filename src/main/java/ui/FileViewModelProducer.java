package ui;

import com.dravotra.translate.voice.app.activities.FileActivity;

import kotlin.jvm.functions.Function0;

/**
 * The viewModels() producers of the file translator screen (an R8-merged lambda): 0 the default
 * factory, 1 the view model store, 2 the default creation extras.
 */
public final class FileViewModelProducer implements Function0<Object> {
    public final FileActivity activity;
    public final int kind;

    public FileViewModelProducer(FileActivity activity, int kind) {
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
