/*
 * Continuation for SwitchingCollector.emit: l stores the value it is resumed with, sets the top
 * bit of label and calls emit again with itself and a null value.
 */
package app.splash;

import app.alarm.SwitchingCollector;

public final class SplashContinuation extends Ha.c_2 {
    public Object result;

    public int label;
    public final SwitchingCollector flow;

    public SplashContinuation(SwitchingCollector flow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object l(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
