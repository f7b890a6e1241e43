/*
 * Inserts a new signature at index 0 of the current list and saves the list as JSON on the IO
 * dispatcher. It emits the list only after the save finishes.
 */
package app.signature

import com.github.barteksc.pdfviewer.model.Signature
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SignatureAddTask(signature: Signature) {
    val list: MutableList<Signature> = DocumentSource.signatures.value.toMutableList()
    list.add(0, signature)
    val text = Gson().toJson(list)

    withContext(context = Dispatchers.IO) {
        saveText(text = text)
    }

    DocumentSource.signatures.emit(list)
}
