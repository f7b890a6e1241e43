package app.pdf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PageSizeLoader(state: PageSizeHelper) {
    // Measuring runs only while no cache exists; layout always recomputes afterwards.
    if (state.pageSizeCache == null) {
        withContext(Dispatchers.IO) {
            PageSizeMeasurer(state)
        }
    }
    withContext(Dispatchers.IO) {
        PageLayoutCalculator(state)
    }
}
