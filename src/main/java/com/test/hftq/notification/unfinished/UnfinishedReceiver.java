package com.test.hftq.notification.unfinished;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;

import app.notify.UnfinishedNotifier;

public final class UnfinishedReceiver extends BroadcastReceiver {

    /**
     * Context and intent are unused. The work runs in an UnfinishedNotifier coroutine, so
     * onReceive returns at once.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        CoroutineLauncher.launch(DispatcherProvider.dispatcher, null, 0, new UnfinishedNotifier(2, null), 3);
    }
}
