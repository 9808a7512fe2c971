package generated;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Marks every component class of app.di as a generated component, so that Hilt's EntryPoints.get
 * accepts it directly (and a component holder is asked for its generatedComponent()).
 */
public interface ContextProvider extends GeneratedComponent {
}
