/*
 * Loads a batch of page data for one PageItem on the IO dispatcher, then passes the results to a
 * view holder on the main dispatcher. Two IntRef boxes carry the values from the first step to the
 * second.
 */
package app.split

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SplitBatchLoader {
    suspend operator fun invoke(item: PageItem, callbackHolder: PageModeViewHolder) {
        // These are mutable boxes, so updatePageModes receives whatever values loadPageBatch
        // leaves in them, not only the starting values set here.
        val pageNumber = Ref.IntRef().apply { element = 1414 }
        val pageMode = Ref.IntRef().apply { element = 1000 }
        withContext(Dispatchers.IO) {
            item.loadPageBatch(pageNumber, pageMode)
        }
        withContext(Dispatchers.Main) {
            updatePageModes(callbackHolder, pageMode, pageNumber, item)
        }
    }
}

// The block Java launches as SplitBatchLoader: it runs the suspend function above.
fun splitBatchLoader(item: PageItem, callbackHolder: PageModeViewHolder): suspend CoroutineScope.() -> Unit =
    { SplitBatchLoader()(item, callbackHolder) }
