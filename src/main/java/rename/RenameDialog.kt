/*
 * Lists the chosen files by name and, on Delete, removes them one by one on the IO dispatcher. N
 * must receive the arguments before the view is built, since onViewCreated reads them only once.
 */
package rename

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.filescan.FileRecordRemover
import com.test.hftq.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File

/**
 * The delete dialog: the file sheet's "Delete" (FileActionClickListener kind 2) shows it with the file's path
 * as a one-element array under "FILE_PATH" (the form that takes several files). It names the files; Delete
 * removes each one from storage and its record from the index (FileRecordRemover: the lists and the widget
 * follow the index), Cancel closes it.
 */
class RenameDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_delete, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "FILE_PATH" array the list is empty: the message is blank and Delete removes
        // nothing.
        val paths = arguments?.getStringArray("FILE_PATH") ?: emptyArray()
        // Only the last path segment shows, one per line; "/storage/a/report.docx" appears as
        // "report.docx".
        view.findViewById<TextView>(R.id.deleteMessage).text = paths.joinToString("\n") { File(it).name }
        view.findViewById<View>(R.id.deleteCancelBtn).setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.deleteConfirmBtn).setOnClickListener {
            // The deletion goes on after the dialog closes.
            GlobalScope.launch(Dispatchers.IO) { paths.forEach { deleteDocument(it) } }
            // dismissAllowingStateLoss closes the dialog even when the activity's state is already
            // saved, where dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    /** The callers' name for setArguments. */
    fun N(arguments: Bundle) {
        setArguments(arguments)
    }

    /** The callers' name for show, unless the screen's state is saved; the tag is null at every call. */
    fun V(manager: FragmentManager, tag: String?) {
        // Showing after the state is saved would throw, so the call is dropped and nothing
        // appears.
        if (!manager.isStateSaved) {
            show(manager, tag)
        }
    }
}

/** Deletes the document at path; once it is gone from storage, its record leaves the index. */
suspend fun deleteDocument(path: String) {
    val file = File(path)
    // The record goes when the delete succeeded or the file was already absent; a failed delete of
    // an existing file keeps both.
    if (file.delete() || !file.exists()) {
        FileRecordRemover(path)
    }
}
