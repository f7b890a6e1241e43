package app.filescan;

import com.test.hftq.bean.FileRecord;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The block DocsStore.saveRecord runs on the IO dispatcher, built as
 * new UpdateFileRecordCoroutine(null, record, ""): the record replaces its row in the database
 * (DocsIndex.updateFileRecord); info goes out with its path on DocsStore.ioScope.
 */
public final class UpdateFileRecordCoroutine extends Ha.j implements Na.e_2 {
    public final FileRecord record;
    public final String info;
    /** 0 before the body started, 1 once it was called (it resumes this block when it suspended). */
    public int label;

    public UpdateFileRecordCoroutine(Continuation continuation, FileRecord record, String info) {
        super(2, continuation);
        this.record = record;
        this.info = info;
    }

    @Override
    public final Object l(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = DocsIndex.updateFileRecord(record, info, this);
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
        return new UpdateFileRecordCoroutine(continuation, record, info);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((UpdateFileRecordCoroutine) this.j((Continuation) continuation, scope)).l(Unit.INSTANCE);
    }
}
