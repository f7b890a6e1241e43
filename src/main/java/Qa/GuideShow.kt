/*
 * Passes the activity straight to UiUtils.showAd, and @JvmStatic makes show a static method for
 * Java callers.
 */
package Qa

import app.ui.UiUtils

/**
 * The office reader's ad step once the rate guide has been shown: UiUtils.showAd, the same
 * interstitial call (chill time on, no callback) the PDF reader makes at that point.
 */
object GuideShow {
    @JvmStatic
    fun show(activity: i.f_2) {
        UiUtils.showAd(activity)
    }
}
