package app.splash2

import android.app.Activity
import app.docs.AppLog
import app.helpers.BaseActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's front for rewarded ads (the first commit names it SoundEffects; it plays no sound).
 * [player] (also read as [sound]) is the network's rewarded helper, as LazyServiceFactory kind 10
 * picks it by the stored advertiser; [start] preloads its ads; [awaitReady] shows one; each show
 * emits its outcome (true: the reward was earned, or ads are off) on [resultFlow], which the
 * screens that offer a reward read as [readyFlow].
 */
object SoundEffects {
    private val results = MutableSharedFlow<Boolean>()

    @JvmField
    val player: RewardedAdShower = lookUpShower()

    @JvmField
    val sound: RewardedAdShower = player

    /** Starts loading rewarded ads. */
    @JvmStatic
    fun start() {
        player.start()
    }

    /** The flow the rewarded helpers emit each show's outcome on. */
    @JvmStatic
    fun resultFlow(): MutableSharedFlow<Boolean> = results

    /** The outcomes of the rewarded ads shown, for the screens that wait on one. */
    @JvmStatic
    fun readyFlow(): Flow<Boolean> = results

    /** Shows a rewarded ad on the activity; returns once its outcome is emitted on [resultFlow]. */
    suspend fun awaitReady(activity: Activity) {
        player.show(activity as BaseActivity)
    }

    // LazyServiceFactory names the ad classes of both networks and so compiles only with all of
    // the app's ad code; it is reached by name until then. Without it no rewarded ad exists: a show
    // reports no reward (true only while ads are off), as the real helpers do when no ad loads.
    private fun lookUpShower(): RewardedAdShower {
        try {
            val factory = Class.forName("app.reader.thumbnail.LazyServiceFactory")
            val made = (factory.getConstructor(Int::class.javaPrimitiveType).newInstance(10) as () -> Any?).invoke()
            if (made is RewardedAdShower) return made
        } catch (e: ReflectiveOperationException) {
            AppLog.log("AdManager", "no rewarded helper: $e")
        } catch (e: LinkageError) {
            AppLog.log("AdManager", "no rewarded helper: $e")
        }
        return object : RewardedAdShower {
            override suspend fun show(activity: BaseActivity) {
                results.emit(!AdConfig.isEnabled())
            }

            override fun start() {
            }
        }
    }
}
