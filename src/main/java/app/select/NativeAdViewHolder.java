/*
 * Wraps one ad row. FileListAdapter reads its only Lazy, code 20, as a SmallNativeAdContainer to
 * style and refresh.
 */
package app.select;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.thumbnail.ThumbnailViewLookup;
import app.util2.AppUtils;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public final kotlin.Lazy adContainer;

    public NativeAdViewHolder(View view) {
        super(view);
        this.adContainer = AppUtils.createLazy(new ThumbnailViewLookup(view, 20));
    }
}
