/*
 * Hosts a file-selection screen shared by several tools, whose behaviour switches on a mode number
 * read lazily from SelectViewProvider. onCreate wires the back, pick-file and action buttons,
 * attaches a FileListAdapter and launches refreshList. When storage access is missing, it also
 * launches AwaitSelectionJob and shows a banner that opens a document picker, plus a dialog whose
 * wording depends on the mode. onPasswordResult prints the selected PDF with the supplied password
 * in mode 5, and scrollToCurrentItem passes the selected item's index to removeItem in modes 1 and
 * 2.
 */
package com.test.hftq.tools.select

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.print.PrintAttributes
import android.print.PrintManager
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsLogger
import app.dialogs.MessageDialogFragment
import app.docs.AppLog
import app.docs.OpenFileContract
import app.docs.baseName
import app.files.rename.FileActionsListener
import app.files.rename.AlphaHolder
import app.helpers.BaseActivity
import app.printing.PdfPrintAdapter
import app.select.AwaitSelectionJob
import app.select.FileListAdapter
import app.select.LauncherClickListener
import app.select.refreshList
import app.select.removeItem
import app.select.SearchResultHandler
import app.select.SelectActionClickListener
import app.select.SelectViewProvider
import app.splash2.SoundEffects
import app.ui.UiUtils
import com.test.hftq.R
import com.test.hftq.bean.FileRecord
import com.test.hftq.filesadapter.SafeLinearLayoutManager
import kotlinx.coroutines.launch
import java.io.File

class ToolsSelectActivity : BaseActivity(), FileActionsListener, AlphaHolder {

    /**
     * Resolved once, on first read, through SelectViewProvider kind 5; getMode returns this cached
     * value, so the mode cannot change for this instance.
     */
    private val modeState: Int by lazy { SelectViewProvider(this, 5)() as Int }

    private val backButton: ImageButton by lazy { SelectViewProvider(this, 6)() as ImageButton }
    private val pickFileButton: ImageButton by lazy { SelectViewProvider(this, 7)() as ImageButton }
    private val recyclerView: RecyclerView by lazy {
        SelectViewProvider(this, 0)() as RecyclerView
    }
    val actionButton: Button by lazy { SelectViewProvider(this, 1)() as Button }

    private val permissionBanner: View by lazy { SelectViewProvider(this, 2)() as View }
    /**
     * This is a getter rather than a stored copy, so it returns the same Lazy as filterFragment
     * and is unaffected by filterFragment being declared after it.
     */
    val extraView: Lazy<List<String>> get() = filterFragment

    /** The extensions of the mode's documents (SelectViewProvider kind 3), read by SelectedFilesFilter. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val filterFragment: Lazy<List<String>> = lazy { SelectViewProvider(this, 3)() as List<String> }

    /**
     * Created with DEFAULT_MODE (0) at construction, before modeState can be read.
     */
    @JvmField val adapter = FileListAdapter(DEFAULT_MODE)

    companion object {
        const val DEFAULT_MODE = 0

        /** Read by the Java helpers before each use of the screen (the class's initialisation). */
        const val CLASS_INIT = 0

        /** insertAdItems in the form the list tasks call it, with the screen first. */
        fun insertAdItems(activity: ToolsSelectActivity, list: List<Pair<File, FileRecord>>): ArrayList<Pair<File, FileRecord>> =
            insertAdItems(list)

        // Same padding as the merge screen: existing placeholder rows are removed, then (n + 9) /
        // 10 rows go in at 1, 12, 23 and onwards. With 10 files that is one row at index 1. With
        // 11 files there are two rows, at 1 and 12, and the second lands at the end after all
        // eleven files.
        fun insertAdItems(list: List<Pair<File, FileRecord>>): ArrayList<Pair<File, FileRecord>> {

            val result = list
                .filterNot { it.first.path.contains("AD_ITEM_PATH") }
                .toCollection(ArrayList())

            // One ad placeholder row per ten files, at positions 1, 12, 23, ...
            val adCount =
                (result.size + 9) / 10

            repeat(adCount) { index ->
                val insertPosition = index * 11 + 1

                result.add(
                    insertPosition,
                    Pair(
                        File("AD_ITEM_PATH"),
                        FileRecord("AD_ITEM_PATH")
                    )
                )
            }

            return result
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tools_select)
        backButton.setOnClickListener(
            SelectActionClickListener(this, 0)
        )
        // Both launchers are registered here because AndroidX requires registration before the
        // activity is started; openFile is attached to the banner only later, when access is
        // missing.
        val pickFile = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SearchResultHandler(this, 0)
        )
        pickFileButton.setOnClickListener(
            LauncherClickListener(
                pickFile,
                this,
                0
            )
        )
        recyclerView.layoutManager = SafeLinearLayoutManager(RecyclerView.VERTICAL)


