package producers;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

/**
 * Resolves a fragment's view-model store owner from its owner producer; wrapped in a lazy value,
 * it runs once on first use of the view model.
 */
public final class OwnerInitializer implements Function0<ViewModelStoreOwner> {
    public final Function0 ownerProducer;
    public final int kind;

    public OwnerInitializer(Function0 ownerProducer, int kind) {
        this.ownerProducer = ownerProducer;
        this.kind = kind;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        // The cast fails on first use of the view model if the producer returns anything else.
        // kind is not read.
        return (ViewModelStoreOwner) ownerProducer.invoke();
    }
}
