package app.alarm

import app.splash2.AdConfig
import bb.F_2
import kotlinx.coroutines.CoroutineScope

class ConfigLoader {

    suspend fun load() {
        val source = AdConfig.settings()
        // If settings() throws, F_2.k is never called.
        F_2.k(source)
    }
}

// The block Java launches as ConfigLoader: it runs the suspend function above.
fun configLoader(): suspend CoroutineScope.() -> Unit = { ConfigLoader().load() }
