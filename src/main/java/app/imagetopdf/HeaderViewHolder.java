/*
 * View holder for row 0 of ImageAdapter, the header row.
 */
package app.imagetopdf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public HeaderViewHolder(View view) {
        super(view);
    }
}
