/*
 * Filters the loaded file records by the search box text, matching on file names, and shows the
 * matches. A state whose first value is 2 instead only schedules the resume action.
 */
package app.search.task

import kotlin.Pair
import kotlin.Triple
import kotlin.jvm.internal.Ref
import Wa.X
import Ya.H_2
import Ya.z
import app.filescan.RecordListLoader
import app.helpers.dismissSplash
import app.helpers.scheduleResumeAction
import app.tasks.PostRunnable
import com.test.hftq.search.SearchActivity
import java.io.File

suspend fun SearchActivity.filterFiles(state: Triple<*, *, *>, source: Ref.ObjectRef<Any?>) {
    if ((state.first as Number).toInt() == 2) {
        scheduleResumeAction()
        return
    }
    val query = searchInput.text.toString()
    dismissSplash()
    // The list is stored in source rather than a local, so the PostRunnable queued at the end
    // receives the same list.
    source.element = z(H_2.b) { RecordListLoader() }
    val matches = (source.element as Iterable<*>).filter {
        X(((it as Pair<*, *>).first as File).name, query, true)
    }
    adapter.setItems(matches)
    runOnUiThread(PostRunnable(this, 2, source))
}
