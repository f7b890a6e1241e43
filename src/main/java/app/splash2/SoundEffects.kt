/*
 * Looks up the rewarded helper once, when the object is first touched, and keeps it for the whole
 * process. Each show's outcome travels through one shared flow, not a return value.
 */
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
    /**
     * No replay and no buffer: an emit with no collector is lost, and with collectors it waits
     * until each has taken the value, so a screen must be collecting before it starts a show.
     */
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
        // Passing an activity that is not a BaseActivity throws ClassCastException here.
        player.show(activity as BaseActivity)
    }

    // The rewarded helper of the network in use (LazyServiceFactory kind 10). Without one no rewarded
    // ad exists: a show reports no reward (true only while ads are off), as the real helpers do when
    // no ad loads.
    private fun lookUpShower(): RewardedAdShower {
        val made = app.reader.thumbnail.LazyServiceFactory(10).invoke()
        // Anything else the factory gives, null included, gets the no-ad shower below.
        if (made is RewardedAdShower) return made
        return object : RewardedAdShower {
            override suspend fun show(activity: BaseActivity) {
                // Example: a VIP user gets true, as if rewarded; anyone else gets false.
                results.emit(!AdConfig.isEnabled())
            }

            override fun start() {
            }
        }
    }
}
