/*
 * Gives ReorderTouchCallback typed access to the sort screen's lazy list view and its adapter,
 * reading the activity's fields on each access.
 */
package app.imagetopdf

import androidx.recyclerview.widget.RecyclerView
import com.test.hftq.tools.imagetopdf.ITPSortActivity

/** ReorderTouchCallback's names for the sort screen's list view and its adapter. */
@Suppress("UNCHECKED_CAST")
internal val ITPSortActivity.recyclerViewLazy: Lazy<RecyclerView>
    get() = recyclerView as Lazy<RecyclerView>

internal val ITPSortActivity.sortAdapter: ImageListAdapter
    get() = imageAdapter
