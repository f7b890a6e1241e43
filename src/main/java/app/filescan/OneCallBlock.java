/*
 * Gives the package's coroutine blocks one shared state machine. l runs the abstract body once on
 * the first resume and reports completion. i makes a fresh block through j before starting it, so
 * one block instance can be launched again and again.
 */
package app.filescan;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The shape shared by this package's coroutine blocks (ScanJob, UpdateFilesCoroutine,
 * UpdateFileRecordCoroutine): a block that makes one suspending call (body) and then returns Unit.
 * Each block keeps its own j(), which builds a fresh copy of it.
 */
public abstract class OneCallBlock extends Ha.j implements Na.e_2 {
    /** 0 before the body started, 1 once it was called (it resumes this block when it suspended). */
    public int label;

    protected OneCallBlock(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /** The one suspending call, with this block as its continuation. */
    protected abstract Object body();

    @Override
    public final Object l(Object result) {
        // label 0 marks the first entry. Setting it to 1 before calling body means a later resume,
        // after body suspended, takes the finishing branch below.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = body();
            // When body suspends, the marker is passed up so the caller suspends too; any other
            // value body returns is dropped in favour of Unit.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
            return Unit.INSTANCE;
        }
        // On resume, a failure from the suspended call is rethrown here, and a success value is
        // ignored.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        // Starting from a copy leaves this instance's label at 0.
        return ((OneCallBlock) this.j((Continuation) continuation, scope)).l(Unit.INSTANCE);
    }
}
