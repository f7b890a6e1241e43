/*
 * Effect body that awaits updateRecordInfo for one record and its file. i casts its arguments to
 * the coroutine scope and the continuation and starts the block through its raw two-argument form.
 * It returns that call's result, which is the suspension marker when updateRecordInfo suspends.
 */
package filelist

import app.compose.wrappers.updateRecordInfo
import com.test.hftq.bean.FileRecord
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The effect app.ui2.AppUtils.FileSimpleInfo starts to refresh a record's info text (LaunchedEffect's block, a suspend
 * (CoroutineScope) lambda kept as Na.e_2): it builds "size  time" for the file and saves it with the file's size and
 * time (app.compose.wrappers.updateRecordInfo). completion is the unused continuation of the compiled lambda's
 * constructor.
 */
class FileInfoEffect(private val record: FileRecord, private val file: File, completion: Continuation<*>?) : Na.e_2 {
    override fun i(p1: Any?, p2: Any?): Any? {
        val block: suspend CoroutineScope.() -> Unit = { updateRecordInfo(record, file) }
        @Suppress("UNCHECKED_CAST")
        return (block as (CoroutineScope, Continuation<Unit>) -> Any?)(p1 as CoroutineScope, p2 as Continuation<Unit>)
    }
}
