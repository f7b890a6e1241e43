/*
 * A Glide decoder that accepts a page model only when it has an open document. It renders that
 * page into a pooled ARGB_8888 bitmap and wraps it so the bitmap goes back to the same pool on
 * release. The page is opened before its size is read or it is drawn. Each side is chosen
 * separately: width 300 with the height left open gives 300 by the page's own height.
 */
package pdf;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.shockwave.pdfium.PdfiumCore;

import app.pages.PageMode;

/**
 * The decoder that PDFAppGlideModule puts first for the page model (app.pages.PageMode, which the
 * module names PdfDocumentModel): it draws the page of the open document with PdfiumCore into a
 * Bitmap from Glide's pool, at the size the request asks for (the lists give it with override), or
 * at the page's own size in pixels when the request leaves the size open.
 */
public final class PdfBitmapDecoder implements ResourceDecoder<PageMode, Bitmap> {
    public final BitmapPool bitmapPool;
    public final PdfiumCore pdfiumCore;

    public PdfBitmapDecoder(BitmapPool bitmapPool, PdfiumCore pdfiumCore) {
        this.bitmapPool = bitmapPool;
        this.pdfiumCore = pdfiumCore;
    }

    @Override
    public boolean handles(PageMode source, Options options) {
        return source.document != null;
    }

    @Override
    public Resource<Bitmap> decode(PageMode source, int width, int height, Options options) {
        pdfiumCore.openPage(source.document, source.pageIndex);
        // Target.SIZE_ORIGINAL (or any size left open) is the page's own size.
        int w = width > 0 ? width : pdfiumCore.getPageWidth(source.document, source.pageIndex);
        int h = height > 0 ? height : pdfiumCore.getPageHeight(source.document, source.pageIndex);
        // A page whose size isn't positive yields null, so nothing is drawn into an empty bitmap.
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = bitmapPool.get(w, h, Bitmap.Config.ARGB_8888);
        // The page is drawn from 0,0 across the full w by h, so it is scaled to fill the bitmap
        // even when that changes its shape. A 600 by 800 page requested at 300 by 300 comes out
        // squashed.
        pdfiumCore.renderPageBitmap(source.document, bitmap, source.pageIndex, 0, 0, w, h);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
