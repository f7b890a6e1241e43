// Bridge: Ha.c_2 is kotlin.coroutines.jvm.internal.ContinuationImpl; it hands on to the real library (the first commit names it so).
package Ha;

import kotlin.coroutines.Continuation;

/** l is invokeSuspend. */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * The completion is the continuation that gets this frame's final result.
     */
    public c_2(Continuation completion) {
        super(completion);
    }

    /**
     * Subclasses put their resumable step here: it takes the resumed result and returns a value or
     * the suspension marker.
     */
    public abstract Object l(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        // Final, so every resume goes through l and no subclass can bypass it.
        return l(result);
    }
}
