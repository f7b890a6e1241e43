/*
 * Keeps one list row's five child views, each wrapped through AppUtils.createLazy from a
 * ThumbnailViewLookup on the row view with the consecutive keys 15 to 19.
 */
package app.merge;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.thumbnail.ThumbnailViewLookup;
import app.util2.AppUtils;

// View holder whose five child views are looked up lazily.
public final class ExtendedItemHolder extends RecyclerView.ViewHolder {
    /**
     * The class defines no accessors, so each field exposes the wrapper itself rather than the
     * view.
     */
    public final Ba.l_2 nameView;

    public final Ba.l_2 sizeView;

    public final Ba.l_2 dateView;

    public final Ba.l_2 pathView;

    public final Ba.l_2 badgeView;

    public ExtendedItemHolder(View view) {
        super(view);
        nameView = AppUtils.createLazy(new ThumbnailViewLookup(view, 15));
        sizeView = AppUtils.createLazy(new ThumbnailViewLookup(view, 16));
        dateView = AppUtils.createLazy(new ThumbnailViewLookup(view, 17));
        pathView = AppUtils.createLazy(new ThumbnailViewLookup(view, 18));
        badgeView = AppUtils.createLazy(new ThumbnailViewLookup(view, 19));
    }

}
