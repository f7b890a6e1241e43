/*
 * Returns pending itself, not a copy, filling it from CachedPage on Dispatchers.IO only when it is
 * empty.
 */
package app.filescan

import app.filescan.DocsStore.pending
import com.test.hftq.bean.FileRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

suspend fun RecordListLoader(): CopyOnWriteArrayList<Pair<File, FileRecord>> {
    return (pending.ifEmpty { pending.also { it += withContext(Dispatchers.IO) { CachedPage() } } })
}
