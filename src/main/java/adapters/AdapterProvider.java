package adapters;

import kotlin.jvm.functions.Function0;

import ui.OnBoardingAdapter;

/**
 * Lazy initializer of an adapter (kind 8: the onboarding pager's adapter).
 */
public final class AdapterProvider implements Function0<Object> {
    public final int kind;

    public AdapterProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new OnBoardingAdapter();
    }
}
