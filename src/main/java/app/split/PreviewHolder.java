/*
 * Holder for a preview item with five views that are looked up lazily. Four go through
 * ThumbnailViewLookup codes 26 to 29, and the button goes through ViewFinder code 0. No view is
 * searched for until its field's value is first read.
 */
package app.split;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import app.reader.thumbnail.ThumbnailViewLookup;
import app.util2.AppUtils;

public final class PreviewHolder extends RecyclerView.ViewHolder {
    public final Lazy imageView;
    public final Lazy titleView;
    public final Lazy recyclerView;
    public final Lazy progressView;
    public final Lazy buttonView;

    public PreviewHolder(View itemView) {
        super(itemView);
        this.imageView = AppUtils.createLazy(new ThumbnailViewLookup(itemView, 26));
        this.titleView = AppUtils.createLazy(new ThumbnailViewLookup(itemView, 27));
        this.recyclerView = AppUtils.createLazy(new ThumbnailViewLookup(itemView, 28));
        this.progressView = AppUtils.createLazy(new ThumbnailViewLookup(itemView, 29));
        this.buttonView = AppUtils.createLazy(new ViewFinder(itemView, 0));
    }
}
