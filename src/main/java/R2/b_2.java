/*
 * Opens a PDF from a content Uri. createDocument asks the context's content resolver for a
 * read-only file descriptor of c_4 and passes it, with the password, to PdfiumCore.newDocument.
 * c_4 is a public mutable field that is read afresh on every call.
 */
package R2;

import android.content.Context;
import android.net.Uri;

import app.fileio2.FileSession;
import app.source.PasswordHolder;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/**
 * The PDF viewer's Uri source (PDFReaderActivity.configurePdfView: new R2.b_2(28, false), c_4 =
 * the Uri): opens the Uri through the content resolver and hands it to the core with the password.
 */
public final class b_2 implements PasswordHolder {
    public final int kind;
    public Uri c_4;

    public b_2(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public FileSession createDocument(Context context, PdfiumCore core, String password) throws IOException {
        return core.newDocument(context.getContentResolver().openFileDescriptor(c_4, "r"), password);
    }
}
