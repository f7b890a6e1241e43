/*
 * Continuation that re-enters SwitchingCollector.emit: on resume l keeps the value in result, ORs
 * Integer.MIN_VALUE into label and passes itself back to emit with a null value.
 */
package app.splash;

import app.alarm.SwitchingCollector;

public final class SplashContinuationStub extends Ha.c_2 {
    public Object result;
    public int label;
    public final SwitchingCollector flow;

    public SplashContinuationStub(SwitchingCollector flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
