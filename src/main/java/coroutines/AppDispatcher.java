package coroutines;

/** The dispatcher holder under the name the new screens inject it by (dispatcherProvider). */
public final class AppDispatcher extends Dispatcher {
}
