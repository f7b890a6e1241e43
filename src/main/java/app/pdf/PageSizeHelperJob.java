/*
 * Coroutine body bound to a PageSizeHelper. When run, it logs the viewer's current page with its
 * u, t and R fields under the tag PageSizeHelper, then calls the viewer's M method.
 */
package app.pdf;

import android.util.Log;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

// ── Page size helper ─────────────────────────────────────────────
public final class PageSizeHelperJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PageSizeHelper helper;
    public PageSizeHelperJob(PageSizeHelper helper, Continuation continuation) {
        // Arity 2 matches the Function2 of scope and continuation that this lambda implements.
        super(2, continuation);
        this.helper = helper;
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invoke builds a fresh job through create, sharing the same helper, and runs its
        // body before returning Unit.
        PageSizeHelperJob job = (PageSizeHelperJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PageSizeHelperJob(helper, continuation);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried in the resume value before doing any work.
        ResultKt.throwOnFailure(result);
        Log.i("PageSizeHelper", helper.pdfView.getCurrentPage() + " " + helper.pdfView.u + " " + helper.pdfView.t + " " + helper.pdfView.R);
        helper.pdfView.M();
        return Unit.INSTANCE;
    }
}
