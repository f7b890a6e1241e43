/*
 * Chooses a drawable for each file by extension and marks PDFs as locked or open using a native
 * password check. Per-file results (status, size, modification time, info text) are cached in a
 * FileRecord and saved with saveRecord. The record is checked again only when it is missing, its
 * status is 0, or the file's size or modification time no longer match. The ImageView and TextView
 * helpers store the file's absolute path in the view's tag, so a coroutine result is applied only
 * while the view still shows that file.
 */
package app.docs

import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.internal.measurement.h1_2
import com.test.hftq.R
import com.test.hftq.bean.FileRecord
import com.test.hftq.utils.NativeUtils
import app.filescan.DocsStore
import app.filescan.saveRecord
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shared yyyy-MM-dd formatter that supplies the date half of every file info string.
 */
@JvmField
val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

// Emits true when the PDF can be opened, false when it is locked
fun File.pdfPasswordFlow(password: String): Flow<Boolean> {
  return flow {
    pdfPasswordCheck(this@pdfPasswordFlow, password)
  }
}

/**
 * For a PDF, takes the first value from pdfPasswordFlow with an empty password: true gives ic_pdf
 * and false gives the locked icon.
 */
suspend fun resolveIconRes(file: File): Int {
  return when (file.extension.lowercase()) {
    "pdf" -> {
      if (file.pdfPasswordFlow("").first()) {
        R.drawable.ic_pdf
      } else {
        R.drawable.locked
      }
    }

    "doc", "docx" -> R.drawable.ic_word
    "xls", "xlsx" -> R.drawable.ic_excel
    "ppt", "pptx" -> R.drawable.ic_ppt
    else -> R.drawable.ic_file
  }
}

/**
 * Shows an icon at once from the cached record status (2 means locked), then checks PDFs again in
 * the background when the cache is stale.
 */
fun ImageView.setFileIcon(fileEntry: Pair<File, FileRecord?>) {
  val file = fileEntry.first
  val record = fileEntry.second

  val iconRes = when (file.extension.lowercase()) {
    "pdf" -> {
      if (record?.status == 2) R.drawable.locked else R.drawable.ic_pdf
    }

    "doc", "docx" -> R.drawable.ic_word
    "xls", "xlsx" -> R.drawable.ic_excel
    "ppt", "pptx" -> R.drawable.ic_ppt
    else -> R.drawable.ic_file
  }

  setImageResource(iconRes)
  // The tag marks which file this view shows, so the coroutine below can tell whether the view has
  // since been reused.
  tag = file.absolutePath

  if (!file.extension.equals("pdf", ignoreCase = true)) return

  // For example, if the record holds length 1000 and the file is now 1200 bytes, the PDF is
  // checked again even though its status is already 1 or 2.
  val shouldRecheck =
    record == null ||
            record.status == 0 ||
            file.length() != record.length ||
            file.lastModified() != record.lastEditTime

  if (!shouldRecheck) return

  // Nothing is launched when the view has no context.
  context?.let { h1_2.x(it) }?.launch {
    val status = withContext(Dispatchers.IO) {
      if (NativeUtils.nativeIsPdfPasswordProtected(file.absolutePath)) {
        2
      } else {
        1
      }
    }

    // The result is saved and shown only while this view still shows the same file.
    if (tag != file.absolutePath) return@launch

    // Without a record, the new status is only displayed and never persisted.
    if (record != null) {
      record.length = file.length()
      record.lastEditTime = file.lastModified()
      record.status = status
      saveRecord(record)
    }

    setImageResource(if (status == 2) R.drawable.locked else R.drawable.ic_pdf)
  }
}

/**
 * Shows the cached info text straight away and rebuilds it only when the record is missing, empty,
 * or out of date.
 */
fun TextView.showFileInfo(filePath: File, record: FileRecord?) {
  text = record?.fileInfo ?: ""
  tag = filePath.absolutePath

  if (record != null &&
    record.length == filePath.length() &&
    record.lastEditTime == filePath.lastModified() &&
    record.fileInfo.isNotEmpty()
  ) {
    return
  }

  context?.let { h1_2.x(it) }?.launch {
    val fileInfo = withContext(Dispatchers.IO) {
      "${getDateString(filePath, dateFormat)} & ${intToFileSize(filePath.length())}"
    }

    // The record is updated even if the view has since moved to another file; only the displayed
    // text is guarded by the tag.
    if (record != null) {
      record.let {
        it.length = filePath.length()
        it.lastEditTime = filePath.lastModified()
        it.fileInfo = fileInfo
      }
    }

    // Switches to the main thread before touching the view.
    withContext(Dispatchers.Main) {
      if (tag == filePath.absolutePath) text = fileInfo
    }

    if (record != null) saveRecord(record)
  }
}

/**
 * Emits one string in the same "date & size" format that showFileInfo builds.
 */
fun File.fileInfoFlow(): Flow<String> {
  return flow {
    emit("${getDateString(this@fileInfoFlow, dateFormat)} & ${intToFileSize(this@fileInfoFlow.length())}")
  }
}

// 2: password protected, 1: not protected; a changed or unchecked (0) file is checked again and its record updated
val Pair<File, FileRecord>.pdfStatus: Int?
  get() {
    // The native check runs on the calling thread. Saving runs in GlobalScope, so the value is
    // returned before the record is stored.
    val file = first
    val record = second
    return if (
      record.status == 0 || file.lastModified() != record.lastEditTime ||
      file.length() != record.length
    ) {
      (if (NativeUtils.nativeIsPdfPasswordProtected(file.absolutePath)) 2 else 1).also { status ->
        GlobalScope.launch {
          record.let {
            it.length = file.length()
            it.lastEditTime = file.lastModified()
            it.status = status
          }
          saveRecord(record)
        }
      }
    } else {
      record.status
    }
  }

/**
 * Removes every occurrence of ".extension" from the name, so "a.pdf.pdf" becomes "a".
 */
val File.baseName get() = name.replace(".${extension}", "")
