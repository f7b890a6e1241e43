/*
 * Click handler for one grid entry of ImageAdapter, bound to the entry Pair it was created with.
 * Mode 0 toggles that entry in the adapter's selection and re-binds every row whose badge number
 * changes. Any other mode passes the entry's index in BaseImageActivity.cachedValue to
 * onItemMoved.
 */
package app.imagetopdf;

import android.view.View;

import app.collections.Intrinsics;
import kotlin.Pair;
import app.model.ImageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImageItemClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ImageAdapter $tmp0;
    public final Pair $item;

    public ImageItemClickListener(ImageAdapter imageAdapter, Pair value, int i) {
        this.$r8$classId = i;
        this.$tmp0 = imageAdapter;
        this.$item = value;
    }

    @Override
    public final void onClick(View value) {
        switch (this.$r8$classId) {
            case 0: {
                // 切换该图片的选中状态
                ArrayList $this$indexOfFirst$iv = this.$tmp0.selectedItems;
                Iterator it$iv = $this$indexOfFirst$iv.iterator();
                int index$iv = 0;
                while (true) {
                    if (!it$iv.hasNext()) {
                        index$iv = -1;
                        break;
                    }
                    Object item$iv = it$iv.next();
                    ImageItem it = (ImageItem) item$iv;
                    if (Intrinsics.areEqual(it.entry, this.$item)) {
                        break;
                    } else {
                        index$iv++;
                    }
                }
                // idx is the entry's place in the selection, or −1 when it is unselected.
                int idx = index$iv;
                if (idx != -1) {
                    List oldValue = (List) BaseImageActivity.cachedValue;
                    // Adapter rows are offset by one for the header, hence the + 1.
                    this.$tmp0.notifyItemChanged(oldValue.indexOf(this.$item) + 1);
                    this.$tmp0.selectedItems.remove(idx);
                    int size = this.$tmp0.selectedItems.size();
                    // Items after the removed one each move up one place, so their badges change:
                    // deselecting A from [A, B, C] re-binds B and C, which then show 1 and 2.
                    for (int prvK = idx; prvK < size; prvK++) {
                        ImageAdapter adapter = this.$tmp0;
                        int $changeSizeIdx = prvK;
                        ImageItem imageItem = (ImageItem) adapter.selectedItems.get($changeSizeIdx);
                        List oldValue2 = (List) BaseImageActivity.cachedValue;
                        adapter.notifyItemChanged(oldValue2.indexOf(imageItem.entry) + 1);
                    }
                } else {
                    ArrayList $this$notifyItemChanged$iv = this.$tmp0.selectedItems;
                    // A newly selected entry goes to the end, so only its own row changes.
                    $this$notifyItemChanged$iv.add(new ImageItem(this.$item));
                    ImageAdapter adapter2 = this.$tmp0;
                    List $this$indexOf$iv = (List) BaseImageActivity.cachedValue;
                    adapter2.notifyItemChanged($this$indexOf$iv.indexOf(this.$item) + 1);
                }
                // Runs after either branch, once per click.
                this.$tmp0.onSelectionChanged.invoke();
                return;
            }
            default: {
                // The index has no header offset and is −1 if the entry is no longer cached.
                this.$tmp0.onItemMoved.invoke(((List) BaseImageActivity.cachedValue).indexOf(this.$item));
                return;
            }
        }
    }
}
