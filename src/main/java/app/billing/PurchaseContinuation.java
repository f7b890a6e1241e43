/*
 * Continuation that stores the value it is resumed with, marks itself resumed, and re-enters
 * delegate.emit with null and itself.
 */
package app.billing;

import app.ads.coroutines.FlowStepDispatcher;

public final class PurchaseContinuation extends Ha.c_2 {
    /**
     * Set before emit is re-entered, so emit can read it from this object.
     */
    public Object result;
    public int label;
    public final FlowStepDispatcher delegate;

    public PurchaseContinuation(FlowStepDispatcher flow, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.delegate = flow;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
