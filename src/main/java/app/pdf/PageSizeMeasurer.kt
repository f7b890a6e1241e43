/*
 * Reads every page's width and height through pdfiumCore into an array seeded with pdfView.o and
 * pdfView.p, stores it as pageSizeCache, then lays pages out and logs the elapsed milliseconds.
 */
package app.pdf

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageSizeMeasurer(state: PageSizeHelper) {
    val startTime = System.currentTimeMillis()
    val pageSizes = Array(state.pdfView.documentPageCount) { _ ->
        Pair(
            state.pdfView.o,
            state.pdfView.p
        )
    }
    repeat(state.pdfView.documentPageCount) {
        // A closed document or a failed read returns without caching, so a later load measures
        // again.
        if (state.pdfDocument.closed.get()) return
        try {
            val width = state.pdfiumCore.i(state.pdfDocument, it)
            val height = state.pdfiumCore.h(state.pdfDocument, it)
            pageSizes[it] = Pair(width, height)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
    }
    // Set only after every page was read.
    state.pageSizeCache = pageSizes
    withContext(Dispatchers.IO) { PageLayoutCalculator(state) }
    Log.i("PageSizeHelper", "updatePageSizeSuspend: " + (System.currentTimeMillis() - startTime))
}
