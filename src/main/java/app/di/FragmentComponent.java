/*
 * Supplies the view-model map used for this graph: three kind-1 BindingFactory instances, indices
 * 0 to 2, are keyed by view-model class name, and the assisted map is empty.
 */
package app.di;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class FragmentComponent implements contracts.FragmentComponentContract, generated.ContextProvider {
    public BindingFactory providerA;
    public BindingFactory providerB;
    public BindingFactory providerC;

    public FragmentComponent(SingletonComponent singletonComponent,
                             ActivityRetainedComponent activityRetainedComponent) {
        // These factories are stored without a Providers.provide wrapper, so each get() calls the
        // factory directly; index 0, 1 and 2 must match FavViewModel, MyConversationViewModel and
        // TranslationViewModel in getHiltViewModelMap.
        this.providerA = new BindingFactory(singletonComponent, this, 0, 1);
        this.providerB = new BindingFactory(singletonComponent, this, 1, 1);
        this.providerC = new BindingFactory(singletonComponent, this, 2, 1);
    }

    /** View-model class name to its provider: A FavViewModel, B MyConversationViewModel, C TranslationViewModel. */
    @Override
    public Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // The key names must equal those in ActivityComponent.getViewModelKeys, which decides
        // which view models are routed to this map.
        return LazyClassKeyMap.of(Map.<String, Provider<androidx.lifecycle.ViewModel>>of(
                "com.dravotra.translate.voice.app.room_db_chat.fav.FavViewModel", providerA,
                "com.dravotra.translate.voice.app.room_db_chat.MyConversationViewModel", providerB,
                "com.dravotra.translate.voice.app.room_db_chat.transaltion.TranslationViewModel", providerC));
    }

    /** None of the view models is assisted-injected. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
