package e;

import androidx.activity.result.ActivityResultLauncher;

import result.ActivityLauncher;

/**
 * The launcher under the short name and short launch members that TranslationActivity and
 * TextEditorActivity use; a(input) and b(input) both launch.
 */
public final class h_2<I> extends ActivityLauncher<I> {

    public h_2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }

    public final void a(I input) {
        launch(input);
    }

    /**
     * Same effect as a(input): either member starts the launcher with the given input.
     */
    public final void b(I input) {
        launch(input);
    }
}
