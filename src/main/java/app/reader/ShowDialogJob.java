package app.reader;

import app.continuation.Continuation2;
import app.core.Unit;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.helpers.BaseActivity;
import app.scope.CoroutineScope;
import com.test.hftq.R;
import com.test.hftq.reader.PDFReaderActivity;

/**
 * Coroutine body for a missing file. It shows the file_no_exists error and then calls
 * dismissSplash. Only the activity is captured; no file data reaches this job.
 */
public final class ShowDialogJob extends SuspendLambda implements Function2 {

    public final PDFReaderActivity activity;

    public ShowDialogJob(PDFReaderActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ShowDialogJob) create((Continuation2) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation2 create(Continuation2 continuation, Object obj) {
        return new ShowDialogJob(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        activity.showErrorRes(R.string.file_no_exists);
        BaseActivity.dismissSplash(activity);
        return Unit.INSTANCE;
    }
}
