/*
 * Turns a broadcast into a posted notification. It reads title, text and entry extras from the
 * intent, creates the notification channel on API 26 and later, and builds a notification whose
 * tap opens SplashActivity with the entry. After posting, it reschedules the daily reminder, logs
 * an analytics event derived from the entry, and starts the config loader on GlobalScope. It
 * returns early, doing nothing, when the context is null or the notification service is not a
 * NotificationManager.
 */
package com.test.hftq.notification.alarm;

import app.analytics.AnalyticsLogger;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import channels.NotificationChannelHelper;

import com.test.hftq.R;
import com.test.hftq.splash.SplashActivity;

import androidx.core.app.NotificationCompat;

import app.alarm.ConfigLoader;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;

import app.helpers.AppHelpers;

import kotlin.Lazy;

import text.StringMatchUtils;
import text.StringUtils;
import app.alarm.ConfigLoaderKt;

public final class NotificationReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        NotificationManager notificationManager;
        if (context == null) {
            return;
        }
        Object systemService = context.getSystemService("notification");
        if (systemService instanceof NotificationManager) {
            notificationManager = (NotificationManager) systemService;
        } else {
            notificationManager = null;
        }
        if (notificationManager == null) {
            return;
        }
        // The trimmed string serves as the channel's id, name and description alike, and the
        // builder below uses the same value so the notification reaches this channel.
        String trim = StringMatchUtils.trim(context.getString(R.string.notification_channel_id)).toString();
        // Notification channels exist only from API 26, so older versions skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannelHelper.prepareChannels();
            NotificationChannel notificationChannel = NotificationChannelHelper.createChannel(trim, trim);
            notificationChannel.setDescription(trim);
            NotificationChannelHelper.configureChannel(notificationChannel);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // A null intent leaves every extra null; the notification is then built with no title or
        // text, and the analytics step is skipped.
        String stringExtra = null;
        if (intent != null) {
            stringExtra = intent.getStringExtra("EXTRA_KEN_ENTRY");
        }
        Intent intent2 = new Intent(context, SplashActivity.class);
        intent2.putExtra("PARAM_ENTRY", stringExtra);
        // 67108864 is PendingIntent.FLAG_IMMUTABLE, combined with FLAG_UPDATE_CURRENT. The tap opens
        // SplashActivity carrying the entry extra as PARAM_ENTRY.
        PendingIntent activity = PendingIntent.getActivity(context, 0, intent2, 67108864 | PendingIntent.FLAG_UPDATE_CURRENT);
        String stringExtra2 = intent != null ? intent.getStringExtra("EXTRA_KEY_TITLE") : null;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, trim);
        builder.setContentTitle(stringExtra2);
        builder.setContentText(intent != null ? intent.getStringExtra("EXTRA_KEY_TEXT") : null);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setPriority(1);
        builder.setContentIntent(activity);
        builder.setAutoCancel(true);
        // The notification id is the title's hashCode, so a later broadcast with the same title
        // replaces the earlier notification rather than adding one; every untitled notification
        // shares id 0.
        notificationManager.notify(stringExtra2 != null ? stringExtra2.hashCode() : 0, builder.build());
        AppHelpers.scheduleDailyReminder();
        if (stringExtra != null) {
            // The event name comes from StringUtils.replace applied to the entry with
            // "notification_entry" and "notification_show"; nothing is logged when the intent
            // carried no entry.
            String replace = StringUtils.replace(stringExtra, "notification_entry", "notification_show");
            Lazy lazyValue = AnalyticsLogger.analytics;
            AnalyticsLogger.logEvent(null, replace);
        }
        // A BroadcastReceiver has no lifecycle scope, so this launch uses GlobalScope and is not
        // tied to onReceive returning.
        CoroutineLauncher.launch(GlobalScope.INSTANCE, null, 0, ConfigLoaderKt.configLoader(), 3);
    }
}
