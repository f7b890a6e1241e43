/*
 * Sends named events to Firebase Analytics. logEvent reads the FirebaseAnalytics instance from the
 * shared lazy holder on each call, then forwards the event name and the optional parameter bundle
 * to it.
 */
package app.analytics;

import kotlin.Lazy;

import app.collections.Intrinsics;

import android.os.Bundle;

import app.reader.thumbnail.LazyServiceFactory;

import app.util2.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {

    public static final Ba.l_2 analytics = AppUtils.createLazy(new LazyServiceFactory(24));

    /** The same Lazy as analytics, under the names other callers read it by. */
    public static final Ba.l_2 lazyInstance = analytics;
    public static final Ba.l_2 tracker = analytics;

    /**
     * eventName must not be null. bundle is passed on exactly as given, and FileRenamer passes
     * null for events that carry no parameters.
     */
    public static void logEvent(Bundle bundle, String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "name");
        FirebaseAnalytics analytics2 = (FirebaseAnalytics) analytics.getValue();
        analytics2.logEvent(eventName, bundle);
    }
}
