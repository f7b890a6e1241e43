/*
 * A two-argument function object that serves as a flow's body. invoke casts the collector and
 * continuation to their Unit types and returns whatever initialize returns, so suspension and
 * completion pass straight through.
 */
package ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of ads.AppInitializer's flow (the first commit builds it as a suspend lambda class):
 * starts the AppLovin MAX SDK with SdkInitializer and emits Unit once it has reported back.
 */
public final class SourceBlock implements Function2<FlowCollector<? super Unit>, Continuation<? super Unit>, Object> {
    public SourceBlock(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(FlowCollector<? super Unit> collector, Continuation<? super Unit> continuation) {
        // A new SdkInitializer is made on every invoke, so each collection of the flow starts its
        // own initialization.
        return new SdkInitializer().initialize((FlowCollector<Unit>) collector, (Continuation<Unit>) continuation);
    }
}
