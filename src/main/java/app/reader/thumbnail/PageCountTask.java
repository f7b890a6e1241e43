/*
 * Coroutine body that returns, as an Integer, the value PdfiumCore's g gives for the activity's
 * open pdfDocument, or 0 when no document is open. The PdfiumCore comes from the activity's lazy
 * pdfiumCore holder and is read only when a document exists.
 */
package app.reader.thumbnail;

import Ba.o_2;

import kotlin.coroutines.Continuation;

import Ha.j;

import Na.e_2;

import kotlinx.coroutines.CoroutineScope;

import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.reader.pdfthumbnail.PDFThumbnailActivity;

public final class PageCountTask extends j implements e_2 {
    public final PDFThumbnailActivity activity;

    public PageCountTask(PDFThumbnailActivity pDFThumbnailActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = pDFThumbnailActivity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Makes a fresh task bound to the given continuation through j, then runs its body with
        // o_2.a as input.
        return ((PageCountTask) j((Continuation) obj2, coroutineScope)).l(o_2.a);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        // Copies only the activity and ignores the scope argument.
        return new PageCountTask(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        PDFThumbnailActivity pDFThumbnailActivity = this.activity;
        app.fileio2.FileSession pdfDocument = pDFThumbnailActivity.pdfDocument;
        if (pdfDocument != null) {
            PdfiumCore pdfiumCore = (PdfiumCore) pDFThumbnailActivity.pdfiumCore.getValue();
            int g = pdfiumCore.g(pdfDocument);
            return new Integer(g);
        }
        return new Integer(0);
    }
}
