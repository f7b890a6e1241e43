package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SdkWarmupRoutine {
    suspend fun run() {
        // Runs on IO and suspends until MobileAds reports that initialization is done.
        withContext(Dispatchers.IO) {
            RewardedInitRoutine.run()
        }
    }
}
