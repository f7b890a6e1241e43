/*
 * Coroutine body that finds the scanned entry for filePath in DocsStore.state, opens that file
 * read-only, and passes the descriptor and password to PdfiumCore's l, returning the resulting
 * FileSession. It returns null when no entry matches or the matched entry's file is null. The
 * PdfiumCore is the activity's own lazy instance, and errors from the body reach the caller
 * unchanged.
 */
package app.reader.thumbnail;

import kotlin.Pair;
import kotlin.Triple;
import Ba.o_2;

import kotlin.coroutines.Continuation;

import Ha.j;

import Na.e_2;

import Oa.i_2;

import kotlinx.coroutines.CoroutineScope;

import android.os.ParcelFileDescriptor;

import app.filescan.DocsStore;

import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.reader.pdfthumbnail.PDFThumbnailActivity;

import java.io.File;

public final class PageOpenTask extends j implements e_2 {
    public final PDFThumbnailActivity activity;
    public final String password;
    public final String filePath;

    public PageOpenTask(PDFThumbnailActivity pDFThumbnailActivity, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.activity = pDFThumbnailActivity;
        this.password = str;
        this.filePath = str2;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Runs a fresh copy made by j, with o_2.a as input.
        return ((PageOpenTask) j((Continuation) obj2, coroutineScope)).l(o_2.a);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        String str = this.password;
        String str2 = this.filePath;
        return new PageOpenTask(this.activity, str, str2, continuation);
    }

    @Override
    public final Object l(Object obj) {
        try {
            n8.a_2.w(obj);
            Object obj2 = null;
            // Scans the second element of the state Triple, a collection of Pairs whose first item
            // is a File, and keeps the first entry whose absolute path i_2.a matches against
            // filePath. Later entries with the same path are never looked at.
            for (Object obj3 : (Iterable) ((Triple) DocsStore.state.getValue()).getSecond()) {
                if (i_2.a(((File) ((Pair) obj3).getFirst()).getAbsolutePath(), this.filePath)) {
                    obj2 = obj3;
                    break;
                }
            }
            Pair fileEntry = (Pair) obj2;
            if (fileEntry != null) {
                File file = (File) fileEntry.getFirst();
                if (file != null) {
                    int pdfThumbnailInit = PDFThumbnailActivity.instance;
                    PDFThumbnailActivity pDFThumbnailActivity = this.activity;
                    PdfiumCore pdfiumCore = (PdfiumCore) pDFThumbnailActivity.pdfiumCore.getValue();
                    // 268435456 is ParcelFileDescriptor.MODE_READ_ONLY, and open throws
                    // FileNotFoundException when the file cannot be opened.
                    app.fileio2.FileSession document = pdfiumCore.l(ParcelFileDescriptor.open(file, 268435456), this.password);
                    return document;
                }
                return null;
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as FileNotFoundException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
