package contracts;

import app.listeners.BaseActivityEntryPoint;
import app.listeners.CropImageEntryPoint;
import app.listeners.PlayBackSpeedEntryPoint;
import app.listeners.SettingEntryPoint;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * What app.di.ActivityComponent is to Hilt: the activity component, the view-model factory entry
 * point that Hilt's DefaultViewModelFactories looks up, and the entry points of the activities
 * that ActivityInjectBase and HiltBaseActivity inject.
 */
public interface ActivityComponentContract extends ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, BaseActivityEntryPoint, CropImageEntryPoint,
        PlayBackSpeedEntryPoint, SettingEntryPoint {
}
