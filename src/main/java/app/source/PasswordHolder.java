/*
 * A one-method source: each implementation opens its own input through PdfiumCore with the given
 * password and returns a FileSession, and a failure to open surfaces as an IOException.
 */
package app.source;

import android.content.Context;

import app.fileio2.FileSession;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/**
 * Where the PDF viewer reads its document from (the viewer fork's DocumentSource): PdfLoadTask
 * asks it to open the document with the core and the password. A file (R8.j) or a content Uri
 * (R2.b_2).
 */
public interface PasswordHolder {
    FileSession createDocument(Context context, PdfiumCore core, String password) throws IOException;
}
