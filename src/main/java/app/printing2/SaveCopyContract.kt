package app.printing2

import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/**
 * The file sheet's "Save a copy" picker (btn_detail_launch, launched with no input by ClickDispatcher kind 28):
 * the system's create-document screen, offering the file's own name and type; the Uri the user creates goes to
 * FileSaveCallback, which writes the file's bytes into it.
 */
class SaveCopyContract(private val file: File) : ActivityResultContract<Any?, Any?>() {
    private val create = ActivityResultContracts.CreateDocument(
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase()) ?: "application/octet-stream",
    )

    override fun createIntent(context: Context, input: Any?): Intent = create.createIntent(context, file.name)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = create.parseResult(resultCode, intent)
}
