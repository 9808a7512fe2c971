package lambdas;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the compiled Kotlin lambda classes: Kotlin's Lambda with the given arity.
 */
public abstract class SuspendFunctionBase extends Lambda {

    /**
     * arity is the number of parameters the lambda's invoke takes.
     */
    public SuspendFunctionBase(int arity) {
        super(arity);
    }
}
