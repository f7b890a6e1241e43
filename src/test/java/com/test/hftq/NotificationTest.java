package com.test.hftq;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import app.helpers.AppHelpers;

import com.test.hftq.bean.FileRecord;
import com.test.hftq.database.FilesDatabase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reminders (jobs J27, J28): AppHelpers.scheduleDailyReminder() sets two alarms through
 * AlarmScheduler (the user has no VIP); each alarm's broadcast reaches its receiver from the manifest,
 * which posts its notification.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private static final String DAILY = "com.test.hftq.notification.alarm.NotificationReceiver";
    private static final String UNFINISHED = "com.test.hftq.notification.unfinished.UnfinishedReceiver";

    /**
     * The alarm whose broadcast goes to the receiver named, once the scheduler (a coroutine) has set it
     * (other than the one given: an alarm set again replaces the earlier one).
     */
    private static ShadowAlarmManager.ScheduledAlarm alarmFor(ShadowAlarmManager alarms, String receiver,
            ShadowAlarmManager.ScheduledAlarm earlier) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                if (alarm != earlier && receiver.equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) return alarm;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no alarm for " + receiver + " in " + alarms.getScheduledAlarms());
    }

    private static Notification awaitNotification(ShadowNotificationManager notifications, int id) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Notification notification = notifications.getNotification(id);
            if (notification != null) return notification;
            Thread.sleep(100);
        }
        throw new AssertionError("no notification " + id + "; posted: " + notifications.getAllNotifications());
    }

    private static Intent opens(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** FileProvider keeps each authority's folders in a static cache; a later test's app has other folders. */
    @After
    public void forgetFileProviderFolders() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        Map<?, ?> folders = (Map<?, ?>) cache.get(null);
        synchronized (folders) {
            folders.clear();
        }
    }

    @Test
    public void remindersAlarmsPostTheirNotifications() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.installProviders();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);

        // Two documents in the index, neither finished; the one read longer ago is the reminder's.
        FilesDatabase.instance = null; // a database of an earlier test's app (statics outlive it)
        File root = Environment.getExternalStorageDirectory();
        File older = new File(root, "Documents/thesis.pdf");
        File newer = new File(root, "Documents/notes.docx");
        for (File file : new File[]{older, newer}) {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write("document".getBytes("UTF-8"));
            }
        }
        Thread insert = new Thread(() -> FilesDatabase.migrations.getInstance(app).getFilesDao().insertRecords(
                new FileRecord(older.getAbsolutePath(), 1L, 1000L, 3, false, false, 0, 8L, 0L, "", 0, null),
                new FileRecord(newer.getAbsolutePath(), 1L, 5000L, 1, false, false, 0, 8L, 0L, "", 0, null)));
        insert.start();
        insert.join();

        AppHelpers.scheduleDailyReminder();
        ShadowAlarmManager.ScheduledAlarm daily = alarmFor(alarms, DAILY, null);
        ShadowAlarmManager.ScheduledAlarm unfinished = alarmFor(alarms, UNFINISHED, null);
        assertEquals(AlarmManager.RTC_WAKEUP, daily.type);
        long now = System.currentTimeMillis();
        assertTrue("the daily reminder is due within a day", daily.triggerAtTime > now && daily.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);

        // The daily reminder: the alarm's broadcast reaches NotificationReceiver.
        alarms.fireAlarm(daily);
        String title = app.getString(R.string.reminder_title);
        Notification reminder = awaitNotification(notifications, title.hashCode());
        assertEquals(title, reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.reminder_text), reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(app.getString(R.string.notification_channel_id).trim(), reminder.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(reminder.getChannelId()).getImportance());
        assertEquals("com.test.hftq.splash.SplashActivity", opens(reminder).getComponent().getClassName());
        assertEquals("notification_entry_daily", opens(reminder).getStringExtra("PARAM_ENTRY"));
        // Shown, it set the reminders again (for their next times).
        alarmFor(alarms, DAILY, null);
        unfinished = alarmFor(alarms, UNFINISHED, unfinished);

        // The unfinished-document reminder: the alarm's broadcast reaches UnfinishedReceiver.
        alarms.fireAlarm(unfinished);
        Notification document = awaitNotification(notifications, "thesis".hashCode());
        assertEquals(app.getString(R.string.channelHint).trim(), document.getChannelId());
        assertNotNull(document.contentView);
        assertEquals("notification_entry_unfinished", opens(document).getStringExtra("PARAM_ENTRY"));
        assertTrue(opens(document).getData().toString(), opens(document).getData().toString().endsWith("/Documents/thesis.pdf"));
        assertEquals(2, notifications.size());
    }
}
