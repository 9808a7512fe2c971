package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scopes of the lifecycle -ktx helpers under the short names the other version's
 * screens call (the app's own class, not a lifecycle-library one): g(owner) is the owner's
 * lifecycleScope, i(viewModel) the view model's viewModelScope.
 */
public final class c0_2 {
    /**
     * Static helpers only; never instantiated.
     */
    private c0_2() {
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        // This scope is cancelled when the owner's lifecycle is destroyed.
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope i(ViewModel viewModel) {
        // This scope is cancelled when the view model is cleared.
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
