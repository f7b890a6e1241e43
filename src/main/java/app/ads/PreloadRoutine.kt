package app.ads

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import Ha.runJava

object PreloadRoutine {
    suspend fun run() {
        // InterstitialOpenStarter is run on the Main dispatcher.
        withContext(Dispatchers.Main) { runJava<Any?>(InterstitialOpenStarter(2, null)) }
    }
}

// The block Java launches as PreloadRoutine: it runs the suspend function above.
fun preloadRoutine(): suspend CoroutineScope.() -> Unit = { PreloadRoutine.run() }
