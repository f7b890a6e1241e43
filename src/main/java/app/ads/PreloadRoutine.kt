package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PreloadRoutine {
    suspend fun run() {
        // InterstitialOpenStarter is run on the Main dispatcher.
        withContext(Dispatchers.Main) { InterstitialOpenStarter.run() }
    }
}
