@file:JvmName("SaveAdvertiserCoroutine")

package app.splash

import Ya.H_2
import app.prefs.Prefs
import config.ConfigLookup
import app.config.ConfigLookupCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

suspend fun saveAdvertiser(next: FlowCollector<Unit>) {
    // read for its side effect only
    ConfigLookup.config
    // The advertiser lookup below runs only after this config coroutine completes.
    withContext(H_2.b, ConfigLookupCoroutine(2, null))
    // read for its side effect only
    Prefs.preferences
    // Whatever the lookup returns is stored under KEY_ADVERTISER.
    Prefs.save(ConfigLookup.lookup("advertiser"), "KEY_ADVERTISER")
    next.emit(Unit)
}

// The block Java launches as SaveAdvertiserCoroutine: it runs saveAdvertiser above.
fun saveAdvertiserCoroutine(): suspend FlowCollector<Unit>.() -> Unit = { saveAdvertiser(this) }
