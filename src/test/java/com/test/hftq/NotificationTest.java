/*
 * Runs the app from its launcher start, reads the first page of a two-page PDF, then fires the two
 * reminder alarms that the start set and checks the notifications they post and where a tap on
 * them leads. The alarms, the reader's save of the read time and the posting of notifications all
 * happen off the test thread, so small polling helpers wait for each of them for about ten seconds
 * before failing. The order of steps matters: the document must be opened and its read time stored
 * before the unfinished alarm fires, and a fired alarm is expected to be set again before the next
 * step uses it. An @After hook empties FileProvider's static folder cache so the next test's app
 * starts without this app's folders.
 */
package com.test.hftq;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.test.hftq.database.FilesDatabase;
import com.test.hftq.main.MainActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The reminders: the app's start (the splash's notification-permission step) sets two
 * alarms through AppHelpers.scheduleDailyReminder() and AlarmScheduler (the user has no VIP); each
 * alarm's broadcast reaches its receiver from the manifest, which posts its notification. The
 * unfinished-document reminder names the unfinished document read last, and its tap opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1200dp")
public class NotificationTest {
    /**
     * Class names compared with the component of each alarm's saved broadcast intent, to tell the
     * two reminder alarms apart.
     */
    private static final String DAILY = "com.test.hftq.notification.alarm.NotificationReceiver";
    private static final String UNFINISHED = "com.test.hftq.notification.unfinished.UnfinishedReceiver";

