/*
 * Moves a PDFReaderActivity to a page index for Java to launch as a coroutine: it emits 0 on
 * editModeState, calls pdfView.K with the index, then sets selectedTab.
 */
@file:JvmName("PageJumpCoroutine")

package app.reader

import com.test.hftq.reader.PDFReaderActivity
import kotlinx.coroutines.CoroutineScope

suspend fun pageJumpCoroutine(activity: PDFReaderActivity, safeIndex: Int){
    activity.editModeState.emit(0)
    activity.pdfView.K(safeIndex, true)
    activity.selectedTab = safeIndex
}

// The block Java launches as PageJumpCoroutine: it runs pageJumpCoroutine above.
fun pageJumpCoroutineBlock(
    activity: PDFReaderActivity,
    safeIndex: Int,
): suspend CoroutineScope.() -> Unit = { pageJumpCoroutine(activity, safeIndex) }
