package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * A view model's coroutine scope, under the names the screens and listeners ask for it by; each
 * hands on to ViewModelKt.getViewModelScope.
 */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    /**
     * The scope is cancelled when the view model is cleared, so work started in it ends with the
     * view model.
     */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        // For the same view model this returns the same scope as getViewModelScope.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // For the same view model this returns the same scope as getViewModelScope.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Called by BaseActivity.onCreate when the device is online. The minified build merged an
     * unidentified library start-up call into this name; the view-model scopes themselves need no
     * set-up (each is created on first use), so nothing is done here.
     */
    public static void initialize() {
    }
}
