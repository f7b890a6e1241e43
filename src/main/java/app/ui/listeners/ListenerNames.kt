// Bridge: the names ActionClickListener calls on Kotlin classes in their Java form:
// FileRecord.setPassword is the property setter of FileRecord.password; SplitProgressStarter(activity,
// pages) is app.split.SplitProgressStarter run as a block; SignatureAdapter.listener() is its
// no-argument callback (the items field); MergeSelectActivity.adapter and
// SplitSelectPageActivity.pageAdapter are their lists' adapters (their own fields are private).
package app.ui.listeners

import com.test.hftq.bean.FileRecord

/**
 * Gives Java-style callers a setPassword(value) call that writes the same password property Kotlin
 * code assigns directly, so both paths leave the record in the same state. Because this is a
 * public Kotlin function with a non-null String parameter, a Java caller passing null fails the
 * parameter check before the property is touched.
 */
fun FileRecord.setPassword(value: String) {
    // The assignment goes through the property's own setter, so whatever that setter does runs
    // here too. This function adds no checks of its own and returns nothing.
    password = value
}

/**
 * SplitProgressStarter(activity, pages) as the block ActionClickListener kind 10 launches: runs
 * app.split.SplitProgressStarter (the split of the chosen pages) in the activity's scope.
 */
fun SplitProgressStarter(
    activity: com.test.hftq.tools.split.SplitPreviewActivity,
    pages: IntArray,
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { app.split.SplitProgressStarter()(activity, pages) }

/**
 * SignatureAdapter.listener() with no argument, as ActionClickListener kind 8 calls it after removing
 * a file from the merge-sort list: the adapter's no-argument callback, which the first commit keeps in
 * its `items` field (MergeSortActivity sets MergeSortViewProvider kind 4 there: the merge button's
 * count and state). The field `listener` itself is the one-argument drag-start callback.
 */
fun app.signature.SignatureAdapter.listener() {
    (items as Function0<*>).invoke()
}

/**
 * The merge screen's file adapter as kind 7 reads it (MergeSelectActivity keeps its own field
 * private): the adapter of the screen's list (R.id.recycler_view, as MergeSelectViewProvider kind 2
 * finds it).
 */
val com.test.hftq.tools.merge.MergeSelectActivity.adapter: app.imagetopdf.ImageListAdapter
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.test.hftq.R.id.recycler_view).adapter as app.imagetopdf.ImageListAdapter

/**
 * The split screen's page adapter as kind 12 reads it (SplitSelectPageActivity keeps its own field
 * private): the adapter of the page list (R.id.rv_items, as SplitSelectLambda kind 1 finds it), or
 * null while the document is not open yet.
 */
val com.test.hftq.tools.split.SplitSelectPageActivity.pageAdapter: app.split.PageAdapter?
    get() = findViewById<androidx.recyclerview.widget.RecyclerView>(com.test.hftq.R.id.rv_items)?.adapter as? app.split.PageAdapter
