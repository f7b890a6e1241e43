/*
 * Click handler for a row of ImageListAdapter, bound to one ImageItem of
 * BaseImageActivity.sortedValue. Mode 0 removes that item and then calls the adapter's items field
 * as a no-argument function. Any other mode calls the adapter's checkedItems field with the item's
 * current index.
 */
package app.imagetopdf;

import android.view.View;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import app.model.ImageItem;

public final class ItemRemoveClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final ImageListAdapter $this_with;
    public final ImageItem $tmp0;

    public ItemRemoveClickListener(ImageItem imageItem, ImageListAdapter adapter, int i) {
        this.$r8$classId = i;
        this.$tmp0 = imageItem;
        this.$this_with = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                List data = BaseImageActivity.sortedValue;
                List $this$indexOf$iv = data;
                int index = $this$indexOf$iv.indexOf(this.$tmp0);
                // An item that is no longer in the list (index −1) is ignored, in both modes.
                if (index != -1) {
                    this.$this_with.notifyItemRemoved(index);
                    // The count is taken before removal: with 5 items and index 2, positions 2 to
                    // 4 are marked changed.
                    this.$this_with.notifyItemRangeChanged(index, data.size() - index);
                    data.remove(this.$tmp0);
                    ((Function0) this.$this_with.items).invoke();
                    break;
                }
                break;
            default:
                List data2 = BaseImageActivity.sortedValue;
                List $this$indexOf$iv2 = data2;
                int index2 = $this$indexOf$iv2.indexOf(this.$tmp0);
                if (index2 != -1) {
                    ((Function1) this.$this_with.checkedItems).invoke(Integer.valueOf(index2));
                    break;
                }
                break;
        }
    }
}
