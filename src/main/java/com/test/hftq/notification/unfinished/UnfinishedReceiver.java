/*
 * On any broadcast, starts the coroutine from UnfinishedNotifierKt.unfinishedNotifier on
 * GlobalScope, so the work is not bound to onReceive; the context and intent are not read.
 */
package com.test.hftq.notification.unfinished;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;

import app.notify.UnfinishedNotifier;
import app.notify.UnfinishedNotifierKt;

public final class UnfinishedReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        CoroutineLauncher.launch(GlobalScope.INSTANCE, null, 0, UnfinishedNotifierKt.unfinishedNotifier(), 3);
    }
}
