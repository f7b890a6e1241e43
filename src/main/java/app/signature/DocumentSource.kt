/*
 * A single process-wide list that starts empty until it is loaded; as a StateFlow it hands the
 * latest list to new collectors.
 */
package app.signature

import com.github.barteksc.pdfviewer.model.Signature
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the saved signatures, newest first. SignatureLoadTask fills it from signature.json; the add
 * and remove tasks write the file and then emit the new list; the dialogs collect it.
 */
object DocumentSource {
    @JvmField
    val signatures: MutableStateFlow<List<Signature>> = MutableStateFlow(emptyList())
}
