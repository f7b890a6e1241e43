/*
 * Implementers expose the single view whose alpha the animator changes.
 */
package app.animation

import android.view.View

/** A holder whose view's alpha an animator drives (ProgressAnimatorListener's last kind). */
interface AlphaHolder {
    val view: View
}
