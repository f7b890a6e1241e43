/*
 * Applies each animated frame to the toolbar's height: it writes the animator's Int value into the
 * stored layout params and sets them back on the toolbar. The animator must produce Int values, or
 * the cast throws ClassCastException.
 */
package app.pdf.ui

import android.animation.ValueAnimator
import android.view.ViewGroup
import com.test.hftq.reader.view.PDFToolbar

class ToolbarHeightAnimator(
    val params: ViewGroup.LayoutParams,
    val toolbar: PDFToolbar,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val toolbar = this.toolbar
        val params = this.params

        // Both branches do the same work, so the mode value does not change the result.
        when (this.mode) {
            0 -> {
                val animator = animation
                val animParams = params
                val height = animator.animatedValue as Int
                
                animParams.height = height
                // Writing the height alone does not resize the view; setting the params again is
                // what asks the toolbar for a new layout.
                toolbar.setLayoutParams(animParams)
            }
            else -> {
                val animator = animation
                val animParams = params
                val height = animator.animatedValue as Int
                
                animParams.height = height
                toolbar.setLayoutParams(animParams)
            }
        }
    }
}
