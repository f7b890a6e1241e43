/*
 * Forwards each ValueAnimator frame to a target chosen by kind: 0 and 1 set the progress circle of
 * ITPProgressActivity or SplitProgressActivity, and any other value sets the alpha of an
 * AlphaHolder's view. The animated value must be a Float, or the cast throws.
 */
package app.imagetopdf

import android.animation.ValueAnimator
import app.animation.AlphaHolder
import com.test.hftq.tools.imagetopdf.ITPProgressActivity
import com.test.hftq.tools.split.SplitProgressActivity

internal class ProgressAnimatorListener(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                (target as ITPProgressActivity).getProgressCircle().setProgress(
                    animator.animatedValue as Float
                )
            }

            1 -> {
                (target as SplitProgressActivity).getProgressCircle().setProgress(
                    animator.animatedValue as Float
                )
            }

            else -> {
                val holder = target as AlphaHolder
                val floatValue = animator.animatedValue as Float

                holder.view.alpha = floatValue
            }
        }
    }
}
