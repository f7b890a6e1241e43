/*
 * Bare RecyclerView holder for an inflated page item view, with no added fields or behavior.
 */
package app.reader.thumbnail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public ThumbnailViewHolder(View view) {
        super(view);
    }
}
