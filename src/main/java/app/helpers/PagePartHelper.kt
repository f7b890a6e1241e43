/*
 * Fetches one page's text for text mode by running GetPageTextJob as a suspend block inside a
 * child scope of the caller, and returns its result cast to String.
 */
package app.helpers

import com.test.hftq.reader.textmode.TextModeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import textmode.GetPageTextJob

/** Text mode's page text: one page's text from the open PDF, cached per page (GetPageTextJob). */
object PagePartHelper {
    @Suppress("UNCHECKED_CAST")
    suspend fun getPageText(index: Int, activity: TextModeActivity): String {
        val job = GetPageTextJob(index, activity, null) as suspend CoroutineScope.() -> Any?
        return coroutineScope { job() } as String
    }
}
