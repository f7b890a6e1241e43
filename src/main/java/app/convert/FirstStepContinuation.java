/*
 * Resume point for a SwitchingCollector.emit call. l saves the resumed result, sets the top bit of
 * label, and calls flow.emit(null, this) again so that emit can continue from where it left off.
 */
package app.convert;

import app.alarm.SwitchingCollector;

public final class FirstStepContinuation extends Ha.c_2 {
    public Object result;
    public int label;
    public final SwitchingCollector flow;

    public FirstStepContinuation(SwitchingCollector switchingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = switchingCollector;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
