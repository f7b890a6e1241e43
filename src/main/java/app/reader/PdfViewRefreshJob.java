/*
 * Coroutine body that takes the PDF reader's PDFView and obtains a value from
 * PDFReaderActivity.obtainFileDescriptorFd for the activity. It passes that value, with the view's
 * T, to q on the view's S, then sets the view's f0 to false. It does not suspend, so it finishes
 * within one invokeSuspend call; invoke and create follow the same copy-and-run pattern as the
 * other jobs.
 */
package app.reader;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.github.barteksc.pdfviewer.PDFView;
import com.test.hftq.reader.PDFReaderActivity;

public final class PdfViewRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PDFReaderActivity activity;

    public PdfViewRefreshJob(PDFReaderActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((PdfViewRefreshJob) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PdfViewRefreshJob(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean isInstanceActive = PDFReaderActivity.sInstanceActive;
        PDFView view = activity.getPdfView();
        int page = PDFReaderActivity.obtainFileDescriptorFd(activity);
        view.S.q(view.T, page);
        // f0 is reset only after q returns normally; if q throws, f0 keeps its old value.
        view.f0 = false;
        return Unit.INSTANCE;
    }
}
