package D;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A screen's view model, created on first use from its owner's store and factory (hands on to
 * AndroidX's ViewModelLazy).
 */
public final class k_2 implements Lazy<ViewModel> {
    public final ViewModelLazy<ViewModel> delegate;

    /**
     * The producers run only on the first getValue call, so the store and factory need to be ready
     * by then, not at construction.
     */
    public k_2(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.delegate = new ViewModelLazy<ViewModel>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public ViewModel getValue() {
        // Later calls return the cached view model.
        return this.delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }
}
