/*
 * Toggles a file's favourite state on tap and saves the record from a coroutine, returning Unit to
 * fit the callback type.
 */
package records

import app.compose.wrappers.saveRecord
import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The favourite button of a file row (app.ui2.AppUtils.FileListItem, whose icon RecordContent(record, 4) follows
 * record.favoriteFlow), as the Function0 that the composable keeps (Na.a_2): it flips the record's favourite flag
 * (the field at once, the flow inside scope) and saves the record. kind is the merged lambda's kind; the row uses 3.
 */
class RecordAction(
    private val record: FileRecord,
    private val kind: Int,
    private val scope: CoroutineScope,
) : Na.a_2 {
    override fun b(): Any? {
        // The new value is the negation of the field as read now, so two taps restore the
        // original.
        record.setFavorite(!record.favorite, scope)
        scope.launch { saveRecord(record) }
        return Unit
    }
}
