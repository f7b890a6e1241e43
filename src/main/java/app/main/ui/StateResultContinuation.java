/*
 * Continuation used by SwitchingCollector.collectFlow. l records the resumed result, sets the sign
 * bit of label, and calls collectFlow again with this object, following the usual Kotlin
 * convention that lets the callee tell a resume from a fresh call.
 */
package app.main.ui;

import app.alarm.SwitchingCollector;

public final class StateResultContinuation extends Ha.c_2 {
    public final SwitchingCollector delegate;
    public Object exception;
    public int label;

    public StateResultContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.delegate = switchingCollector;
    }

    @Override
    public final Object l(Object obj) {
        this.exception = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.collectFlow(null, this);
    }
}
