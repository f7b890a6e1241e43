package app.search.task

import Oa.t_2
import app.ads.coroutines.FlowStepDispatcher
import app.filescan.DocsStore
import cb.E_2
import com.test.hftq.search.SearchActivity

suspend fun SearchActivity.startSearch(source: t_2) {
    // Every state DocsStore emits reruns filterFiles against the same source.
    DocsStore.state.c(FlowStepDispatcher(E_2.b) { info -> filterFiles(info, source) })
}
