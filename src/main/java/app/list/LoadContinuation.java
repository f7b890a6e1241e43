/*
 * Keeps the collector, Triple state, step label and resumed value of a suspended
 * ListRefresher.emit call; when resumed, it sets label's top bit and re-enters emit with itself.
 */
package app.list;

public final class LoadContinuation extends Ha.c_2 {
    public kotlinx.coroutines.flow.FlowCollector flow;
    public int label;
    public final ListRefresher owner;
    public kotlin.Triple state;
    public Object value;

    public LoadContinuation(ListRefresher listRefresher, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = listRefresher;
    }

    @Override
    public final Object l(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
