// Stand-in for the measurement SDK's dynamite service, not the real library: the app's copy
// app.core.EventListenerWrapper reads its measurement service b (null until the service is set up).
package com.google.android.gms.measurement.internal;

import app.core.MeasurementService;

public class AppMeasurementDynamiteService {
    public MeasurementService b;
}
