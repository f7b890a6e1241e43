/*
 * Wraps the library's OpenDocument contract. Both building the intent and reading the result are
 * passed to the one instance it holds, so the behaviour is OpenDocument's.
 */
package app.docs

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Picks one document through the system picker (the storage access framework), for screens that
 * have no storage permission; the input is the MIME types offered, the result the picked Uri or
 * null when the picker is cancelled.
 */
class OpenFileContract : ActivityResultContract<Array<String>, Uri?>() {
    private val openDocument = ActivityResultContracts.OpenDocument()

    override fun createIntent(context: Context, input: Array<String>): Intent =
        openDocument.createIntent(context, input)

    /**
     * A cancelled pick or a missing result intent gives null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        openDocument.parseResult(resultCode, intent)
}
