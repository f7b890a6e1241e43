/*
 * Coroutine bodies tie native ad containers to app state. Two of them collect the remove-ads flag
 * and empty and hide a medium or small container once the flag is true. A third runs a small
 * container's refresh each time its screen resumes. Each body runs until the scope that launched
 * it is cancelled.
 */
package adcontainers

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.docs.AppFlags
import com.google.android.gms.internal.measurement.h1_2
import com.test.hftq.ad.view.MediumNativeAdContainer
import com.test.hftq.ad.view.SmallNativeAdContainer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by a MediumNativeAdContainer on its screen's lifecycle scope: once the user has removed
 * ads (AppFlags.isRemoveAdsGranted), the container is emptied and hidden.
 */
class MediumNativeJob(private val container: MediumNativeAdContainer, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A false value changes nothing; this job only ever hides the container and never shows it
        // again.
        AppFlags.isRemoveAdsGranted.collect { removed ->
            if (removed) {
                container.removeAllViews()
                container.visibility = View.GONE
            }
        }
    }
}

/**
 * Launched by a SmallNativeAdContainer on its screen's lifecycle scope: once the user has removed
 * ads (AppFlags.isRemoveAdsGranted), the container is emptied and hidden.
 */
class SmallNativeJob(private val container: SmallNativeAdContainer, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same rule as the medium job: only a true value acts, emptying and hiding the small
        // container.
        AppFlags.isRemoveAdsGranted.collect { removed ->
            if (removed) {
                container.removeAllViews()
                container.visibility = View.GONE
            }
        }
    }
}

/**
 * Launched by a SmallNativeAdContainer on its screen's lifecycle scope: each time the screen comes
 * back to the front the container refreshes (refresh() keeps an ad that is still fresh).
 */
class SmallNativeRefreshJob(private val container: SmallNativeAdContainer, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a lifecycle the job ends at once, and the container never refreshes when it
        // returns to the front.
        val lifecycle = h1_2.w(container.context) ?: return
        var first = true
        // The block runs each time the lifecycle reaches RESUMED and is cancelled when it falls
        // below; the call suspends until the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // The constructor has just refreshed; only later returns to the front refresh again.
            if (!first) container.refresh()
            first = false
        }
    }
}
