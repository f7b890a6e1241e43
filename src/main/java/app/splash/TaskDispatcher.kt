/*
 * One FlowCollector serves several screens: it casts activity according to mode and routes each
 * value to that screen's update. The picker screens rebuild their lists, the debug photo screen
 * gets a quality value, and the two list screens get a scanning flag on their view models. A mode
 * that does not match the activity fails with ClassCastException on the first value, and an
 * unknown mode throws IllegalArgumentException.
 */
package app.splash

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import app.imagetopdf.ImageListAdapter
import app.split.SplitPdfFileFilter
import com.test.hftq.R
import com.test.hftq.bean.FileRecord
import com.test.hftq.debug.DebugOptimizePhotoActivity
import com.test.hftq.list.ListActivity
import com.test.hftq.main.MainActivity
import com.test.hftq.tools.merge.MergeSelectActivity
import com.test.hftq.tools.select.ToolsSelectActivity
import com.test.hftq.tools.split.SplitSelectFileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.File

/**
 * One collector for six screens; [mode] says which screen [activity] is and what a value means:
 * - 2 (MergeSelectActivity), 3 (ToolsSelectActivity), 6 (SplitSelectFileActivity): each state of
 *   DocsStore.state (status, files, time) rebuilds the screen's file list from the index.
 * - 9 (DebugOptimizePhotoActivity): each event is a quality (a number) for the photo optimizer.
 * - 10 (ListActivity), 11 (MainActivity): the scan status of DocsStore.state (first of the triple,
 *   handed on by SwitchingCollector); 2 means a scan is running.
 */
class TaskDispatcher(private val activity: Activity, private val mode: Int) : FlowCollector<Any?> {

    /**
     * This runs in the collecting coroutine, and flow collection waits for each emit, so one
     * screen's updates never overlap.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            2 -> processSelectedFiles(value)
            // The value is ignored for modes 3 and 6; those updates read the screen's state
            // afresh.
            3 -> app.select.refreshList(activity as ToolsSelectActivity)
            // A new SplitPdfFileFilter is created for each value and invoked with the screen
            // alone.
            6 -> SplitPdfFileFilter()(activity as SplitSelectFileActivity)
            9 -> {
                // toInt truncates, so a quality of 72.9 becomes 72, and a StateFlow ignores an
                // emit equal to its current value.
                val photo = activity as DebugOptimizePhotoActivity
                @Suppress("UNCHECKED_CAST")
                (photo.qualityFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>).emit((value as Number).toInt())
            }
            10 -> {
                // The delegate is a Lazy, so reading value here creates the view model if the
                // screen has not yet done so.
                val viewModel = (activity as ListActivity).`viewModel$delegate`.value as app.list.ListViewModel
                @Suppress("UNCHECKED_CAST")
                (viewModel.loading as kotlinx.coroutines.flow.MutableStateFlow<Any?>).emit(scanning(value))
            }
            11 -> {
                val viewModel = (activity as MainActivity).viewModel.value as app.main.ui.ListViewModel
                @Suppress("UNCHECKED_CAST")
                (viewModel.loading as kotlinx.coroutines.flow.MutableStateFlow<Any?>).emit(scanning(value))
            }
            else -> throw IllegalArgumentException("TaskDispatcher mode $mode")
        }
    }

    /**
     * Status 1 is the index as the process starts, never scanned: the list screens load it
     * (ListLoadContinuation runs DocsStore.runSuspend) in their lifecycle scope, and hear status 2,
     * then 3, as the scan goes.
     */
    private fun scanning(status: Any?): Boolean {
        // Only status 1 starts a load. The load is launched in the screen's lifecycle scope, so it
        // ends with the screen and does not hold up this emit.
        if ((status as Number).toInt() == 1) {
            (activity as androidx.lifecycle.LifecycleOwner).lifecycleScope.launch { app.files.rename.ListLoadContinuation() }
        }
        // Status 2 maps to true and 1 and 3 to false, so the loading flag is on only while a scan
        // runs.
        return status.toInt() == 2
    }

    /**
     * Merge screen: the PDFs of the index, sorted, with the files already checked first (as
     * MergeSelectActivity.buildSelectionList orders them) and the ad rows put in, replace the list.
     */
    suspend fun processSelectedFiles(value: Any?): Any? {
        val merge = activity as MergeSelectActivity
        val state = value as Triple<*, *, *>
        @Suppress("UNCHECKED_CAST")
        val files = state.second as List<Pair<File, FileRecord>>
        // The extension check ignores case: "a.PDF" is kept, while "a.pdfx" and a name without a
        // dot are dropped.
        val pdfs = ArrayList(files.filter { it.first.extension.equals("pdf", ignoreCase = true) })
        val ordered = MergeSelectActivity.buildSelectionList(merge, pdfs)
        val items = MergeSelectActivity.insertAdItems(ordered)
        // Filtering and ordering run on the collector's dispatcher; only the adapter update
        // switches to Main, where views must be touched.
        withContext(Dispatchers.Main) {
            // If the screen has no such view, or its adapter is of another type, the chain stops
            // at null and the update does nothing.
            val list = merge.findViewById<RecyclerView>(R.id.recycler_view)
            (list?.adapter as? ImageListAdapter)?.setItems(items)
        }
        return Unit
    }
}
