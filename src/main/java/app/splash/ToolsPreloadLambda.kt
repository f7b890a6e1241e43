/*
 * Runs ConfigLookup.load once per invocation and finishes when that call returns; whatever it
 * loads stays in ConfigLookup, and nothing is handed back to the caller.
 */
package app.splash

import config.ConfigLookup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Background work the splash starts while idle (SplashIdleHandler step 2, kind 2, off the main
 * thread): reads the app's config values (ConfigLookup) now, so that the screens after the splash
 * don't parse them on the main thread.
 */
class ToolsPreloadLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This body switches no dispatcher, so the work runs wherever the caller launched it.
        ConfigLookup.load()
    }
}
