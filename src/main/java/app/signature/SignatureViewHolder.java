/*
 * Holds a signature row's view and two wrappers that AppUtils.createLazy builds around
 * ThumbnailViewLookup kinds 1 and 2; the adapter unwraps them with getValue to attach click
 * listeners.
 */
package app.signature;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.thumbnail.ThumbnailViewLookup;
import app.util2.AppUtils;

public final class SignatureViewHolder extends RecyclerView.ViewHolder {
    public final Ba.l_2 actionImageView;
    public final Ba.l_2 itemRootView;

    public SignatureViewHolder(View view) {
        super(view);
        Ba.l_2 rootLazy = AppUtils.createLazy(new ThumbnailViewLookup(view, 1));
        this.itemRootView = rootLazy;
        Ba.l_2 actionLazy = AppUtils.createLazy(new ThumbnailViewLookup(view, 2));
        this.actionImageView = actionLazy;
    }
}
