/*
 * Extension accessors that give MergeSelectActivity's selectionCountText and pendingItem getter
 * and setter shapes.
 */
package app.merge

import android.widget.TextView
import com.test.hftq.tools.merge.MergeSelectActivity

// What the merge tasks read from the merge picker in Java's getter form.

/** The "n selected" text of the merge picker (its selectionCountText). */
fun MergeSelectActivity.getSelectionCountText(): TextView = selectionCountText

/** The file set aside for the "cannot open" sheet (the merge picker's pendingItem). */
@Suppress("UNCHECKED_CAST")
var MergeSelectActivity.selectedItem: Pair<java.io.File, com.test.hftq.bean.FileRecord?>?
    get() = pendingItem
    set(value) {
        // The cast only changes the static type; generics are erased, so a pair with a null record
        // still passes at runtime.
        pendingItem = value as Pair<java.io.File, com.test.hftq.bean.FileRecord>?
    }
