/*
 * On each frame of a ValueAnimator with a Float value, resizes a TextModeActivity's overlay view
 * and toolbar. The overlay height is the value times the status bar height. The toolbar height is
 * 60 dp times the square of the value.
 */
package textmode

import android.animation.ValueAnimator
import android.content.res.Resources
import com.test.hftq.reader.textmode.TextModeActivity

class HeightAnimationListener(
    private val activity: TextModeActivity,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The cast throws if the animator produces a non-Float value, as one built with
                // ofInt would.
                val animatedValue = animation.animatedValue as Float;
                with(activity.getOverlayView().layoutParams) {
                    // For example, a value of 0.5 with a 24 px status bar gives 12 px, and toInt
                    // truncates toward zero.
                    height = (animatedValue * activity.getStatusBarHeight()).toInt()
                    // Assigning layoutParams back makes the view request a new layout, which
                    // changing the field alone would not do.
                    activity.getOverlayView().layoutParams = this
                }
                with(activity.getToolbarLayout().layoutParams) {
                    // This uses the system display density. At density 3.0 and value 0.5 it gives
                    // 3 × 60 × 0.25 = 45 px, so the square makes the toolbar grow slowly at first.
                    height = (Resources.getSystem().displayMetrics.density * 60f * animatedValue * animatedValue).toInt()
                    activity.getToolbarLayout().layoutParams = this
                }
            }
            else -> {
                val animatedValue = animation.animatedValue as Float;
                with(activity.getOverlayView().layoutParams) {
                    height = (animatedValue * activity.getStatusBarHeight()).toInt()
                    activity.getOverlayView().layoutParams = this
                }
                with(activity.getToolbarLayout().layoutParams) {
                    height = (Resources.getSystem().displayMetrics.density * 60f * animatedValue * animatedValue).toInt()
                    activity.getToolbarLayout().layoutParams = this
                }
            }
        }
    }
}
