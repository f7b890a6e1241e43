/*
 * Holds the resumed result and the state that CompressFlowCollector.emit reads when its work
 * resumes.
 */
package app.tools.compress;

/** Continuation state for CompressFlowCollector.emit. */
public final class SuspendContinuation extends Ha.c_2 {
    public final CompressFlowCollector outer;
    public int state;
    public Object result;

    public SuspendContinuation(CompressFlowCollector outer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    /**
     * Stores the value, sets the top bit of state, then re-enters outer.emit with a null value and
     * this object.
     */
    @Override
    public final Object l(Object obj) {
        this.result = obj;
        state |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
