/*
 * Holds the resume state for DocFilesKt.resolveIconRes. On resumption it stores the result, sets
 * label's sign bit and calls resolveIconRes again, passing itself as the continuation.
 */
package app.docs;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateImpl extends ContinuationImpl {

    public Object result;

    public int label;

    public SuspendStateImpl(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return DocFilesKt.resolveIconRes(null, this);
    }
}
