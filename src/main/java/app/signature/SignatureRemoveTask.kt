/*
 * Removes a signature from the current list, saves the result as JSON on the IO dispatcher, then
 * emits it. The signatureRemoveTask wrapper returns this work as a coroutine block.
 */
@file:JvmName("SignatureRemoveTask")

package app.signature

import com.github.barteksc.pdfviewer.model.Signature
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

internal suspend fun SignatureRemoveTask(signature: Signature) {
    val list: MutableList<Signature> = DocumentSource.signatures.value.toMutableList()
    // The call removes only the first element equal to the signature; if none matches, the
    // unchanged list is saved and emitted.
    list.remove(element = signature)
    val text = Gson().toJson(list)

    withContext(context = Dispatchers.IO) {
        saveText(text = text)
    }

    DocumentSource.signatures.emit(list)
}

// The block Java launches as SignatureRemoveTask: it runs SignatureRemoveTask above.
internal fun signatureRemoveTask(signature: Signature): suspend CoroutineScope.() -> Unit = {
    SignatureRemoveTask(signature)
}
