/*
 * RecyclerView adapter over a PageMode array that it holds by reference, so the item count is the
 * array's length at each call. Each bind clears the item image and shows the icon on every item
 * but the first. It then launches splitBatchLoader for that page mode in the lifecycle scope found
 * from the item's context.
 */
package app.split;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.collections.Intrinsics;
import coroutines.CoroutineLauncher;
import app.pages.PageMode;

import com.google.android.gms.internal.measurement.h1_2;

public final class PageModeAdapter extends RecyclerView.Adapter {
    public final PageMode[] pageModes;

    public PageModeAdapter(PageMode[] pageModes) {
        super();
        Intrinsics.checkNotNullParameter(pageModes, "pageModes");
        this.pageModes = pageModes;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.pageModes.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageModeViewHolder viewHolder = (PageModeViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // The image is cleared before the async load so a recycled holder does not show another
        // page mode's image.
        viewHolder.getImageView().setImageDrawable(null);
        Object value = viewHolder.iconView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((View) value).setVisibility(position != 0 ? 0 : 8);
        PageMode pageMode = this.pageModes[position];
        Context context = viewHolder.getImageView().getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // When no lifecycle scope is found for the context, nothing is launched and the image
        // stays empty.
        androidx.lifecycle.LifecycleCoroutineScope owner = h1_2.x(context);
        if (owner != null) {
            // The job runs in a LifecycleCoroutineScope, so it is cancelled when that lifecycle is
            // destroyed.
            CoroutineLauncher.launch(owner, null, 0, SplitBatchLoaderKt.splitBatchLoader(pageMode, viewHolder), 3);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the item itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558539, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new PageModeViewHolder(view);
    }
}
