// Stand-in for the measurement SDK's component base, not the real library: the measurement kind (0) of the
// grab-bag app.core.AbstractComponent, which stays out of the build. The app's copy
// app.core.InitializableComponent builds on it: a component of a MeasurementService, held in target.
package app.core;

import preconditions.Checks;

public abstract class MeasurementComponent {
    public Object target;

    public MeasurementComponent(MeasurementService service) {
        Checks.checkNotNull(service);
        this.target = service;
    }
}
