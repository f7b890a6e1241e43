// Bridge: DispatchProvider is the Java futures wrapper of androidx.privacysandbox's MeasurementManager
// (MeasurementManagerFutures' Api33Ext5JavaImpl, private there), importSource its MeasurementManager, and
// dispatchInputEvent / openUri / refresh its registerSource / registerTrigger / getMeasurementApiStatus; it hands on
// to the real library (the first commit names it so).
package app.dispatch

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager

/**
 * Holds only the manager passed in; the calls themselves are the extension functions below, which
 * work on any MeasurementManager.
 */
class DispatchProvider(val importSource: MeasurementManager)

/**
 * Each of these suspends until the manager's call completes and returns its result unchanged.
 */
suspend fun MeasurementManager.dispatchInputEvent(attributionSource: Uri, inputEvent: InputEvent) =
    registerSource(attributionSource, inputEvent)

suspend fun MeasurementManager.openUri(trigger: Uri) = registerTrigger(trigger)

/**
 * The status is the manager's integer code as returned, with no mapping here.
 */
suspend fun MeasurementManager.refresh(): Int = getMeasurementApiStatus()
