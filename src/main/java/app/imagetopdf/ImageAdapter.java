/*
 * RecyclerView adapter for the image picker grid: row 0 is a header, and each later row shows one
 * entry of BaseImageActivity.cachedValue. A row counts as selected when an ImageItem in
 * selectedItems wraps an equal entry, and its 1-based place in that list is shown as a badge.
 * Clicks go to ImageItemClickListener, which edits the selection and reports back through the
 * three function fields.
 */
package app.imagetopdf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.NoOpCallback;
import app.collections.Intrinsics;
import app.files.rename.ClickDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import app.model.ImageItem;
import app.signature.ReusableLambda;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public, mutable callbacks that ImageItemClickListener invokes: onSelectionChanged after each
     * toggle, and onItemMoved with an index into cachedValue.
     */
    public Function0 onSelectionChanged = new NoOpCallback(0);
    public Function1 onItemMoved = new ReusableLambda(2);
    public Function0 onDeleteRequested = new NoOpCallback(0);
    /**
     * Refers to the sortedValue list itself, so selection changes made through the adapter show up
     * in BaseImageActivity.
     */
    public final ArrayList selectedItems = BaseImageActivity.sortedValue;

    /** The selection screen's name for selectedItems (SelectViewSupplier enables the scan button by it). */
    public final ArrayList items = selectedItems;

    public ImageAdapter() {
    }

    @Override
    public final int getItemCount() {
        // One extra row for the header: with 3 cached images there are 4 rows, and row i shows
        // cachedValue[i − 1].
        List cachedItems = (List) BaseImageActivity.cachedValue;
        return cachedItems.size() + 1;
    }

    @Override
    public final int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean selected;
        if (i == 0) {
            // The header row only gets a click handler; nothing else is bound to it.
            viewHolder.itemView.setOnClickListener(new ClickDispatcher(this, 13));
            return;
        }
        ImageViewHolder holder = viewHolder instanceof ImageViewHolder ? (ImageViewHolder) viewHolder : null;
        if (holder == null) {
            return;
        }
        Pair entry = (Pair) ((List) BaseImageActivity.cachedValue).get(i - 1);
        ArrayList items = this.selectedItems;
        // Linear scan: the row is selected if any ImageItem in the selection wraps an equal entry.
        selected = false;
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(((ImageItem) iterator.next()).entry, entry)) {
                selected = true;
                break;
            }
        }
        holder.checkIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        TextView indexText = holder.indexText;
        indexText.setVisibility(selected ? View.VISIBLE : View.GONE);
        // 选中顺序，从1开始
        int index = 0;
        // Gives the entry's position in the selection, or −1 when it is absent. With selection [A,
        // B, C], entry B gives 1 and the badge reads 2; an unselected row gets the text 0, but the
        // badge is hidden.
        Iterator iterator1 = items.iterator();
        while (true) {
            if (!iterator1.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((ImageItem) iterator1.next()).entry, entry)) {
                break;
            }
            index++;
        }
        indexText.setText(String.valueOf(index + 1));
        holder.borderView.setBackgroundResource(selected ? 2131231095 : 2131231094);
        // Tapping the row toggles selection; tapping selectArea passes the entry's cachedValue
        // index to onItemMoved.
        holder.itemView.setOnClickListener(new ImageItemClickListener(this, entry, 0));
        ImageItemClickListener selectAreaListener = new ImageItemClickListener(this, entry, 1);
        holder.selectArea.setOnClickListener(selectAreaListener);
        ImageView thumbnail = holder.thumbnail;
        // A stored path string is preferred; otherwise the Uri in the second slot is loaded.
        Comparable path = (String) entry.getFirst();
        Glide.with(thumbnail).load(path == null ? (Comparable) entry.getSecond() : path).placeholder(2131231243).into(thumbnail);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return onCreateViewHolder$lambda$2(parent, viewType);
    }

    private static final RecyclerView.ViewHolder onCreateViewHolder$lambda$2(ViewGroup viewGroup, int i) {
        // View type 0 inflates the header layout; every other type inflates the image cell.
        if (i == 0) {
            View itemView = View.inflate(viewGroup.getContext(), 2131558532, null);
            Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
            return new HeaderViewHolder(itemView);
        }
        View itemView2 = View.inflate(viewGroup.getContext(), 2131558531, null);
        Intrinsics.checkNotNullExpressionValue(itemView2, "inflate(...)");
        return new ImageViewHolder(itemView2);
    }
}
