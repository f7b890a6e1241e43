/*
 * Suspend lambda that gets a file descriptor number for the reader's file from
 * PDFReaderActivity.obtainFileDescriptorFd. It passes that number, together with the PDF view's T,
 * to S.q and then clears the view's f0 flag.
 */
package app.reader;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.github.barteksc.pdfviewer.PDFView;
import com.test.hftq.reader.PDFReaderActivity;

public final class PdfRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFReaderActivity activity;

    public PdfRefreshCoroutine(PDFReaderActivity pDFReaderActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = pDFReaderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PdfRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PdfRefreshCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = PDFReaderActivity.sInstanceActive;
        PDFReaderActivity pDFReaderActivity = this.activity;
        PDFView pDFView = pDFReaderActivity.getPdfView();
        int fd = PDFReaderActivity.obtainFileDescriptorFd(pDFReaderActivity);
        pDFView.S.q(pDFView.T, fd);
        // f0 is cleared only after q returns; if q throws, f0 keeps its old value.
        pDFView.f0 = false;
        return Unit.INSTANCE;
    }
}
