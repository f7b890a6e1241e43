package app.reader;

import app.continuation.Continuation2;
import app.core.Unit;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.helpers.BaseActivity;
import app.scope.CoroutineScope;
import com.test.hftq.reader.PDFReaderActivity;

/**
 * Coroutine body that only calls BaseActivity.scheduleResumeAction on the captured activity. The
 * scope and the incoming value are ignored.
 */
public final class PdfHideLoadingJob extends SuspendLambda implements Function2 {

    public final PDFReaderActivity activity;

    public PdfHideLoadingJob(PDFReaderActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create() builds a new job for each call, so only the captured activity carries over
        // between runs.
        return ((PdfHideLoadingJob) create((Continuation2) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new PdfHideLoadingJob(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BaseActivity.scheduleResumeAction(activity);
        return Unit.INSTANCE;
    }
}
