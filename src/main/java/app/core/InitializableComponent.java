/*
 * Counts itself in the owning service's componentCount when built, and must go through initialize
 * once before checkInitialized passes.
 */
package app.core;

public abstract class InitializableComponent
extends MeasurementComponent {
    public boolean initialized;

    public InitializableComponent(MeasurementService measurementService) {
        super(measurementService);
        measurementService.componentCount = 1 + measurementService.componentCount;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Only a false canInitialize notifies the service and marks the component initialized.
        // When it returns true nothing happens and initialized stays false.
        if (!this.canInitialize()) {
            ((MeasurementService) this.target).onComponentInitialized();
            this.initialized = true;
            return;
        }
    }

    public abstract boolean canInitialize();
}
