package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

object SdkWarmupRoutine {
    suspend fun run() {
        // Runs on IO and suspends until MobileAds reports that initialization is done.
        withContext(Dispatchers.IO) {
            RewardedInitRoutine.run()
        }
    }
}

// The block Java launches as SdkWarmupRoutine: it runs the suspend function above.
fun sdkWarmupRoutine(): suspend CoroutineScope.() -> Unit = { SdkWarmupRoutine.run() }
