package app.filescan;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The block DocsStore.runSuspend runs on the IO dispatcher: the full reload of the index
 * (DocsIndex.updateFiles). Built as new UpdateFilesCoroutine(2, null), like the first commit's other
 * coroutine blocks.
 */
public final class UpdateFilesCoroutine extends Ha.j implements Na.e_2 {
    /** 0 before the body started, 1 once it was called (it resumes this block when it suspended). */
    public int label;

    public UpdateFilesCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object l(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = DocsIndex.updateFiles(this);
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
        return new UpdateFilesCoroutine(2, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((UpdateFilesCoroutine) this.j((Continuation) continuation, scope)).l(Unit.INSTANCE);
    }
}
