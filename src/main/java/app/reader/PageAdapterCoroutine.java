/*
 * Suspend lambda that sets up the PDF reader's page thumbnail strip once a document is open. It
 * reads the document session and page count from the PDF view and shows the strip only for
 * documents of more than one page. In that case it installs a new ThumbnailAdapter, whose
 * thumbnailLoader (ReaderCallback mode 0) launches a page jump, then scrolls to the last read
 * page.
 */
package app.reader;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.fileio2.FileSession;
import kotlin.jvm.functions.Function2;
import app.pdf.ui.ThumbnailAdapter;
import kotlin.ResultKt;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.reader.PDFReaderActivity;

public final class PageAdapterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFReaderActivity activity;

    public PageAdapterCoroutine(PDFReaderActivity pDFReaderActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = pDFReaderActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PageAdapterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PageAdapterCoroutine(this.activity, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int lastReadPage = 0;
        ResultKt.throwOnFailure(obj);
        boolean z = PDFReaderActivity.sInstanceActive;
        PDFReaderActivity pDFReaderActivity = this.activity;
        FileSession pdfDocument = pDFReaderActivity.getPdfView().getPdfDocument();
        Unit unit = Unit.INSTANCE;
        // Without an open document nothing changes, including the list's visibility.
        if (pdfDocument == null) {
            return unit;
        }
        int pageCount = pDFReaderActivity.getPdfView().getPageCount();
        // 0 is VISIBLE and 8 is GONE, so a one-page document hides the strip and never gets an
        // adapter.
        pDFReaderActivity.getThumbnailList().setVisibility(pageCount > 1 ? 0 : 8);
        if (pDFReaderActivity.getThumbnailList().getVisibility() == 0) {
            ThumbnailAdapter thumbnailAdapter = new ThumbnailAdapter(pdfDocument, pageCount);
            thumbnailAdapter.thumbnailLoader = new ReaderCallback(pDFReaderActivity, 0);
            // The adapter is stored on the activity as pageController and then set on the list
            // from that field.
            pDFReaderActivity.pageController = thumbnailAdapter;
            pDFReaderActivity.getThumbnailList().setAdapter(pDFReaderActivity.pageController);
            RecyclerView thumbnailList = pDFReaderActivity.getThumbnailList();
            FileRecord fileRecord = pDFReaderActivity.getFileRecord();
            // With no file record, the strip scrolls to position 0.
            if (fileRecord != null) {
                lastReadPage = fileRecord.getLastReadPage();
            }
            thumbnailList.scrollToPosition(lastReadPage);
        }
        return unit;
    }
}
