package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

object PreloadRoutine {
    suspend fun run() {
        // InterstitialOpenStarter is run on the Main dispatcher.
        withContext(Dispatchers.Main) { InterstitialOpenStarter.run() }
    }
}

// The block Java launches as PreloadRoutine: it runs the suspend function above.
fun preloadRoutine(): suspend CoroutineScope.() -> Unit = { PreloadRoutine.run() }
