package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the compiled suspend lambdas (the blocks handed to launch): Kotlin's SuspendLambda.
 * Subclasses implement create, invoke and invokeSuspend.
 */
public abstract class ContinuationImpl extends SuspendLambda {

    /**
     * arity counts invoke's parameters; launch blocks pass 2, for scope and completion.
     */
    public ContinuationImpl(int arity, Continuation completion) {
        super(arity, completion);
    }
}
