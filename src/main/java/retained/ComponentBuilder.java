package retained;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * What app.di.ActivityRetainedComponent is to Hilt: the activity-retained component that
 * ActivityRetainedComponentManager keeps in a view model across configuration changes.
 */
public interface ComponentBuilder extends ActivityRetainedComponent {
}
