/*
 * Value holder for one rendered page bitmap, identified by page index and pixel size, with a dirty
 * flag that starts false.
 */
package app.pdf;

import android.graphics.Bitmap;

import app.util.HashUtils;

public final class RenderedPage {
    public final int page;

    public final int width;

    public final int height;

    public final Bitmap bitmap;

    public boolean dirty;

    public RenderedPage(int page, int width, int height, Bitmap bitmap) {
        this.page = page;
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.dirty = false;
    }

    @Override
    public final boolean equals(Object other) {
        RenderedPage renderedPage = other instanceof RenderedPage ? (RenderedPage) other : null;

        return renderedPage != null &&
                renderedPage.page == this.page &&
                renderedPage.width == this.width &&
                renderedPage.height == this.height &&
                renderedPage.dirty == this.dirty;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the page, folds width and height in through HashUtils.c with 31,
        // then adds the bitmap's hash (0 when it is null) and mixes in the dirty flag.
        int hash = Integer.valueOf(this.page).hashCode();
        hash = HashUtils.c(this.width, hash * 31, 31);
        hash = HashUtils.c(this.height, hash, 31);
        return (hash + (this.bitmap == null ? 0 : this.bitmap.hashCode())) * 31 + Boolean.hashCode(this.dirty);
    }

    @Override
    public final String toString() {
        return "Page(page=" + this.page + ", width=" + this.width + ", height=" + this.height + ", bitmap=" + this.bitmap + ", dirty=" + this.dirty + ")";
    }
}
