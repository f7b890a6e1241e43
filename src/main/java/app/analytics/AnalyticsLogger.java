package app.analytics;

import kotlin.Lazy;

import app.collections.Intrinsics;

import android.os.Bundle;

import app.reader.thumbnail.LazyServiceFactory;

import app.util2.AppUtils;

import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.g0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLogger {

    /**
     * Shared LazyValue holding the FirebaseAnalytics instance, read through getValue on every
     * event.
     */
    public static final Ba.l_2 analytics = AppUtils.createLazy(new LazyServiceFactory(24));

    public static void logEvent(Bundle bundle, String eventName) {
        // eventName must not be null; the bundle may be null, as FileRenamer passes.
        Intrinsics.checkNotNullParameter(eventName, "name");
        FirebaseAnalytics analytics2 = (FirebaseAnalytics) analytics.getValue();
        g0_2 measurement = analytics2.a;
        // getClass() throws on a null measurement client before the event is built.
        measurement.getClass();
        measurement.b(new X_2(measurement, null, eventName, bundle, false));
    }
}
