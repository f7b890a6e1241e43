/*
 * Measures page sizes on the IO dispatcher only when none are cached, then recomputes the layout;
 * Java launches this through the pageSizeLoader block below.
 */
@file:JvmName("PageSizeLoader")

package app.pdf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

suspend fun PageSizeLoader(state: PageSizeHelper) {
    if (state.pageSizeCache == null) {
        withContext(Dispatchers.IO) {
            PageSizeMeasurer(state)
        }
    }
    // Runs even right after measuring, which already laid pages out; the calculator then returns
    // early because the view dimensions match its last run.
    withContext(Dispatchers.IO) {
        PageLayoutCalculator(state)
    }
}

// The block Java launches as PageSizeLoader: it runs PageSizeLoader above.
fun pageSizeLoader(state: PageSizeHelper): suspend CoroutineScope.() -> Unit = { PageSizeLoader(state) }
