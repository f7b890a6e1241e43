/*
 * RecyclerView adapter with a fixed item count that inflates item_pdf_page for each new holder,
 * and whose onBindViewHolder sets no view content.
 */
package app.reader.thumbnail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.R;

public final class ThumbnailAdapter extends RecyclerView.Adapter {
    public ThumbnailAdapter(int itemCount) {
        // The count is set only here, and nothing in the adapter changes it later.
        this.itemCount = itemCount;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Oa.i_2.e(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf_page, parent, false);
        Oa.i_2.d(inflate, "inflate(...)");
        ThumbnailViewHolder viewHolder = new ThumbnailViewHolder(inflate);
        // Passes a kind-0 ThumbnailViewLookup over the new view to n5.b_2.q. The holder itself
        // keeps no reference to it.
        n5.b_2.q(new ThumbnailViewLookup(inflate, 0));
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
        Oa.i_2.e(holder, "holder");
    }

    public final int itemCount;
}
