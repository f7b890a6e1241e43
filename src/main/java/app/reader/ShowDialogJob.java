/*
 * Coroutine body that reports a missing file on the PDF reader: it shows the file_no_exists string
 * through showErrorRes, then calls BaseActivity.dismissSplash for the activity. It does not
 * suspend, and invoke and create follow the same copy-and-run pattern as the other jobs, carrying
 * over only the activity.
 */
package app.reader;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.helpers.BaseActivity;
import kotlinx.coroutines.CoroutineScope;
import com.test.hftq.R;
import com.test.hftq.reader.PDFReaderActivity;

public final class ShowDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PDFReaderActivity activity;

    public ShowDialogJob(PDFReaderActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ShowDialogJob) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowDialogJob(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The error is raised first and the splash dismissed second, both on the activity instance
        // captured when the job was created.
        activity.showErrorRes(R.string.file_no_exists);
        BaseActivity.dismissSplash(activity);
        return Unit.INSTANCE;
    }
}
