/*
 * Turns drags on the crop handles or the crop body into edits of the editor's crop rectangle, and
 * moves the corner placeholders to match. A down event stores the finger position and the starting
 * edges in the two PointF buffers passed in, and each later event measures from them, so those
 * buffers must persist across a gesture. editor.touchedView picks which edges move.
 */
package app.imagetopdf

import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 裁剪框及四角手柄的拖拽处理。
 */
class CropTouchListener(
    private val editor: ImagePageFragment,
    private val touchStart: PointF,
    private val handleStart: PointF
) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val touchedView = editor.touchedView
        // With no view picked, the event is left unconsumed.
        if (touchedView == null) return false

        val rect = editor.cropRect

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStart.set(event.x, event.y)
                when (touchedView) {
                    // Each branch anchors the two edges that it edits below, so later offsets are
                    // added to where those edges began.
                    editor.thumbnailView -> handleStart.set(rect.left, rect.top)
                    editor.leftImage -> handleStart.set(rect.right, rect.top)
                    editor.rightImage -> handleStart.set(rect.left, rect.bottom)
                    editor.bottomRightHandle -> handleStart.set(rect.right, rect.bottom)
                    editor.overlayView -> handleStart.set(rect.left, rect.top)
                }
            }
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Pixel drag divided by frame size gives a fraction of the frame, e.g. 50 px
                // across a 500 px frame is 0.1.
                val offsetX = (event.x - touchStart.x) / editor.placeholderTwo.width
                val offsetY = (event.y - touchStart.y) / editor.placeholderTwo.height
                when (touchedView) {
                    editor.thumbnailView -> {
                        // Each edge stays in 0..1 and cannot cross its opposite edge, so the
                        // rectangle never inverts, though it may shrink to zero width or height.
                        rect.left = (handleStart.x + offsetX).coerceAtLeast(0f).coerceAtMost(rect.right)
                        rect.top = (handleStart.y + offsetY).coerceAtLeast(0f).coerceAtMost(rect.bottom)
                    }
                    editor.leftImage -> {
                        rect.right = (handleStart.x + offsetX).coerceAtMost(1f).coerceAtLeast(rect.left)
                        rect.top = (handleStart.y + offsetY).coerceAtLeast(0f).coerceAtMost(rect.bottom)
                    }
                    editor.rightImage -> {
                        rect.left = (handleStart.x + offsetX).coerceAtLeast(0f).coerceAtMost(rect.right)
                        rect.bottom = (handleStart.y + offsetY).coerceAtMost(1f).coerceAtLeast(rect.top)
                    }
                    editor.bottomRightHandle -> {
                        rect.right = (handleStart.x + offsetX).coerceAtMost(1f).coerceAtLeast(rect.left)
                        rect.bottom = (handleStart.y + offsetY).coerceAtMost(1f).coerceAtLeast(rect.top)
                    }
                    editor.overlayView -> {
                        // 整体平移，宽高保持不变
                        val w = rect.width()
                        val h = rect.height()
                        // Width and height are kept. The near edge is floored at zero and then
                        // pulled back so the far edge ends at 1, e.g. width 0.4 dragged to left
                        // 0.8 ends at left 0.6.
                        var newLeft = (handleStart.x + offsetX).coerceAtLeast(0f)
                        if (newLeft + w > 1f) {
                            newLeft = 1f - w
                        }
                        rect.left = newLeft
                        rect.right = newLeft + w
                        var newTop = (handleStart.y + offsetY).coerceAtLeast(0f)
                        if (newTop + h > 1f) {
                            newTop = 1f - h
                        }
                        rect.top = newTop
                        rect.bottom = newTop + h
                    }
                }
                (editor.placeholderThree.layoutParams as ConstraintLayout.LayoutParams)
                    .apply {
                        // Reassigning the params lays the view out again. placeholderThree tracks
                        // the top-left corner and placeholderOne the bottom-right.
                        horizontalBias = rect.left
                        verticalBias = rect.top
                        editor.placeholderThree.layoutParams = this
                    }
                (editor.placeholderOne.layoutParams as ConstraintLayout.LayoutParams).apply {
                    horizontalBias = rect.right
                    verticalBias = rect.bottom
                    editor.placeholderOne.layoutParams = this
                }
                // The last offset is applied before the pick is cleared, so later events are
                // ignored until a view is picked again.
                if (MotionEvent.ACTION_UP == event.action || MotionEvent.ACTION_CANCEL == event.action) {
                    editor.touchedView = null
                }
            }
        }
        return true
    }
}
