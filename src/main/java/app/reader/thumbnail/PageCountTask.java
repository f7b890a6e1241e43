package app.reader.thumbnail;

import Ba.o_2;

import Fa.d_2;

import Ha.j;

import Na.e_2;

import Ya.x_2;

import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.reader.pdfthumbnail.PDFThumbnailActivity;

/**
 * Coroutine body that returns the page count of the activity's open document.
 */
public final class PageCountTask extends j implements e_2 {
    public final PDFThumbnailActivity activity;

    public PageCountTask(PDFThumbnailActivity pDFThumbnailActivity, d_2 continuation) {
        super(2, continuation);
        this.activity = pDFThumbnailActivity;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        x_2 coroutineScope = (x_2) obj;
        // Each invocation runs on a fresh copy made by j, not on this instance.
        return ((PageCountTask) j((d_2) obj2, coroutineScope)).l(o_2.a);
    }

    @Override
    public final d_2 j(d_2 continuation, Object obj) {
        return new PageCountTask(this.activity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        n8.a_2.w(obj);
        PDFThumbnailActivity pDFThumbnailActivity = this.activity;
        X8.b_2 pdfDocument = pDFThumbnailActivity.pdfDocument;
        // With no open document it returns 0 instead of failing, so callers always get an Integer.
        if (pdfDocument != null) {
            PdfiumCore pdfiumCore = (PdfiumCore) pDFThumbnailActivity.pdfiumCore.getValue();
            int g = pdfiumCore.g(pdfDocument);
            return new Integer(g);
        }
        return new Integer(0);
    }
}
