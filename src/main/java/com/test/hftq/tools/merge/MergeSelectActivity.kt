/*
 * Builds the screen where the user picks PDFs to merge: onCreate takes the PDF entries from
 * DocsStore's current state, moves an optionally preselected file to the top, inserts ad
 * placeholder rows and hands the list to an ImageListAdapter. The adapter's checked items drive
 * the count text and the confirm button. onRemoveRequested undoes one pending selection, and
 * buildSelectionList reorders a freshly sorted list so that checked files lead. Result launchers
 * and click handlers are registered during onCreate, and a storage permission check shows a banner
 * and an explanatory dialog when access is missing.
 */
package com.test.hftq.tools.merge

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.MessageDialogFragment
import app.docs.FileSorter
import app.filescan.DocsStore
import app.imagetopdf.ImageListAdapter
import app.listeners.RemovableItemListener
import app.merge.collectMergeState
import app.merge.MergeActionHandler
import app.merge.MergeSelectClickListener
import app.merge.MergeSelectResultHandler
import app.merge.MergeSelectViewProvider
import app.merge.ObservedBaseActivity
import app.permission.PermissionClickListener
import app.ui.UiUtils
import app.ui.listeners.ActionClickListener
import com.test.hftq.R
import com.test.hftq.bean.FileRecord
import com.test.hftq.filesadapter.SafeLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import Ha.runJava

/**
 * Implements RemovableItemListener so that onRemoveRequested can drop the file held in pendingItem
 * from the selection.
 */
class MergeSelectActivity : ObservedBaseActivity(), RemovableItemListener {


    /**
     * Each view is resolved lazily through MergeSelectViewProvider with its own kind number, 0 to
     * 5, so nothing is looked up until first use, which onCreate places after setContentView.
     */
    private val backButton: ImageButton by lazy { MergeSelectViewProvider(this, 0)() as ImageButton }
    private val addFileButton: ImageView by lazy {
        MergeSelectViewProvider(this, 1)() as ImageView
    }
    private val recyclerView: RecyclerView by lazy { MergeSelectViewProvider(this, 2)() as RecyclerView }
    val confirmButton: Button by lazy {
        MergeSelectViewProvider(this, 3)() as Button
    }
    val selectionCountText: TextView by lazy {
        MergeSelectViewProvider(this, 4)() as TextView
    }
    private val permissionBanner: View by lazy { MergeSelectViewProvider(this, 5)() as View }

    /**
     * Seeds the adapter's checked items from pendingRecords, the collection onCreate adds the
     * preselected file to before reading the count back through checkedItems.
     */
    @JvmField val adapter: ImageListAdapter = ImageListAdapter(1).apply {
        checkedItems = pendingRecords
    }

    /**
     * The entry a removal request applies to; onRemoveRequested does nothing while it is null and
     * clears it before acting, so one request removes at most one entry.
     */
    var pendingItem: Pair<File, FileRecord>? = null

    override fun onRemoveRequested() {
        val item = pendingItem ?: return

        pendingItem = null

        val checked = adapter.checkedItems as ArrayList<Pair<File, FileRecord>>
        checked.remove(item)

        val index = (adapter.items as List<*>).indexOf(item)
        adapter.notifyItemChanged(index)
        val selectedCount = checked.size
        // Merging needs at least two files: with 3 checked, removing one leaves 2 and keeps the
        // button enabled; with 2 checked, removing one leaves 1 and disables it.
        confirmButton.isEnabled = selectedCount > 1

        selectionCountText.text = getString(R.string.photos_selected_count, selectedCount)
    }

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var pickerLauncher: ActivityResultLauncher<Intent>


