// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), not the real library: nothing
// is reported anywhere. The app only asks for the instance (LazyServiceFactory); no record call of
// the app's code is known yet.
package com.google.firebase.crashlytics;

import com.google.firebase.FirebaseApp;

/**
 * Firebase's class also has log, recordException and setCustomKey; this stub has only getInstance.
 */
public final class FirebaseCrashlytics {
    private static volatile FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    /** Like the real one, it needs the default FirebaseApp. */
    public static FirebaseCrashlytics getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) {
            synchronized (FirebaseCrashlytics.class) {
                if (instance == null) {
                    instance = new FirebaseCrashlytics();
                }
            }
        }
        return instance;
    }
}
