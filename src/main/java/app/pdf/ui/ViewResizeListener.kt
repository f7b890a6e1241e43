/*
 * Pushes each frame of a ValueAnimator onto a view, with the stored mode fixed per listener
 * instance. In the width modes, the stored params are changed and then set on the view again,
 * because changing the field alone would not trigger a new layout.
 */
package app.pdf.ui

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.test.hftq.reader.view.PDFEditView

/**
 * Modes 0 and 1 both set target's width to the animated Int and need view to be a PDFEditView. Any
 * other mode only redraws view.
 */
class ViewResizeListener(
    val target: Any?,
    val view: View,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val context = this.view
        
        val params = this.target

        // Any mode other than 0 or 1 never reads the animated value.
        when (this.mode) {
            0 -> {
                val animator = animation
                val layoutParams = params
                val width = animator.animatedValue as Int
                
                // A null target, or a target that is not layout params, throws here before any
                // width is written.
                layoutParams as ViewGroup.LayoutParams
                layoutParams.width = width
                (context as PDFEditView).setLayoutParams(layoutParams)
            }
            1 -> {
                val animator = animation
                val sheetParams = params
                val width = animator.animatedValue as Int
                
                sheetParams as ViewGroup.LayoutParams
                sheetParams.width = width
                (context as PDFEditView).setLayoutParams(sheetParams)
            }
            else -> context.invalidate()
        }
    }
}
