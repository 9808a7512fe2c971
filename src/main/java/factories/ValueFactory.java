package factories;

import java.util.ArrayList;

import adapters.TranslationStyleAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers of ExitMiddleActivity: kind 6 the style list's adapter, kind 7 the list of
 * translation styles.
 */
public final class ValueFactory implements Function0<Object> {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 6) {
            return new TranslationStyleAdapter();
        }
        // Every kind other than 6, not only 7, gets a new empty list.
        return new ArrayList<>();
    }
}
