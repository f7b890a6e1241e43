package app.filescan;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The block ScanConfig.startScan launches, built as new ScanJob(2, null): the scan of the device's
 * images for image-to-PDF (DocsIndex.scanImages).
 */
public final class ScanJob extends Ha.j implements Na.e_2 {
    /** 0 before the body started, 1 once it was called (it resumes this block when it suspended). */
    public int label;

    public ScanJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object l(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = DocsIndex.scanImages(this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        return new ScanJob(2, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((ScanJob) this.j((Continuation) continuation, scope)).l(Unit.INSTANCE);
    }
}
