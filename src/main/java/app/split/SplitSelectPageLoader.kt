package app.split

import android.os.Bundle
import app.docs.pdfPasswordFlow
import app.files.rename.RenameBottomSheet
import app.helpers.dismissSplash
import app.helpers.scheduleResumeAction
import bb.g
import com.test.hftq.tools.split.SplitSelectPageActivity
import java.io.File

class SplitSelectPageLoader {
    private var screen: SplitSelectPageActivity? = null

    constructor()

    /** The form the page screen makes it in: bound to the screen, run by [execute]. */
    constructor(activity: SplitSelectPageActivity) {
        screen = activity
    }

    /** Runs this step for the screen it was made with. */
    suspend fun execute() = invoke(screen!!)

    suspend operator fun invoke(activity: SplitSelectPageActivity) {
        // The resume action is scheduled before the file check, so it also applies when the rename
        // sheet is shown instead.
        activity.scheduleResumeAction()
        val pdfPath = activity.intent.getStringExtra("KEY_FILE_PATH").orEmpty()
        activity.password = activity.intent.getStringExtra("KEY_PASSWORD").orEmpty()
        val encryptionStatus = File(pdfPath).pdfPasswordFlow(activity.password).g()
        // A false result ends here: the splash is dismissed, a rename sheet for the same path is
        // shown, and pages never load.
        if (!encryptionStatus) {
            activity.dismissSplash()
            RenameBottomSheet().apply {
                arguments = Bundle().also { it.putString("FILE_PATH", pdfPath) }
            }.showSafely(activity.supportFragmentManager, null)
            return
        }
        activity.loadPages()
        activity.dismissSplash()
    }
}
