/*
 * Emits a single Boolean that tells whether startup may proceed. If remove-ads is already granted,
 * it emits true and shows no dialog. Otherwise it shows a bottom sheet, starts SoundEffects, and
 * emits whichever value arrives first from the billing plans state or the SoundEffects ready flow.
 * A false value from the ready flow also shows an error message.
 */
package app.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.billing.getPlansState
import app.docs.AppFlags
import app.splash2.SoundEffects
import com.test.hftq.R
import com.test.hftq.application.RBApplication
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class StartupDialogFlow(private val activity: BaseActivity) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        if (AppFlags.isRemoveAdsGranted.value){
            collector.emit(true)
            return
        }
        val dialog = ComposeBottomSheetFragment()

        dialog.showSafely(activity.supportFragmentManager, null)

        SoundEffects.start()

        val adsLoadedFlow = getPlansState()
        val dialogReadyFlow = SoundEffects.readyFlow()

        // On a false value, tell whether the device is offline or loading failed.
        val networkErrorFunction: suspend (Boolean) -> Unit = { isConnected ->
            if (!isConnected) {
                // A null application instance falls back to the no-internet message.
                val context = RBApplication.instance
                val msgRes = if (context != null) {
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = manager.activeNetwork
                    val networkCapabilities =
                        if (activeNetwork != null) manager.getNetworkCapabilities(activeNetwork) else null
                    // An active network with internet capability means loading failed, while no
                    // network or no such capability means offline.
                    if (networkCapabilities != null &&
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ) R.string.error_loading_data else R.string.no_internet_msg
                } else {
                    R.string.no_internet_msg
                }

                activity.showErrorRes(msgRes)
            }
        }

        // onEach runs the error handler before first() takes the value, so the message appears
        // before false is emitted. Values from adsLoadedFlow skip the handler.
        collector.emit(
            merge(
                adsLoadedFlow,
                dialogReadyFlow.onEach(networkErrorFunction)
            ).first()
        )
    }
}
