/*
 * Suspension frame for FileScanCallback.emitScannedFiles. L$0 keeps a MutableStateFlow across
 * suspension, and l records the resumed value, sets the top bit of label and calls the method
 * again with this frame.
 */
package app.main.ui;

public final class FlowResumeH extends Ha.c_2 {
    public kotlinx.coroutines.flow.MutableStateFlow L$0;
    public int label;
    public Object result;
    public final FileScanCallback this$0;

    public FlowResumeH(FileScanCallback p1, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = p1;
    }

    @Override
    public final Object l(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitScannedFiles(0, this);
    }
}
