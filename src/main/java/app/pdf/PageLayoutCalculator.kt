package app.pdf

import android.app.Activity
import android.content.pm.ActivityInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.floor
import Ha.runJava

suspend fun PageLayoutCalculator(state: PageSizeHelper) {
    val isLandscape =
        (state.pdfView.context as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    val w = state.pdfView.width.toFloat()
    val h = state.pdfView.height.toFloat()
    // Recomputes when either view dimension differs from the last stored ones.
    if (w == state.offsetX && h == state.offsetY) return
    state.offsetX = w
    state.offsetY = h
    val pageSizes = Array(state.pdfView.documentPageCount) { index ->
        Triple(
            state.pdfView.s(index),
            state.pageSpacingX,
            state.pageSpacingY
        )
    }
    // Current page offset is taken before and after replacing pageSizes; the difference is added
    // back below so that page keeps its position.
    val offset = state.getPageOffset(state.pdfView.currentPage)
    state.pageSizeCache?.forEachIndexed { p, pageSize ->
        val ratio = pageSize.first.toFloat() / pageSize.second
        // Example: w=1080, a 600x800 page gives ratio 0.75 and fitHeight 1440; with h=1200 outside
        // landscape it becomes 900x1200.
        var fitHeight = floor(w / ratio)
        val fitWidth: Float
        // Outside landscape, pages taller than the view are scaled down to the view height
        if (!isLandscape && fitHeight > h) {
            fitWidth = floor(ratio * h)
            fitHeight = h
        } else {
            fitWidth = w
        }
        // Start position of the page: previous page's start plus its extent and the spacing
        val start = when {
            p == 0 -> 0f
            state.pdfView.R -> pageSizes[p - 1].run { first + third } + state.pdfView.spacingPx
            else -> pageSizes[p - 1].run { first + second } + state.pdfView.spacingPx
        }
        pageSizes[p] = Triple(start, fitWidth, fitHeight)
    }
    state.pageSizes = pageSizes
    val offset2 = state.getPageOffset(state.pdfView.currentPage)
    if (state.pdfView.R) state.pdfView.u += offset - offset2
    else state.pdfView.t += offset - offset2
    withContext(Dispatchers.Main) { runJava<Unit>(PageSizeHelperJob(state, null)) }
}
