/*
 * Shows an office document, given as a path extra or a content URI, inside a frame, driving it
 * through an OfficeController that onCreate creates and onDestroy disposes. onCreate wires the
 * toolbar, the search field and the dark-mode preference. It then matches the file against
 * DocsStore's index, or gives it a fresh FileRecord, and posts layout work to the frame; a URI
 * with no usable path goes to a background coroutine instead. onStop writes reading progress into
 * the record and saves it, onDestroy logs close and viewing-time analytics, and Back goes through
 * exitReader.
 */
package com.test.hftq.reader

import D9.SearchActionListener
import app.tasks.TaskRunnable
import app.prefs.Prefs
import app.reader.uriLoadCoroutine
import I9.OfficeController
import I9.OfficeToolbarClickListener
import I9.SearchTextWatcher
import I9.OfficeLayoutUpdateRunnable
import app.reader.recordCoroutine
import I9.ViewLookup
import K9.PageIndexListener
import K9.DarkModeListener
import kotlin.io.extension
import Oa.FileHolder
import Qa.GuideShow
import Wa.StringUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import Ya.CoroutineLauncher
import app.splash2.AdState
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.google.android.gms.internal.measurement.h1_2
import com.test.hftq.bean.FileRecord
import app.analytics.AnalyticsLogger
import app.docs.baseName
import f9.ExitPrompt
import f9.ExitPromptDialog
import app.widget2.BaseFrameView
import app.helpers.AppHelpers
import app.helpers.BaseActivity
import androidx.core.content.ContextCompat
import app.util2.AppUtils
import app.scroll.ScalableListLayout
import q9.RefreshListener
import t8.ExcelView
import app.filescan.DocsStore
import v6.FileCache
import w6.ExecutorProvider
import java.io.File
import Oa.path

class OfficeReaderActivity : BaseActivity(), PageIndexListener, RefreshListener, DarkModeListener {

    /**
     * Each lazy wraps a ViewLookup with its own index and is only evaluated on first .value, after
     * setContentView in onCreate; the use sites cast the result to the type they expect, so each
     * index must keep yielding that type.
     */
    val searchButtonLazy = AppUtils.createLazy(ViewLookup(this, 0))
    val inputMethodManagerLazy = AppUtils.createLazy(ViewLookup(this, 1))
    val searchBarLazy = AppUtils.createLazy(ViewLookup(this, 2))
    val clearSearchButtonLazy = AppUtils.createLazy(ViewLookup(this, 3))
    val menuButtonLazy = AppUtils.createLazy(ViewLookup(this, 4))
    val exitButtonLazy = AppUtils.createLazy(ViewLookup(this, 5))
    val backButtonLazy = AppUtils.createLazy(ViewLookup(this, 6))
    val toolbarGroupLazy = AppUtils.createLazy(ViewLookup(this, 7))
    val searchFieldLazy = AppUtils.createLazy(ViewLookup(this, 8))
    val frameViewLazy = AppUtils.createLazy(ViewLookup(this, 9))
    val searchActionLazy = AppUtils.createLazy(ViewLookup(this, 10))
    val headerLazy = AppUtils.createLazy(ViewLookup(this, 11))
    val titleViewLazy = AppUtils.createLazy(ViewLookup(this, 12))

    val frameView: FrameLayout
        get() = frameViewLazy.value as FrameLayout

    var officeController: OfficeController? = null
        // The Java callers read the controller as pageHolder (its base class), so both are set together.
        set(value) {
            field = value
            pageHolder = value
        }

    /** The Java callers' name for officeController. */
    @JvmField
    var pageHolder: app.reader.OfficePageHolder? = null

    /** The Java callers' names for the lazily looked-up views and services. */
    @JvmField
    val clearButton: Lazy<Any?> = searchButtonLazy
    @JvmField
    val toolbarGroup: Lazy<Any?> = toolbarGroupLazy
    @JvmField
    val inputMethodManager: Lazy<Any?> = inputMethodManagerLazy
    @JvmField
    val titleText: Lazy<Any?> = titleViewLazy

