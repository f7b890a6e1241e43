/*
 * Suspension frame for FileScanCallback.emitFiles. countFlow keeps a MutableStateFlow across
 * suspension, and l saves the resumed value, sets the top bit of label and calls emitFiles again
 * with this frame.
 */
package app.main.ui;

public final class FlowResumeJ extends Ha.c_2 {
    public Object result;

    public kotlinx.coroutines.flow.MutableStateFlow countFlow;
    public int label;
    public final FileScanCallback this$0;

    public FlowResumeJ(FileScanCallback p1, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = p1;
    }

    @Override
    public final Object l(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitFiles(null, this);
    }
}
