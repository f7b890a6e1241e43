/*
 * Collects AppFlags.stateFlow and passes its values to a FlowStepDispatcher that wraps an
 * AlarmAction built from the alarm manager and both intents.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import app.docs.AppFlags
import app.ads.coroutines.FlowStepDispatcher
import cb.E_2

class AlarmScheduler(
    private val alarmManager: AlarmManager,
    private val firstIntent: PendingIntent,
    private val secondIntent: PendingIntent
) {

    suspend fun schedule() {
        val action = AlarmAction(alarmManager, firstIntent, secondIntent)
        val dispatcher = FlowStepDispatcher(E_2.b, action)
        // Kind 0 drops every true value, so only false values reach the dispatcher, and this call
        // suspends for as long as collection runs.
        AppFlags.stateFlow.collect(SwitchingCollector(dispatcher, 0))
    }
}
