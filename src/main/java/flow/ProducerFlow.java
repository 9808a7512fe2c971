/*
 * Wraps an upstream FlowTransform together with a function. transform feeds the upstream into a
 * TranslationHolder built around the downstream collector and that function. If the upstream
 * suspends, COROUTINE_SUSPENDED passes back unchanged; any other result is replaced by Unit.
 */
package flow;

import kotlin.coroutines.Continuation;
import app.functions.Function2;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class ProducerFlow implements FlowTransform {

    public final FlowTransform transform;

    public final Function2 function;

    public ProducerFlow(RecentLanguagesTypeToken recentLanguagesTypeToken, Function2 flowProducer) {
        this.transform = recentLanguagesTypeToken;
        this.function = flowProducer;
    }

    @Override
    public final Object transform(FlowCollector flowCollector, Continuation continuation) {
        // A fresh ObjectRef per call gives each collection its own slot, so no state carries over
        // between collections.
        Ref.ObjectRef skippedComparison = new Ref.ObjectRef();
        TranslationHolder translationHolder = new TranslationHolder(skippedComparison, flowCollector, this.function);
        Object obj = this.transform.transform(translationHolder, continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
