/*
 * Runs one of two checks against a ServiceClient, picked by kind. Kind 0 clears the client's
 * inactivity state and, if the client is still connected, logs a debug line and disconnects it;
 * any other kind only logs a warning that tasks have stayed queued. Both paths reach the logger
 * through the client's service cast to MeasurementService.
 */
package app.core;

public final class InactivityTask extends CachedPage {

    public final int kind;
    public final ServiceClient manager;

    public InactivityTask(ServiceClient serviceClient, MeasurementService measurementService, int kind) {
        super(measurementService);
        this.kind = kind;
        this.manager = serviceClient;
    }

    @Override
    public final void onCheck() {
        switch (this.kind) {
            case 0:
                ServiceClient serviceClient = this.manager;
                // The reset runs before the connection test, so it happens even when the client is
                // already disconnected.
                serviceClient.resetInactivity();
                if (serviceClient.isConnected()) {
                    Logger logger = ((MeasurementService) serviceClient.service).logger;
                    MeasurementService.checkLogger(logger);
                    logger.debug.log("Inactivity, disconnecting from the service");
                    serviceClient.disconnect();
                    return;
                }
                return;
            default:
                Logger logger2 = ((MeasurementService) this.manager.service).logger;
                MeasurementService.checkLogger(logger2);
                logger2.warn.log("Tasks have been queued for a long time");
                return;
        }
    }
}