    /**
     * The alarm whose broadcast goes to the receiver named, once the scheduler (a coroutine) has set it
     * (other than the one given: an alarm set again replaces the earlier one).
     */
    private static ShadowAlarmManager.ScheduledAlarm alarmFor(ShadowAlarmManager alarms, String receiver,
            ShadowAlarmManager.ScheduledAlarm earlier) throws InterruptedException {
        // Polls up to 100 rounds of 100 ms, about ten seconds, because the scheduler sets the
        // alarms on its own thread.
        for (int i = 0; i < 100; i++) {
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
                // The earlier alarm is skipped by identity, so after a reschedule only a newly set
                // alarm object matches; with null, the first alarm for the receiver matches.
                if (alarm != earlier && receiver.equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName())) return alarm;
            }
            Thread.sleep(100);
        }
        // The message lists every scheduled alarm, which shows whether the wrong receiver or no
        // alarm at all was set.
        throw new AssertionError("no alarm for " + receiver + " in " + alarms.getScheduledAlarms());
    }

    private static Notification awaitNotification(ShadowNotificationManager notifications, int id) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // Idling the main looper each round lets posted work, such as a receiver's, run before
            // the lookup by id.
            shadowOf(Looper.getMainLooper()).idle();
            Notification notification = notifications.getNotification(id);
            if (notification != null) return notification;
            Thread.sleep(100);
        }
        throw new AssertionError("no notification " + id + "; posted: " + notifications.getAllNotifications());
    }

    private static Intent opens(Notification notification) {
        // The intent that the notification's tap would send, read from the shadow of its content
        // PendingIntent.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    /** FileProvider keeps each authority's folders in a static cache; a later test's app has other folders. */
    @After
    public void forgetFileProviderFolders() throws ReflectiveOperationException {
        // The private static field is reached by reflection, since FileProvider offers no way to
        // reset it.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        Map<?, ?> folders = (Map<?, ?>) cache.get(null);
        synchronized (folders) {
            folders.clear();
        }
    }

    /** A real PDF of two pages (a document read only to its first page is unfinished). */
    private static void writePdf(File file) throws Exception {
        // Creates the Documents folder first, since save writes to the path and does not create
        // parent folders.
        file.getParentFile().mkdirs();
        // try-with-resources closes the PDDocument after the save.
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            document.addPage(new PDPage());
            document.save(file);
        }
    }

    /** The read time that the index holds for path, once the reader's background save has written it. */
    private static long awaitReadTime(Application app, File file) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // Queries the Room database's open helper directly; no row, or a read time of 0,
            // counts as not yet written, so polling goes on.
            try (Cursor cursor = FilesDatabase.migrations.getInstance(app).getOpenHelper().getReadableDatabase()
                    .query("SELECT lastReadTime FROM files WHERE path = ?", new Object[]{file.getAbsolutePath()})) {
                if (cursor.moveToFirst() && cursor.getLong(0) > 0) return cursor.getLong(0);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no read time for " + file);
    }

    @Test
    public void remindersSetAtTheStartPostTheirNotifications() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // PDFBox needs its resource loader set up on this app before writePdf builds the document.
        PDFBoxResourceLoader.init(app);
        // Without all-files access the app's scan would not see the two documents written below.
        AppDriver.grantAllFilesAccess();
        // Not the first session: the home screen's "New" filter lists what the scan finds.
        app.getSharedPreferences("FILE_NAME_DOCUMENT_SHARE", 0).edit().putLong("KEY_LAST_SESSION_SCANNED_TIME", 1L).commit();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        // Two documents on the device: the user reads the first page of the PDF; the other one is never opened.
        File root = Environment.getExternalStorageDirectory();
        // The reminder is later expected to use this file's base name, "thesis", for its
        // notification id.
        File thesis = new File(root, "Documents/thesis.pdf");
        writePdf(thesis);
        AppDriver.write(root, "Documents/agenda.txt", "Monday: review");

        // The app's start (the splash) sets the two reminder alarms.
        AppDriver driver = new AppDriver();
        // Starting from the launcher intent runs the splash, whose permission step sets both
        // alarms.
        Activity activity = driver.start(AppDriver.launcherIntent());
        // Both alarms must exist before the UI steps; null accepts the first alarm found for each
        // receiver.
        ShadowAlarmManager.ScheduledAlarm daily = alarmFor(alarms, DAILY, null);
        ShadowAlarmManager.ScheduledAlarm unfinished = alarmFor(alarms, UNFINISHED, null);
        assertEquals(AlarmManager.RTC_WAKEUP, daily.type);
        long now = System.currentTimeMillis();
        // The window is (now, now + one day], so a trigger time in the past or more than a day
        // ahead fails.
        assertTrue("the daily reminder is due within a day", daily.triggerAtTime > now && daily.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);

        // Two screens come before the home; each is dismissed by its Close button and the driver
        // settles on the next activity.
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertTrue(AppDriver.tap(activity, "Close"));
        activity = driver.settle();
        assertEquals(MainActivity.class, activity.getClass());
        // The failure message prints the whole screen, showing what the home listed instead of the
        // PDF.
        assertTrue(AppDriver.screen(activity).toString(), AppDriver.tap(activity, "thesis"));
        // Opening and going straight back leaves the reader on page one of two, which makes the
        // PDF unfinished.
        assertEquals(PDFReaderActivity.class, driver.settle().getClass());
        assertEquals(MainActivity.class, driver.back().getClass());
        // The unfinished reminder is only fired after the index holds a read time for the PDF.
        awaitReadTime(app, thesis);

        // The daily reminder: the alarm's broadcast reaches NotificationReceiver.
        alarms.fireAlarm(daily);
        String title = app.getString(R.string.reminder_title);
        // The daily notification's id is the hash of its title string, so it is looked up by that
        // hash.
        Notification reminder = awaitNotification(notifications, title.hashCode());
        assertEquals(title, reminder.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.reminder_text), reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The channel id resource is trimmed before comparison, as the app's channel id is.
        assertEquals(app.getString(R.string.notification_channel_id).trim(), reminder.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(reminder.getChannelId()).getImportance());
        // A tap on the daily reminder opens the splash, not the home, and tags the entry with
        // PARAM_ENTRY.
        assertEquals("com.test.hftq.splash.SplashActivity", opens(reminder).getComponent().getClassName());
        assertEquals("notification_entry_daily", opens(reminder).getStringExtra("PARAM_ENTRY"));
        // Shown, it set the reminders again (for their next times).
        alarmFor(alarms, DAILY, daily);
        // The new unfinished alarm replaces the old one, so the fire below uses the one still
        // scheduled.
        unfinished = alarmFor(alarms, UNFINISHED, unfinished);

        // The unfinished-document reminder names the half-read PDF, not the document never opened.
        alarms.fireAlarm(unfinished);
        // The unfinished notification's id is the hash of the document's base name, so "thesis"
        // proves it names the PDF.
        Notification document = awaitNotification(notifications, "thesis".hashCode());
        assertEquals(app.getString(R.string.channelHint).trim(), document.getChannelId());
        // This reminder carries a custom content view, unlike the daily one checked by its title
        // and text extras.
        assertNotNull(document.contentView);
        assertEquals("notification_entry_unfinished", opens(document).getStringExtra("PARAM_ENTRY"));
        // Exactly two notifications: the daily one and one for the PDF; the never opened
        // agenda.txt gets none.
        assertEquals(2, notifications.size());

        // Its tap opens the document in the PDF reader (through the splash).
        activity = new AppDriver().start(opens(document));
        assertEquals(PDFReaderActivity.class, activity.getClass());
        // The reader must have opened the same file the reminder named, compared by File equality.
        assertEquals(thesis, ((PDFReaderActivity) activity).getFile());
    }
}
