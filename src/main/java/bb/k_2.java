// Bridge: bb.k_2 is kotlinx.coroutines.flow.SafeFlow (the flow { } builder); it hands on to the real library (the first commit names it so).
package bb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.AbstractFlow;
import kotlinx.coroutines.flow.FlowCollector;

/** A cold flow that runs block with the collector each time it is collected, as flow { } does. */
public final class k_2<T> extends AbstractFlow<T> {
    /**
     * block is a raw Function2 called with the collector and the continuation, so it must be a
     * suspend lambda that takes the collector as its receiver or first parameter.
     */
    private final Function2 block;

    public k_2(Function2 block) {
        this.block = block;
    }

    @Override
    public Object collectSafely(FlowCollector<? super T> collector, Continuation<? super Unit> continuation) {
        Object result = block.invoke(collector, continuation);
        // If block suspended, the suspension marker is passed up so the caller resumes later.
        // Otherwise whatever block returned is replaced with Unit, the result collectSafely must
        // produce.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
