package appcomponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.components.SingletonComponent;

/**
 * What app.di.SingletonComponent is to Hilt: the application's singleton component, which also
 * answers the fragment getContext() flag that the Hilt fragment bases read.
 */
public interface SingletonInjector extends SingletonComponent,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
