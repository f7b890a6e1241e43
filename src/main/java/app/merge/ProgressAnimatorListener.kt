/*
 * Copies each float value from a ValueAnimator onto the merge progress screen's circle; both mode
 * branches behave the same way.
 */
package app.merge

import android.animation.ValueAnimator
import com.test.hftq.tools.merge.MergeProgressActivity
import com.test.hftq.view.ProgressCircle

class ProgressAnimatorListener(val activity: MergeProgressActivity, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            // The cast holds only when the animator produces Float values.
            0 -> activity.getProgressCircle().progress = animator.animatedValue as Float
            else -> activity.getProgressCircle().progress = animator.animatedValue as Float
        }
    }
}
