/*
 * Collects DocsStore state into a TaskDispatcher built from the activity and 3; typed Nothing, it
 * ends only by cancellation or exception.
 */
package app.select

import app.filescan.DocsStore
import app.splash.TaskDispatcher
import com.test.hftq.tools.select.ToolsSelectActivity

suspend fun AwaitSelectionJob(activity: ToolsSelectActivity): Nothing = DocsStore.state.collect(
    TaskDispatcher(
        activity,
        3)
)
