/*
 * Suspend body that publishes one Unit signal on the shared flow in Defaults each time it is
 * invoked. The constructor takes its arguments and keeps nothing, and the scope passed to invoke
 * is unused.
 */
package app.convert;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * What CallbackListener launches when an HTTP call of the convert client starts (the first commit
 * builds it as a suspend lambda class): it emits Unit on Defaults.sharedFlow, the convert
 * package's only shared flow, for the screens that wait on a request (with no collector the emit
 * returns at once). Inferred from where the flow is made; its collector is not in the first commit.
 */
public final class StateSubscriber implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public StateSubscriber(int arity, Continuation<?> completion) {
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Passing the caller's continuation lets emit suspend: the call returns
        // COROUTINE_SUSPENDED while it waits, or Unit once the value is delivered.
        return Defaults.sharedFlow.emit(Unit.INSTANCE, continuation);
    }
}