    /** The header bar, which OfficeController moves into a slide list, and the layout that holds it. */
    @JvmField
    val toolbarLazy: Lazy<Any?> = headerLazy
    /**
     * Reading parent forces the header lookup; the result is null if the header has no parent at
     * that moment.
     */
    @JvmField
    val groupLazy: Lazy<Any?> = lazy { (headerLazy.value as View).parent }

    /** The view hidden while the search field is open (the search button). */
    fun getTitleView(): View = backButton

    fun getSearchInput(): EditText = searchField

    /** The content frame: its size is the page size, and the document view is added to it. */
    fun getRootView(): FrameLayout = frameView

    /**
     * Same frame as getRootView; both give frameView.
     */
    fun getRootLayout(): FrameLayout = frameView

    /** Back from the toolbar: closes the search field when it is open, else leaves the reader. */
    fun closeSearchBar() {
        // Delegates fully to exitReader, so it has the same two stages as Back.
        exitReader()
    }

    companion object { @JvmField val FLAG_NONE = 0; @JvmField var instanceCount = 0 }

    @JvmField
    var fileRecord: FileRecord? = null

    val backButton: ImageButton
        get() = backButtonLazy.value as ImageButton
    val searchField: EditText
        get() = searchFieldLazy.value as EditText

    @JvmField
    val handler = Handler(Looper.getMainLooper())
    /**
     * onDestroy removes this runnable from handler so a pending post cannot run after the activity
     * is destroyed.
     */
    val saveRunnable = TaskRunnable(this, 2)
    /** The Java callers' name for saveRunnable, which OfficeController posts to end keep-screen-on. */
    @JvmField
    val keepScreenRunnable: Runnable = saveRunnable

    override fun onBackPressed() {
        exitReader()
    }

