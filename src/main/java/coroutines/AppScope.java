package coroutines;

/** The app scope under the name most screens inject it by (appScopeProvider). */
public final class AppScope extends AppCoroutineScope {
}
