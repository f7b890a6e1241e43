/*
 * Handles any alarm broadcast by calling AppHelpers.scheduleDailyReminder, without reading the
 * context or intent.
 */
package com.test.hftq.notification.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.helpers.AppHelpers;

public final class AlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        AppHelpers.scheduleDailyReminder();
    }
}
