package M8;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The IO dispatcher under the short name the screens pass to launch (c = Dispatchers.IO). */
public final class d_2 {
    /**
     * Read once when the class loads. Dispatchers.IO is a shared pool for blocking work.
     */
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private d_2() {
    }
}
