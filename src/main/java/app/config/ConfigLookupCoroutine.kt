/*
 * Loads the config lookup's values as a suspend block and reports load's Boolean result to the
 * caller.
 */
package app.config

import config.ConfigLookup
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Makes the Remote Config values ready (kind 2, run on the IO dispatcher by the splash before it
 * stores the ad network): the values are the in-app defaults (config.ConfigLookup), so this loads
 * them; true when there are values.
 */
class ConfigLookupCoroutine(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Boolean {
    /**
     * Nothing is caught, so an exception from load reaches the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = ConfigLookup.load()
}
