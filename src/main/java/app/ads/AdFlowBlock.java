/*
 * A two-argument function object that serves as a flow's body. invoke casts the collector and
 * continuation to their Unit types and hands both to the single SdkInitRoutine.INSTANCE, returning
 * its result, so every collection of the flow runs that same routine object.
 */
package app.ads;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The body of app.ads.AppOpenTrigger's flow (the first commit builds it as a suspend lambda class):
 * runs SdkInitRoutine, which starts the AdMob SDK (or defers it to the first idle moment) and
 * emits Unit.
 */
public final class AdFlowBlock implements Function2<FlowCollector<? super Unit>, Continuation<? super Unit>, Object> {
    public AdFlowBlock(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(FlowCollector<? super Unit> collector, Continuation<? super Unit> continuation) {
        return SdkInitRoutine.INSTANCE.run((FlowCollector<Unit>) collector, (Continuation<Unit>) continuation);
    }
}
