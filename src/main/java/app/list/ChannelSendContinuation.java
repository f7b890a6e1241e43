/*
 * Stores the state of a suspended ListItemCollector.loadPage call, and when resumed re-enters
 * loadPage with page argument 0 and itself.
 */
package app.list;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChannelSendContinuation extends Ha.c_2 {
    public final ListItemCollector owner;
    public MutableStateFlow stream;
    public int label;
    public Object value;

    public ChannelSendContinuation(ListItemCollector listItemCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = listItemCollector;
    }

    @Override
    public final Object l(Object result) {
        this.value = result;
        // ORing Integer.MIN_VALUE flags the resumption and leaves the step number in the low bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return owner.loadPage(0, this);
    }
}
