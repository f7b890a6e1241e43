/*
 * Drives drag reordering for two list screens: mode 0 is the image sort screen and any other mode
 * is the merge screen. Each move is written straight into a shared list, ItemStore.items or
 * ObservedBaseActivity.pendingRecords, and then reported to the matching adapter, so list and
 * adapter keep the same order.
 */
package app.imagetopdf

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.test.hftq.tools.imagetopdf.ITPSortActivity
import com.test.hftq.tools.merge.MergeSortActivity
import app.merge.ObservedBaseActivity
import app.helpers.BaseActivity

class ReorderTouchCallback(
    private val target: BaseActivity,
    private val mode: Int
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Mode 0 may drag in all four directions and other modes only up and down. Neither allows
        // swiping, since its swipe flags are 0.
        return when (mode) {
            0 -> {
                val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END
                makeMovementFlags(dragFlags, 0)
            }
            else -> {
                makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    0
                )
            }
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        when (mode) {
            0 -> {
                val sortActivity = this.target as ITPSortActivity
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                val affectedHolders = mutableListOf<ListItemViewHolder>()
                // Holders for every position between the two ends are gathered before the move,
                // because each of them changes index. E.g. [A,B,C,D] moving 1 to 3 becomes
                // [A,C,D,B], and the labels read 4, 2, 3.
                for (i in minOf(fromPosition, toPosition)..maxOf(fromPosition, toPosition)) {
                    affectedHolders += sortActivity.recyclerViewLazy.value.findViewHolderForAdapterPosition(i) as ListItemViewHolder
                }
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Removing first and then inserting at the target index moves one element and
                // shifts the ones between by one.
                ItemStore.items.add(to, ItemStore.items.removeAt(from))
                sortActivity.sortAdapter.notifyItemMoved(from, to)
                affectedHolders.forEach {
                    // Labels are one-based positions, found by looking up each holder's entry in
                    // the updated list.
                    it.titleText.text = (ItemStore.items.indexOf(it.entry) + 1).toString()
                }
            }
            else -> {
                val mergeActivity = this.target as MergeSortActivity
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                ObservedBaseActivity.pendingRecords.add(to, ObservedBaseActivity.pendingRecords.removeAt(from))
                mergeActivity.fileAdapter.notifyItemMoved(from, to)
            }
        }
        // Returning true tells ItemTouchHelper the move was applied.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        when (mode) {
            0 -> {
                target as ITPSortActivity
                val p = viewHolder.adapterPosition
                ItemStore.items.toMutableList().removeAt(p)
                target.sortAdapter.notifyItemRemoved(p)
            }
            else -> {
                target as MergeSortActivity
                val position = viewHolder.adapterPosition
                ObservedBaseActivity.pendingRecords.removeAt(position)
                target.fileAdapter.notifyItemRemoved(position)
            }
        }
    }
}
