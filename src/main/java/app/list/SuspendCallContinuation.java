/*
 * Saves the step label and resumed result of a suspended SwitchingCollector.emit call; when
 * resumed, it sets label's sign bit and re-enters emit with itself.
 */
package app.list;

import app.alarm.SwitchingCollector;

public final class SuspendCallContinuation extends Ha.c_2 {
    public final SwitchingCollector flow;
    public int label;
    public Object result;

    public SuspendCallContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.flow = switchingCollector;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
