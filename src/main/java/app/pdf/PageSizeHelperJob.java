package app.pdf;

import android.util.Log;

import app.coroutines.Continuation2;
import app.coroutines.core.CoroutineScope;
import app.coroutines.internal.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.result.ResultKt;

// ── Page size helper ─────────────────────────────────────────────
public final class PageSizeHelperJob extends SuspendLambda implements Function2 {
    public final PageSizeHelper helper;
    public PageSizeHelperJob(PageSizeHelper helper, Continuation2 continuation) {
        super(2, continuation);
        this.helper = helper;
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Builds a fresh job for this call and runs its body at once; Unit is always returned.
        PageSizeHelperJob job = (PageSizeHelperJob) create((Continuation2) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Continuation2 create(Continuation2 continuation, Object value) {
        return new PageSizeHelperJob(helper, continuation);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, so the body never runs after an error.
        ResultKt.throwOnFailure(result);
        // Logs the current page and view fields before M runs.
        Log.i("PageSizeHelper", helper.pdfView.getCurrentPage() + " " + helper.pdfView.u + " " + helper.pdfView.t + " " + helper.pdfView.R);
        helper.pdfView.M();
        return Unit.INSTANCE;
    }
}
