/*
 * Carries one viewer load's settings as plain mutable fields. The view and source are fixed at
 * construction, and every other field keeps its Java default (null, 0 or false) until the reader
 * sets it.
 */
package m3;

import app.scroll.ScrollHandle;
import app.source.PasswordHolder;
import com.github.barteksc.pdfviewer.PDFView;
import com.test.hftq.reader.PDFReaderActivity;

/**
 * The PDF viewer's configuration of one load (the fork's PDFView.Configurator under its obfuscated
 * name), filled by PDFReaderActivity.configurePdfView: the document source (a), the listeners
 * (b to h: the reader itself), the page to open (i), sideways paging (j), the password (k), the
 * scroll handle (l), the page spacing in dp (m) and the view (n). w_2 kind 8 loads it.
 */
public final class i_2 {
    public final PDFView n;
    public final PasswordHolder a;
    public PDFReaderActivity b;
    public PDFReaderActivity c;
    public PDFReaderActivity d;
    public PDFReaderActivity e;
    public PDFReaderActivity f;
    public PDFReaderActivity g;
    public PDFReaderActivity h;
    public int i;
    public boolean j;
    public String k;
    public ScrollHandle l;
    public int m;

    /**
     * Only n and a are final, so both must be supplied here; there is no later way to set them.
     */
    public i_2(PDFView pdfView, PasswordHolder source) {
        this.n = pdfView;
        this.a = source;
    }
}
