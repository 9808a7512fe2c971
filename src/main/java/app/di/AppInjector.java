package app.di;

import com.dravotra.translate.voice.app.MyAppClass;

/**
 * Injector of the application: HiltApplicationBase casts the singleton component to it in
 * onCreate, before any activity starts.
 */
public interface AppInjector {
    /**
     * Called once per process, from HiltApplicationBase.onCreate before super.onCreate.
     */
    void injectMyAppClass(MyAppClass app);
}
