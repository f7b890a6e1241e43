/*
 * A RecyclerView holder that keeps no views directly, only two lookups built from its own row
 * view, so each holder queries its own row and never another row. The adapter reads thumbnail for
 * the drawn signature and actionImageView for the delete control.
 */
package app.signature;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.thumbnail.ThumbnailViewLookup;
import app.util2.AppUtils;

/**
 * Holder for view type 0 (view_signature_thumbnail): ThumbnailViewLookup key 3 gives the
 * SignatureThumbnail and key 4 the delete action image, both looked up on first use.
 */
public final class SignatureThumbnailHolder extends RecyclerView.ViewHolder {
    public final Ba.l_2 thumbnail;
    public final Ba.l_2 actionImageView;

    public SignatureThumbnailHolder(View view) {
        super(view);
        this.thumbnail = AppUtils.createLazy(new ThumbnailViewLookup(view, 3));
        this.actionImageView = AppUtils.createLazy(new ThumbnailViewLookup(view, 4));
    }
}