        recyclerView.adapter = adapter
        adapter.selectionListener = SelectViewProvider(this, 4)
        // refreshList runs in lifecycleScope, so it is cancelled with the activity.
        lifecycleScope.launch { refreshList(this@ToolsSelectActivity) }
        actionButton.setOnClickListener(
            SelectActionClickListener(
                this,
                1
            )
        )
        val openFile = registerForActivityResult(
            OpenFileContract(),
            SearchResultHandler(this, 1)
        )

        // On Android 11 (API 30) and later the check is all-files access; below that it is the
        // WRITE_EXTERNAL_STORAGE grant.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            Environment.isExternalStorageManager()
        else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
        if (!hasPermission) {
            // AwaitSelectionJob is launched only when access is missing.
            lifecycleScope.launch { AwaitSelectionJob(this@ToolsSelectActivity) }
            permissionBanner.visibility = View.VISIBLE

            val full = getString(R.string.permission_settings_message)
            val target = full.trim()
            // Mode 1 gets the photo wording, 5 the print wording and 2 the text wording, and every
            // other mode gets the generic file wording. The trimmed message is then inserted into
            // that template and styled wherever indexOf finds it.
            val messageRes = when (getMode()) {
                1 -> R.string.photo_permission_settings_message_template
                5 -> R.string.print_permission_settings_message_template
                2 -> R.string.text_permission_settings_message_template
                else -> R.string.file_permission_settings_message_template
            }

            val finalText = getString(messageRes, target)
            val spannable = SpannableString(finalText)
            val start = finalText.indexOf(target)
            if (start != -1) {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.black_text)),
                    start,
                    start + target.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    TypefaceSpan("sans-serif-medium"),
                    start,
                    start + target.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            val dialog = MessageDialogFragment()
            val args = Bundle()
            args.putCharSequence("KEY_CONTENT", spannable)
            dialog.arguments = args
            dialog.show(supportFragmentManager, null)
            // The banner gets its click listener only in this branch; with access granted it has
            // none.
            permissionBanner.setOnClickListener(
                LauncherClickListener(
                    openFile,
                    this,
                    1
                )
            )
        }


        AppLog.logd("ToolsSelectActivity", getMode().toString())

        // Ads and the sound effect start only in modes 8 through 12; mode 5, for example, logs its
        // mode and shows neither.
        if (9 == getMode() || 10 == getMode() || 11 == getMode() || 12 == getMode() || 8 == getMode()
        ) {
            UiUtils.showAd(this@ToolsSelectActivity)
            SoundEffects.start()
        }
    }

    fun getMode(): Int {
        return modeState
    }

    /**
     * Acts only in modes 1 and 2: it finds the adapter item whose absolute path matches
     * selectedItem and launches removeItem with that index. With no selected item the path is
     * null, no item matches, index is -1 and nothing is launched.
     */
    fun scrollToCurrentItem() {
        if (getMode() == 1 || getMode() == 2) {
            val adapter = adapter
            val selectedPath = adapter.selectedItem?.first?.absolutePath

            val index = adapter.items.indexOfFirst {
                it.first.absolutePath == selectedPath
            }

            if (index >= 0) {
                lifecycleScope.launch { removeItem(this@ToolsSelectActivity, index) }
            }
        }
    }

    override fun onPasswordResult(password: String) {
        // Returns early when no item is selected, so a password without a chosen file is ignored.
        val file = adapter.selectedItem?.first ?: return
        // Prints only in mode 5 with a non-empty password; the job is named after the file's
        // baseName, set to colour, and rendered by PdfPrintAdapter from the file path and
        // password.
        if (getMode() == 5 && password.isNotEmpty()) {
            val printManager = getSystemService(PRINT_SERVICE) as PrintManager

            val builder = PrintAttributes.Builder()
            builder.setColorMode(PrintAttributes.COLOR_MODE_COLOR)

            val jobName = file.baseName

            printManager.print(
                jobName,
                PdfPrintAdapter(this, file.absolutePath, password),
                builder.build()
            )
            // The event records the storage access state at print time: print_granted on API 30
            // and later with all-files access, or below that with WRITE_EXTERNAL_STORAGE granted,
            // otherwise print_denied.
            AnalyticsLogger.logEvent(
                null,
                "print_" + (if (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                        Environment.isExternalStorageManager()
                    else ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) "granted" else "denied")
            )
        }
    }
}
