/*
 * Runs one suspend step each time its host calls i with a scope and a continuation. It wraps
 * updateRecordStatus(record, file) in a suspend lambda and calls that lambda at once.
 */
package filelist

import app.compose.wrappers.updateRecordStatus
import com.test.hftq.bean.FileRecord
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect app.ui2.AppUtils.FileIcon starts for a PDF whose record is stale (LaunchedEffect's block, a suspend
 * (CoroutineScope) lambda kept as Na.e_2): it reads the file's status again and saves it with the file's size and
 * time (app.compose.wrappers.updateRecordStatus). completion is the unused continuation of the compiled lambda's
 * constructor.
 */
class PdfStatusEffect(private val record: FileRecord, private val file: File, completion: Continuation<*>?) : Na.e_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        // On the JVM a suspend lambda with a receiver takes the receiver and a Continuation, so
        // the cast lets p1 and p2 feed it directly. The result may be the suspension marker rather
        // than Unit.
        val block: suspend CoroutineScope.() -> Unit = { updateRecordStatus(record, file) }
        @Suppress("UNCHECKED_CAST")
        return (block as (CoroutineScope, Continuation<Unit>) -> Any?)(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}
