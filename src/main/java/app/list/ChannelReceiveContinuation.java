/*
 * Holds the saved stream, step label and resumed value of a suspended ListItemCollector.collect
 * call, and when resumed re-enters collect with itself.
 */
package app.list;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChannelReceiveContinuation extends Ha.c_2 {
    public final ListItemCollector owner;
    public MutableStateFlow stream;
    public int label;
    public Object value;

    public ChannelReceiveContinuation(ListItemCollector listItemCollector, kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
        this.owner = listItemCollector;
    }

    @Override
    public final Object l(Object result) {
        this.value = result;
        // Sets only bit 31 and keeps the lower step bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
