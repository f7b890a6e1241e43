package app.search.task

import Ba.h_2
import Ba.m_2
import Oa.t_2
import Wa.X
import Ya.H_2
import Ya.z
import app.filescan.RecordListLoader
import app.helpers.dismissSplash
import app.helpers.scheduleResumeAction
import app.tasks.PostRunnable
import com.test.hftq.search.SearchActivity
import java.io.File

suspend fun SearchActivity.filterFiles(state: m_2, source: t_2) {
    // State 2 only schedules the resume action and skips filtering.
    if ((state.b as Number).toInt() == 2) {
        scheduleResumeAction()
        return
    }
    val query = searchInput.text.toString()
    dismissSplash()
    // The list is reloaded into source each time, so matches always use fresh records.
    source.b = z(H_2.b, RecordListLoader(2, null))
    val matches = (source.b as Iterable<*>).filter {
        // Only the file name is compared against the query, not the full path.
        X(((it as h_2).b as File).name, query, true)
    }
    adapter.setItems(matches)
    runOnUiThread(PostRunnable(this, 2, source))
}