    /**
     * Two stages: an open search field is closed and nothing else happens; only with search closed
     * does the activity finish or show the exit prompt.
     */
    fun exitReader() {
        if (searchField.visibility == View.VISIBLE) {
            // Close the search bar and clear the highlighted keyword
            searchField.visibility = View.GONE
            (searchButtonLazy.value as ImageView).visibility = View.GONE
            // ScalableListLayout.label is a static shared value; clearing it and invalidating
            // redraws the active view without the keyword highlight, and both are skipped when
            // there is no active view.
            officeController?.getActiveView()?.let {
                ScalableListLayout.label = ""
                it.invalidate()
            }
            searchField.setText("")
            (toolbarGroupLazy.value as Group).visibility = View.VISIBLE
            backButton.visibility = View.VISIBLE
            (inputMethodManagerLazy.value as InputMethodManager).hideSoftInputFromWindow(searchField.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        else{
            // Any orientation other than portrait finishes at once and leaves the exit counter
            // unchanged.
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                // Every fifth exit in portrait may show a dialog instead of closing
                val num = Prefs.getInt(0, "KEY_EXIT_READER_COUNT")
                // The counter is read before it is increased, so values 4, 9, 14 (the fifth,
                // tenth, fifteenth portrait exit) show the dialog and keep the activity open;
                // below API 26 or with ExitPrompt disabled those exits finish instead.
                if ((num % 5) == 4 && Build.VERSION.SDK_INT >= 26 && !ExitPrompt.isDisabled()) {
                    ExitPromptDialog().show(supportFragmentManager, null)
                }
                else{
                    finish()
                }
                // Stored on every portrait exit, dialog or not, so the five-step cycle keeps
                // running.
                Prefs.putInt(num +1, "KEY_EXIT_READER_COUNT")
            }
            else{
                finish()
            }
        }
    }

    @JvmField
    var file: File? = null

    /**
     * When true, the next onResume finishes the activity straight away.
     */
    var exitHandled = false

    var startTime = 0L
    /**
     * setContentView must come before any lazy view is read, and officeController must exist
     * before setDarkMode2 and the posted layout step use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        setContentView(com.test.hftq.R.layout.activity_office_reader)

        scheduleResumeAction(this)

        // The result is only logged as analytics; loading continues either way. A value of 0 is
        // PERMISSION_GRANTED.
        val isGranted = if(Build.VERSION.SDK_INT >= 30) {
            Environment.isExternalStorageManager()
        } else {
            if (ContextCompat.checkSelfPermission(this,"android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                 true
            } else {
                false
            }
        }
        AnalyticsLogger.logEvent(null, "reader_${if(isGranted){"granted"}else{"denied"}}")

        (searchActionLazy.value as ImageView).setOnClickListener(OfficeToolbarClickListener(this, 0))
        officeController = OfficeController(this)
        backButton.setOnClickListener(OfficeToolbarClickListener(this, 1))
        (searchButtonLazy.value as ImageView).setOnClickListener(OfficeToolbarClickListener(this, 2))
        searchField.addTextChangedListener(SearchTextWatcher(this, 0))
        searchField.setOnEditorActionListener(SearchActionListener(this, 2))
        (clearSearchButtonLazy.value as ImageButton).setOnClickListener(OfficeToolbarClickListener(this, 3))

        val isDarkModeOn = Prefs.getBoolean("KEY_OFFICE_DARK_MODE", false)

        officeController?.setDarkMode2(isDarkModeOn)

        (menuButtonLazy.value as ImageButton).setOnClickListener(OfficeToolbarClickListener(this, 4))
        (exitButtonLazy.value as ImageButton).setOnClickListener(OfficeToolbarClickListener(this, 5))

        // The screen name is added to AdState.screens before GuideShow runs, and only when the
        // flag is already true.
        if(Prefs.getBoolean("KEY_RATE_GUIDE_HAS_SHOWN", false)) {
            AdState.screens.add(getScreenName())
            GuideShow.show(this)
        }

        // Create the shared cache instance on first use
        if (FileCache.instance == null) {
            // The second check inside the lock stops two threads that both passed the first check
            // from each creating a FileCache.
            synchronized(FileCache::class.java) {
                if (FileCache.instance == null) {
                    FileCache.instance = FileCache()
                }
            }
        }
        val extra = FileHolder()
        extra.path = intent.getStringExtra("KEY_PDF_PATH")
        val uriDoc = intent.data

        // A failed URI lookup yields an empty path, so the check at the URI branch below also
        // sends it to the coroutine.
        if (extra.path.isNullOrEmpty() && uriDoc != null) {
            extra.path = try {
                AppHelpers.getRealPathFromUri(uriDoc)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        // Search is not offered for spreadsheets
        val path = extra.path
        // A null path leaves isExcel null; the xlsx test only runs when the xls test fails, and
        // its result is logged.
        val isExcel = if (path != null) {
            if (StringUtils.endsWith(path, "xls", true)) {
                true
            } else {
                val isXlsx = StringUtils.endsWith(path, "xlsx", true)
                Log.i("OfficeReaderActivity", "$path $isXlsx")
                isXlsx
            }
        } else null
        backButton.visibility = if (h1_2.A(isExcel)) View.GONE else View.VISIBLE

        // Same condition as the URI lookup, now after it; GlobalScope is not tied to this
        // activity, so the load is not cancelled when it is destroyed.
        if (extra.path.isNullOrEmpty() && uriDoc != null) {
            GlobalScope.launch { uriLoadCoroutine(extra, uriDoc, this@OfficeReaderActivity) }

        } else {
            file = DocsStore.state.value.second.find {it.first.absolutePath == extra.path}?.first

            // A file that the index does not list (yet: the scan runs beside the reader, or the
            // file came after it) opens with a fresh record, as the PDF reader does.
            val entry = DocsStore.state.value.second.find {it.first.absolutePath == extra.path}
                ?: extra.path?.takeIf { it.isNotEmpty() }?.let { Pair(File(it), FileRecord(it)) } ?: return
            // If the path is null or empty and not in the index, onCreate has already returned,
            // leaving file and fileRecord null, no title and nothing posted to the frame.
            file = entry.first
            fileRecord = entry.second

            // The fallback 1 applies only when the record or its lastReadPage is null.
            BaseFrameView.sharedCount = fileRecord?.lastReadPage ?:1

            (titleViewLazy.value as TextView).text = file?.let { it.baseName }
            var extension = (file?.extension?:"").lowercase()
            // post runs the layout step after the current main-thread message, by which time the
            // frame has been through layout and has a size.
            frameView.post(OfficeLayoutUpdateRunnable(this, extra, 0))
            // Report "docx" as "doc", "xlsx" as "xls" and so on
            if ( extension.endsWith("x")) {
                // Only one trailing x is dropped: "docx" gives "doc", "pdf" and "" stay as they
                // are, so the event is openfile_doc.
                extension =  extension.substring(0,  extension.length - 1)
            }
            AnalyticsLogger.logEvent(null, "openfile_$extension")

        }


    }

    override fun onDestroy() {
        super.onDestroy()

        // shutdown stops the executor returned here from accepting further tasks.
        ExecutorProvider.getExecutor().shutdown()

        handler.removeCallbacks(saveRunnable)
        // Keep-screen-on is cleared directly, since the removed runnable will no longer end it.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        officeController?.let { controller ->
            val presenter = controller.state
            if (presenter != null) {
                // The presenter is disposed and then cleared, so a second pass finds null and does
                // not dispose it again.
                presenter.dispose()
                controller.state = null
            }
        }
        // The setter also clears pageHolder.
        officeController = null
        var extension = (file?.extension?:"").lowercase()
        if ( extension.endsWith("x")) {
            extension =  extension.substring(0,  extension.length - 1)
        }
        AnalyticsLogger.logEvent(null, "closefile_$extension")
        AnalyticsLogger.logEvent(Bundle().apply {
            putString("extension", file?.extension?:"")
            // shr 10 gives whole KiB, for example 5000 bytes gives 4; a missing file gives 0. time
            // is whole seconds since onCreate.
            putLong("filesize", (file?.length()?:0L) shr 10)
            putLong("time", (System.currentTimeMillis() - startTime)/1000)
        }, "view_file")
    }

    override fun onResume() {
        super.onResume()
        if (exitHandled) {
            finish()
            return
        }
    }

    override fun onStop() {
        super.onStop()

        // Progress is saved on every stop, not only on exit; with no active view the page is 0.
        fileRecord?.let {
            it.lastReadTime = System.currentTimeMillis()
            it.lastReadPage = officeController?.getActiveView()?.getCurrentPageIndex() ?: 0
            // With 10 pages, index 9 gives 9 <= 9, true, and index 8 gives false; with no active
            // view the argument is null.
            it.isFinished = h1_2.A(officeController?.getActiveView()?.let {it.getPageCount() - 1 <= it.getCurrentPageIndex() })

            // The record object itself is passed to a GlobalScope coroutine, which can still run
            // after the activity is gone.
            GlobalScope.launch { recordCoroutine(it) }


        }
    }

    override fun onToggled(isDark: Boolean) {
        // Stored under the same key onCreate reads, so the choice applies on the next open.
        Prefs.putBoolean("KEY_OFFICE_DARK_MODE", isDark)
        officeController?.setDarkMode2(isDark)
    }

    override fun onRefresh() {

    }

    override fun onPageSelected(page: Int) {
        // The active view takes precedence; otherwise the page goes to the state's view only if it
        // is an ExcelView, and in any other case the call is dropped.
        if (officeController?.getActiveView() != null) {
            (officeController?.getActiveView())?.onPageSelected(page)
        } else if ((officeController?.state?.view) is ExcelView) {
            ((officeController?.state?.view) as ExcelView).onPageSelected(page)
        }
    }
}
