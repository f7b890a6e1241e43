// Bridge: the printing jobs' name for the password sheet's event stream (RenameBottomSheet.events); it hands
// on to that field (the first commit names it so).
package app.printing2

import app.files.rename.RenameBottomSheet
import kotlinx.coroutines.flow.Flow

/**
 * The passwords the sheet hands on (RenameBottomSheet.events): the password that opened the PDF
 * (FileValidationCoroutine), or "" when the sheet was cancelled (RetryCoroutine).
 */
@Suppress("UNCHECKED_CAST")
internal val RenameBottomSheet.passwordFlow: Flow<String>
    get() = events as Flow<String>
