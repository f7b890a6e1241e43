/*
 * Multiplies a size by the held view's zoom, counting the zoom as at most 3; value must be set
 * before getScaledZoom is called, since every call reads it.
 */
package com.github.barteksc.pdfviewer;

/**
 * The render-quality rule of a PDFView (the live part, kind 24, of the grab-bag
 * shared.MultiTypeHolder): a size scales with the view's zoom, capped at 3. app.pdf.PdfLoadTask
 * creates it once the document is open and sets it as the view's C.
 */
public final class RenderQuality {
    /** the PDFView whose zoom is read */
    public PDFView value;

    public float getScaledZoom(float f) {
        // Zoom is capped at 3 before scaling. With a zoom of 5 and f of 10, the result is 30.
        return Math.min(value.getZoom(), 3.0f) * f;
    }
}
