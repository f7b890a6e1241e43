/*
 * Coroutine body that passes the PDF reader activity to BaseActivity.scheduleResumeAction and
 * completes with Unit, without suspending. As in the other jobs, invoke creates a new instance for
 * the supplied continuation and runs it at once, and create carries over only the activity.
 */
package app.reader;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.helpers.BaseActivity;
import kotlinx.coroutines.CoroutineScope;
import com.test.hftq.reader.PDFReaderActivity;

public final class PdfHideLoadingJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PDFReaderActivity activity;

    public PdfHideLoadingJob(PDFReaderActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((PdfHideLoadingJob) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfHideLoadingJob(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This call is the job's whole effect; the captured activity is handed over with no check
        // of its lifecycle state.
        BaseActivity.scheduleResumeAction(activity);
        return Unit.INSTANCE;
    }
}
