/*
 * A suspend step that, on each call, schedules both reminder alarms from a single reading of the
 * clock. nextTimeOfDay sets the current day's local clock to the hour with zero minutes and
 * seconds, and moves one day ahead when that moment is not after now.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import java.util.Calendar

/**
 * The step AlarmScheduler runs for each value of the premium flag that it lets through (false: the
 * user has no VIP): sets the two reminder alarms for their next time of day, firstIntent (the daily
 * reminder, a broadcast to NotificationReceiver) and secondIntent (the unfinished-document reminder,
 * a broadcast to UnfinishedReceiver). Setting an alarm again with an equal PendingIntent replaces
 * the earlier one, so each run leaves one alarm of each kind. The alarms are inexact (`set`), which
 * needs no exact-alarm permission; the first commit does not give the hours.
 */
class AlarmAction(
    private val alarmManager: AlarmManager,
    private val firstIntent: PendingIntent,
    private val secondIntent: PendingIntent
) : suspend (Any?) -> Unit {

    override suspend fun invoke(value: Any?) {
        // One reading serves both alarms, so their trigger times are worked out from the same
        // instant.
        val now = System.currentTimeMillis()
        alarmManager.set(AlarmManager.RTC_WAKEUP, nextTimeOfDay(now, FIRST_HOUR), firstIntent)
        alarmManager.set(AlarmManager.RTC_WAKEUP, nextTimeOfDay(now, SECOND_HOUR), secondIntent)
    }

    companion object {
        /** The daily reminder's hour (20:00). */
        const val FIRST_HOUR = 20

        /** The unfinished-document reminder's hour (12:00). */
        const val SECOND_HOUR = 12

        /** The next moment after `now` at which the local clock shows `hour`:00. */
        fun nextTimeOfDay(now: Long, hour: Int): Long {
            // Calendar.getInstance uses the default time zone and locale, so the hour is local
            // wall-clock time.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = now
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // The roll is strict: at exactly 20:00:00.000 the same-day time equals now, so the
            // daily alarm moves to tomorrow. At 19:30 it stays at today 20:00, and at 13:00 the
            // noon alarm moves to tomorrow noon. Adding to DAY_OF_YEAR carries across month and
            // year ends.
            if (calendar.timeInMillis <= now) calendar.add(Calendar.DAY_OF_YEAR, 1)
            return calendar.timeInMillis
        }
    }
}
