/*
 * Adapts the EventListener interface onto an M_2 listener. Each event's timestamp, bundle, name
 * and origin are forwarded unchanged, and a RemoteException becomes a logged warning so it never
 * reaches the caller.
 */
package app.core;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.M_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class EventListenerWrapper
implements EventListener {
    public final M_2 listener;
    public final AppMeasurementDynamiteService service;

    public EventListenerWrapper(AppMeasurementDynamiteService appMeasurementDynamiteService, M_2 listener) {
        this.service = appMeasurementDynamiteService;
        this.listener = listener;
    }

    @Override
    public final void onEvent(long timestamp, Bundle bundle, String name, String origin) {
        try {
            // lets the checked RemoteException be caught below
            if (false) {
                throw (RemoteException) null;
            }
            this.listener.o0(timestamp, bundle, name, origin);
            return;
        }
        catch (RemoteException remoteException) {
            // When the service's b field is null there is no logger to use, so the exception is
            // dropped silently.
            MeasurementService measurementService = this.service.b;
            if (measurementService != null) {
                Logger logger = measurementService.logger;
                MeasurementService.ensureComponent(logger);
                logger.warning.log(remoteException, "Event listener threw exception");
            }
            return;
        }
    }
}
