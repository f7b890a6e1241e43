/*
 * Screen that opens the PDF named by the KEY_FILE_PATH intent extra and lists its pages in a
 * RecyclerView with a page click listener. onCreate inflates the layout, wires both pick buttons
 * and starts SplitSelectPageLoader in lifecycleScope. loadPages opens the document in the
 * background, counts its pages and sets up the adapter. A password arriving through
 * onPasswordResult is stored in password, and loading restarts through SplitSelectPageWaiter. The
 * opened FileSession stays in pdfDocument until onDestroy hands it to pdfiumCore.a.
 */
package com.test.hftq.tools.split

import android.os.Bundle
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.background.TaskRunnable
import app.dialog.ErrorFragment
import app.dialog.PasswordDialogListener
import app.files.rename.ClickDispatcher
import app.files.rename.AlphaHolder
import app.fileio2.FileSession
import app.reader.thumbnail.LazyServiceFactory
import app.split.BaseSplitActivity
import app.split.DocumentOpener
import app.split.PageAdapter
import app.split.PageCountLoader
import app.split.SplitSelectLambda
import app.split.SplitSelectPageLoader
import app.split.SplitSelectPageWaiter
import app.ui.listeners.ActionClickListener
import app.util2.AppUtils
import com.shockwave.pdfium.PdfiumCore
import com.test.hftq.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import Ha.runJava

class SplitSelectPageActivity : BaseSplitActivity(),
    AlphaHolder,
    PasswordDialogListener {

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * Opens the document in the background and attaches a page adapter to the RecyclerView;
         * shows an error dialog when the document can't be opened.
         */
        @JvmStatic
        suspend fun loadPages(activity: SplitSelectPageActivity) {
            val filePath = activity.intent.getStringExtra("KEY_FILE_PATH") ?: ""
            // A missing extra becomes an empty path. A null result from the opener shows
            // ErrorFragment and leaves the list without an adapter.
            activity.pdfDocument = withContext(Dispatchers.IO) { runJava<FileSession?>(DocumentOpener(activity, filePath, null)) }

            if (activity.pdfDocument == null) {
                ErrorFragment().showSafely(activity.supportFragmentManager, null)
                return
            }

            // Opening and counting both run on Dispatchers.IO. The adapter is then built and
            // attached back on the caller's context.
            val pageCount = withContext(Dispatchers.IO) { runJava<Int>(PageCountLoader(activity, null)) }
            activity.pdfDocument?.let { activity.pageAdapter = PageAdapter(it, pageCount) }
            activity.pageAdapter?.pageClickListener = SplitSelectLambda(activity, 4)
            activity.pageList.adapter = activity.pageAdapter
        }
    }

    private val pdfiumCore: PdfiumCore by AppUtils.createLazy(LazyServiceFactory(this, 23))
    @JvmField var pdfDocument: FileSession? = null
    @JvmField var password: String = ""

    /**
     * These views are created through the lazy factory on first access, and onCreate reads them
     * only after setContentView.
     */
    private val pickFileButton: ImageButton by AppUtils.createLazy(SplitSelectLambda(this, 0))
    private val pageList: RecyclerView by AppUtils.createLazy(SplitSelectLambda(this, 1))
    private val pickFileButton2: Button by AppUtils.createLazy(SplitSelectLambda(this, 2))
    private val pageCountText: TextView by AppUtils.createLazy(SplitSelectLambda(this, 3))
    private var pageAdapter: PageAdapter? = null

    /** The screen's PdfiumCore (LazyServiceFactory kind 23), for the Java document opener. */
    fun pdfium(): PdfiumCore = pdfiumCore

    override fun onPasswordResult(password: String) {
        // An empty result closes the screen instead of retrying.
        if (password.isEmpty()) {
            finish()
            return
        }
        this.password = password
        // Reloading goes through SplitSelectPageWaiter, which receives this activity now holding
        // the new password.
        lifecycleScope.launch { SplitSelectPageWaiter(this@SplitSelectPageActivity).execute() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_split_select_pages)
        pickFileButton.setOnClickListener(ClickDispatcher(this, 16))
        // The count starts at 0 before any pages are loaded.
        pageCountText.text = getString(R.string.page_count, 0)
        // lifecycleScope cancels the load if the activity is destroyed first.
        lifecycleScope.launch { SplitSelectPageLoader(this@SplitSelectPageActivity).execute() }
        // The launcher built here is passed to the second pick button's click listener.
        val pickFileLauncher = t(TaskRunnable(this, 16), P1.C_2(7))
        pickFileButton2.setOnClickListener(
            ActionClickListener(this, 12, pickFileLauncher)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing is handed over when no document was opened, as after the error path in
        // loadPages.
        pdfDocument?.let { pdfiumCore.a(it) }
    }
}
