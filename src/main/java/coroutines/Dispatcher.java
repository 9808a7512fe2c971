package coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** Holder of the dispatchers the screens run their work on (injected, so tests can swap it). */
public class Dispatcher {
    /**
     * Each getter hands back kotlinx's shared dispatcher with nothing cached here, so a test
     * subclass can override any one getter.
     */
    public CoroutineDispatcher getIo() {
        return Dispatchers.getIO();
    }

    public MainCoroutineDispatcher getMain() {
        return Dispatchers.getMain();
    }

    public CoroutineDispatcher getDefault() {
        return Dispatchers.getDefault();
    }
}
