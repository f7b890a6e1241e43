/*
 * Feeds each DocsStore state into a TaskDispatcher made for this activity with argument 2. The
 * Nothing return type means this call never returns normally.
 */
package app.merge

import app.filescan.DocsStore
import app.splash.TaskDispatcher
import com.test.hftq.tools.merge.MergeSelectActivity

suspend fun MergeSelectActivity.collectMergeState(): Nothing = DocsStore.state.collect(TaskDispatcher(this, 2))
