package app.main.ui;

public final class FlowResumeF extends Ha.c_2 {
    public FileScanCallback L$0;
    public Ba.m_2 L$1;
    public bb.A_2 L$2;
    public int label;
    public Object result;
    public final FileScanCallback this$0;

    public FlowResumeF(FileScanCallback p1, Fa.d_2 completion) {
        super(completion);
        this.this$0 = p1;
    }

    @Override
    public final Object l(Object p1) {
        this.result = p1;
        // The sign bit in label marks a resumed call; emitCategoryCounts receives this object with
        // a null argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitCategoryCounts(null, this);
    }
}
