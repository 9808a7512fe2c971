package androidx.fragment.app;

import kotlin.jvm.functions.Function0;

/**
 * The app's "owner is this fragment" producer for its lazily created view models (the fragments'
 * own code under the name they use, not a Fragment-library class): invoke() returns the fragment.
 */
public final class i1_2 implements Function0<Object> {
    public final int kind;
    public final Fragment fragment;

    public i1_2(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * kind is ignored: invoke() always returns the fragment given to the constructor, whatever
     * kind holds.
     */
    @Override
    public final Object invoke() {
        return fragment;
    }
}
