/*
 * Collects DocsStore.state and, through a FlowStepDispatcher on E_2.b, runs filterFiles for each
 * emitted value. Every state change re-filters the list through the shared source reference.
 */
@file:JvmName("SearchStartCoroutine")

package app.search.task

import kotlin.jvm.internal.Ref
import app.ads.coroutines.FlowStepDispatcher
import app.filescan.DocsStore
import cb.E_2
import com.test.hftq.search.SearchActivity
import kotlinx.coroutines.CoroutineScope

suspend fun SearchActivity.startSearch(source: Ref.ObjectRef<Any?>) {
    DocsStore.state.collect(FlowStepDispatcher(E_2.b) { info -> filterFiles(info, source) })
}

// The block Java launches as SearchStartCoroutine: it runs startSearch above.
fun searchStartCoroutine(
    activity: SearchActivity,
    source: Ref.ObjectRef<Any?>,
): suspend CoroutineScope.() -> Unit = { activity.startSearch(source) }
