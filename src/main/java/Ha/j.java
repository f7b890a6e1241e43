// Bridge: Ha.j is kotlin.coroutines.jvm.internal.SuspendLambda; it hands on to the real library (the first commit names it so).
package Ha;

import kotlin.coroutines.Continuation;

/** j is create (its two parameters swapped) and l is invokeSuspend. */
public abstract class j extends kotlin.coroutines.jvm.internal.SuspendLambda {
    /**
     * arity is the lambda's parameter count, including the continuation.
     */
    public j(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * A subclass overrides this to build its new instance; left as is, it reaches the library's
     * create, which throws because create is not implemented there.
     */
    public Continuation j(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    public abstract Object l(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // create is final and routes through j, so starting a block whose class does not override
        // j ends in that exception.
        return (Continuation<kotlin.Unit>) j(completion, value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        // Final, so every resume goes through l.
        return l(result);
    }
}
