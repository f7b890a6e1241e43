/*
 * Opens a PDF from a local File. createDocument opens c as a read-only ParcelFileDescriptor and
 * passes it, with the password, to PdfiumCore.newDocument. c is a public mutable field that is
 * read afresh on every call.
 */
package R8;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import app.fileio2.FileSession;
import app.source.PasswordHolder;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

/**
 * The PDF viewer's file source (PDFReaderActivity.configurePdfView: new R8.j(25, false), c = the
 * file): opens the file read-only and hands it to the core with the password.
 */
public final class j implements PasswordHolder {
    public final int kind;
    public File c;

    public j(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public FileSession createDocument(Context context, PdfiumCore core, String password) throws IOException {
        return core.newDocument(ParcelFileDescriptor.open(c, ParcelFileDescriptor.MODE_READ_ONLY), password);
    }
}
