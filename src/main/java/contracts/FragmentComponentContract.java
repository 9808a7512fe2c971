package contracts;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * What app.di.FragmentComponent is to Hilt. Despite that class's name it is the view-model
 * component (it builds the three view models), so it is Hilt's view-model component and hands
 * HiltViewModelFactory its map of view-model providers.
 */
public interface FragmentComponentContract extends ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
