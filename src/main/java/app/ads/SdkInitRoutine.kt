/*
 * Prepares ads at startup, then emits one Unit to the collector. When "init_sdk_first" is set, it
 * first waits for SDK initialization on the IO dispatcher; otherwise it queues AdLoadTask(0) for
 * main-thread idle time. The preload is launched in both cases without waiting.
 */
package app.ads

import android.os.Looper
import config.ConfigLookup as PrefsKeys
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SdkInitRoutine {
    @OptIn(DelicateCoroutinesApi::class)
    suspend fun run(flow: FlowCollector<Unit>) {
        val remote = PrefsKeys.getBoolean("init_sdk_first")
        if (remote) {
            withContext(Dispatchers.IO) { RewardedInitRoutine.run() }
        }
        GlobalScope.launch { PreloadRoutine.run() }
        if (!remote) Looper.getMainLooper().queue.addIdleHandler(AdLoadTask(0))
        flow.emit(Unit)
    }
}
