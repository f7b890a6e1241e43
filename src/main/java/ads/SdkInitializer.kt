/*
 * Starts the AppLovin SDK with the "max" mediation provider and emits Unit to the collector only
 * after initialization reports back. AppFlags.settingsLazy selects between the
 * getInstance/initializeSdk path and the configuration-builder path. Each path has its own
 * listener, which holds the continuation.
 */
package ads

import app.docs.AppFlags
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SdkInitializer {
    suspend fun initialize(collector: FlowCollector<Unit>){
        suspendCoroutine<Unit> { cont ->
            val app = RBApplication.instance
            // With no application instance, the coroutine resumes at once, so the emit still
            // happens.
            if (app == null) {
                cont.resume(Unit)
                return@suspendCoroutine
            }
            if (AppFlags.settingsLazy.value) {
                val maxSdk = AppLovinSdk.getInstance(app)
                maxSdk.setMediationProvider("max")
                AppLovinSdk.initializeSdk(app, MaxSdkInitListener(cont))
            } else {
                val initConfig = AppLovinSdkInitializationConfiguration.builder(
                    "YOUR_APPLOVIN_SDK_KEY",
                    app
                )
                    .setMediationProvider("max")
                    .build()
                AppLovinSdk.getInstance(app).initialize(initConfig, MaxSdkInitListenerCopy(cont))
            }
        }
        // Reached only after an init listener resumes cont. A listener that never fires leaves the
        // collector waiting.
        collector.emit(Unit)
    }
}
