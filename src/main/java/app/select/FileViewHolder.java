/*
 * Holds the child views of one file row in FileListAdapter's mode 0 list. Each field is a Lazy
 * from AppUtils.createLazy around a ThumbnailViewLookup on the row view with its own code from 21
 * to 25. A view is looked up only when the adapter first reads that field.
 */
package app.select;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.thumbnail.ThumbnailViewLookup;
import app.util2.AppUtils;

public final class FileViewHolder extends RecyclerView.ViewHolder {

    public final kotlin.Lazy checkBox;
    public final kotlin.Lazy thumbnail;
    public final kotlin.Lazy nameView;
    public final kotlin.Lazy infoView;
    public final kotlin.Lazy badge;

    public FileViewHolder(View view) {
        super(view);
        this.checkBox  = AppUtils.createLazy(new ThumbnailViewLookup(view, 21));
        this.thumbnail = AppUtils.createLazy(new ThumbnailViewLookup(view, 22));
        this.nameView  = AppUtils.createLazy(new ThumbnailViewLookup(view, 23));
        this.infoView  = AppUtils.createLazy(new ThumbnailViewLookup(view, 24));
        this.badge     = AppUtils.createLazy(new ThumbnailViewLookup(view, 25));
    }
}
