/*
 * Accessors the merge run uses to reach state held elsewhere: the selection is
 * ObservedBaseActivity's static pendingRecords, and animateProgress forwards to a static method.
 */
package app.merge

import com.test.hftq.bean.FileRecord
import com.test.hftq.tools.merge.MergeProgressActivity
import java.io.File

// What the merge run reads under names the screens do not declare.

/** The files chosen for the merge, in their merge order (the pending records of the merge screens). */
object MergeSelection {
    /**
     * Unchecked cast: a wrong element type fails only when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    val selectedFiles: List<Pair<File, FileRecord?>>
        get() = ObservedBaseActivity.pendingRecords as List<Pair<File, FileRecord?>>
}

/** Moves the progress circle on (MergeProgressActivity.animateProgress). */
fun MergeProgressActivity.animateProgress() = MergeProgressActivity.animateProgress(this)
