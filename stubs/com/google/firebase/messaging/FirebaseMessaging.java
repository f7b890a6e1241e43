// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), not the real library: there
// is no server, so no message ever arrives; the token is made here, once per process, and logged.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public final class FirebaseMessaging {
    private static volatile FirebaseMessaging instance;

    private final String token = "local-" + UUID.randomUUID();

    private FirebaseMessaging() {
    }

    /** Like the real one, it needs the default FirebaseApp. */
    public static FirebaseMessaging getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            synchronized (FirebaseMessaging.class) {
                if (instance == null) {
                    instance = new FirebaseMessaging();
                }
            }
        }
        return instance;
    }

    public Task<String> getToken() {
        Log.i("FirebaseMessaging", "getToken: " + token + " (made locally by the stand-in)");
        // The task is already complete here, while Firebase's task completes only after the token
        // comes back from the server.
        return Tasks.forResult(token);
    }
}
