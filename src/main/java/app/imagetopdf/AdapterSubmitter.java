/*
 * Callback that takes a view holder, starts a drag on it through the held ItemTouchHelper and
 * returns Unit. The int given to the constructor decides how the argument is treated: 0 casts it
 * to ListItemViewHolder, and any other value casts it to ExtendedItemHolder.
 */
package app.imagetopdf;

import androidx.recyclerview.widget.ItemTouchHelper;

import app.collections.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.merge.ExtendedItemHolder;

import com.test.hftq.tools.imagetopdf.ITPSortActivity;
import com.test.hftq.tools.merge.MergeSortActivity;

public final class AdapterSubmitter implements Function1 {
    public final int $r8$classId;
    public final ItemTouchHelper $adapter;

    public AdapterSubmitter(ItemTouchHelper itemTouchHelper, int i) {
        this.$r8$classId = i;
        this.$adapter = itemTouchHelper;
    }

    @Override
    public final Object invoke(Object vh) {
        ItemTouchHelper itemTouchHelper;
        // A holder of the other branch's type fails its cast with ClassCastException, so no drag
        // starts.
        switch (this.$r8$classId) {
            case 0:
                itemTouchHelper = this.$adapter;
                ListItemViewHolder it = (ListItemViewHolder) vh;
                int $i$f$onDragListener = ITPSortActivity.defaultSort;
                Intrinsics.checkNotNullParameter(it, "it");
                itemTouchHelper.startDrag(it);
                break;
            default:
                itemTouchHelper = this.$adapter;
                ExtendedItemHolder it2 = (ExtendedItemHolder) vh;
                int $i$f$onDragListener2 = MergeSortActivity.defaultSort;
                Intrinsics.checkNotNullParameter(it2, "it");
                itemTouchHelper.startDrag(it2);
                break;
        }
        return Unit.INSTANCE;
    }
}
