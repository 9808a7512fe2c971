package coroutines;

import java.util.concurrent.Executor;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import lazy.LazyValue;

/**
 * Static helpers the compiled Kotlin code calls: launching a coroutine (kotlinx BuildersKt.launch)
 * and the lazies behind a fragment's view models (Kotlin's lazy, androidx ViewModelLazy).
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {
    }

    /**
     * launch(scope, context, block) with defaults: bit 1 of defaults means the default context, bit 2
     * the default start (right away).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        // start stays null, so the default start always applies on this path.
        return launch(scope, context, null, block, defaults);
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // A null context or start also falls back to the default, so null works in place of the
        // bit. For example, defaults 3 gives an empty context and an immediate start whatever is
        // passed.
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** The lazy owner of a fragment's view models (created on first use, on the main thread). */
    public static LazyValue lazy(Function0 initializer) {
        // NONE means no locking, so the first access must come from one thread only.
        return new LazyValue(LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer));
    }

    /**
     * lazyOwner and lazyOf are the same as lazy and build the same unsynchronized lazy.
     */
    public static LazyValue lazyOwner(Function0 initializer) {
        return lazy(initializer);
    }

    public static LazyValue lazyOf(Function0 initializer) {
        return lazy(initializer);
    }

    /** The view-model store owner a lazy owner holds. */
    public static ViewModelStoreOwner ownerOf(Lazy owner) {
        // This forces the lazy. The cast throws if the value is not a ViewModelStoreOwner.
        return (ViewModelStoreOwner) owner.getValue();
    }

    /**
     * The view model of the given class, fetched on first use from the store, extras and factory
     * the producers give (what Fragment.viewModels builds).
     */
    public static ViewModelLazy createViewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // ViewModelLazy takes the factory before the extras, while these methods take the extras
        // before the factory. fragment is not used.
        return new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public static ViewModelLazy viewModels(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        // This and the next two methods pass straight to createViewModelLazy with the same
        // argument order.
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static ViewModelLazy viewModelsBy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    public static ViewModelLazy viewModelLazy(Fragment fragment, KClass viewModelClass, Function0 storeProducer, Function0 extrasProducer, Function0 factoryProducer) {
        return createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer);
    }

    /** Runs each task at once on the calling thread (CameraX's direct executor). */
    public static Executor directExecutor() {
        return CameraXExecutors.directExecutor();
    }
}
