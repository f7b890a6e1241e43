/*
 * Suspension frame for FileScanCallback.emit that holds only the resumed result and label. l
 * stores the result, sets the top bit of label and calls emit again with this frame.
 */
package app.main.ui;

public final class FlowResumeN extends Ha.c_2 {
    public Object result;
    public int label;
    public final FileScanCallback this$0;

    public FlowResumeN(FileScanCallback callback, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = callback;
    }

    @Override
    public final Object l(Object p1) {
        this.result = p1;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