    companion object {
        /** Read by the Java helpers before each use of the screen (the class's initialisation). */
        const val FLAG_NONE = 0

        // Sorts list on Dispatchers.Default with FileSorter while the caller suspends, then
        // returns a new list in which the adapter's checked items come first, in their checked
        // order, followed by the rest in sorted order; addAll adds every checked item even if it
        // was not in list.
        @JvmStatic
        suspend fun buildSelectionList(
            activity: MergeSelectActivity,
            list: ArrayList<Pair<File, FileRecord>>
        ): ArrayList<Pair<File, FileRecord>> {
            val selectedItems = activity.adapter.checkedItems as ArrayList<Pair<File, FileRecord>>

            val sorted = withContext(Dispatchers.Default) {
                runJava<List<Pair<File, FileRecord>>>(FileSorter(list, null))
            }

            // Already selected files go first, in their selection order
            val remaining = ArrayList(sorted).apply {
                removeAll(selectedItems)
                addAll(0, selectedItems)
            }

            return remaining
        }
        @JvmStatic
        fun insertAdItems(list: List<Pair<File, FileRecord>>): ArrayList<Pair<File, FileRecord>> {

            // Existing placeholder rows are dropped first, so calling this on an already padded
            // list does not stack ads.
            val result = list
                .filterNot { it.first.path.contains("AD_ITEM_PATH") }
                .toCollection(ArrayList())

            // One ad placeholder row per ten files, at positions 1, 12, 23, ...
            val adCount = (result.size + 9) / 10

            // For 25 files adCount is (25 + 9) / 10 = 3, and rows go in at 1, 12 and 23 as the
            // list grows to 26, 27 and 28. Index i*11+1 never passes the current size n+i, because
            // 10i+1 <= n for every i below adCount. An empty list gets no row, and a single file
            // gets one row appended after it.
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

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_merge_select)

        backButton.setOnClickListener(MergeSelectClickListener(this, 1))


        selectionCountText.text = getString(R.string.photos_selected_count, 0)
        // Result launchers must be registered before the activity is started, which is why all
        // three are created here in onCreate.
        val addFile = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MergeSelectResultHandler(this, 2)
        )
        addFileButton.setOnClickListener(ActionClickListener(addFile, 7, this))


        // Only the second component of DocsStore's current state is used, and entries are kept
        // when their extension is pdf in any letter case.
        val files = DocsStore.state.value.second

        val pdfList = ArrayList(files.filter { it.first.extension.equals("pdf", true) })

        // When no path is passed or none matches, nothing is preselected and the count stays at 0.
        val selectedPath = intent.getStringExtra("KEY_SELECTED_FILE_PATH")

        val selectedItem = pdfList.firstOrNull { it.first.absolutePath == selectedPath }
        selectedItem?.let {
            // The preselected file carries the password passed with it, or an empty string, and is
            // moved to index 0 before placeholders are inserted, so it stays ahead of the first ad
            // row.
            it.second.password = intent.getStringExtra("KEY_SELECTED_PASSWORD") ?: ""
            pendingRecords.add(it)
            selectionCountText.text =
                getString(R.string.photos_selected_count, (adapter.checkedItems as ArrayList<Pair<File, FileRecord>>).size)
            pdfList.remove(it)
            pdfList.add(0, it)
        }
        adapter.callback = MergeActionHandler(this, 1)
        val finalList = insertAdItems(pdfList)
        adapter.setItems(finalList)
        recyclerView.layoutManager = SafeLinearLayoutManager(RecyclerView.VERTICAL)
        recyclerView.adapter = adapter
        pickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            MergeSelectResultHandler(this, 0)
        )
        confirmButton.setOnClickListener(MergeSelectClickListener(this, 0))
        val openSettings = registerForActivityResult(
            ActivityResultContracts.OpenDocument(),
            MergeSelectResultHandler(this, 1)
        )
        permissionBanner.setOnClickListener(PermissionClickListener(openSettings, 3))
        // The collector runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { collectMergeState() }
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
            permissionBanner.visibility = View.VISIBLE

            val full = getString(R.string.permission_settings_message)
            val target = full.trim()
            val finalText = getString(R.string.permission_settings_message_template, target)
            val spannable = SpannableString(finalText)
            // The trimmed message is substituted into the template, then found again with indexOf
            // so it can be coloured and given a medium typeface. If the result does not contain
            // it, start is -1 and the dialog shows the text unstyled.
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
        }
        UiUtils.showAd(this@MergeSelectActivity)
    }
}
