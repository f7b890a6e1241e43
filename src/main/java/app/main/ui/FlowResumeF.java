/*
 * Suspension frame for FileScanCallback.emitCategoryCounts. L$0 to L$2 keep that method's state
 * between suspensions, and l stores the resumed value, then calls the method again with this
 * frame.
 */
package app.main.ui;

public final class FlowResumeF extends Ha.c_2 {
    public FileScanCallback L$0;
    public kotlin.Triple L$1;
    public kotlinx.coroutines.flow.MutableStateFlow L$2;
    public int label;
    public Object result;
    public final FileScanCallback this$0;

    public FlowResumeF(FileScanCallback p1, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = p1;
    }

    @Override
    public final Object l(Object p1) {
        this.result = p1;
        // ORing in Integer.MIN_VALUE sets only the top bit, so the low bits of label keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitCategoryCounts(null, this);
    }
}
