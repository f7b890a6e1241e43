package app.alarm

import app.splash2.AdConfig
import bb.F_2

class ConfigLoader {

    suspend fun load() {
        val source = AdConfig.settings()
        // If settings() throws, F_2.k is never called.
        F_2.k(source)
    }
}
