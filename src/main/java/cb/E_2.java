// Bridge: cb.E_2 is kotlinx.coroutines.flow.internal.NopCollector; it hands on to the real library (the first commit names it so).
package cb;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.NopCollector;

/**
 * Holds one shared collector; every value emitted to it is dropped, so a flow can be run for its
 * side effects alone.
 */
public final class E_2 {
    /** NopCollector.INSTANCE: the collector that drops every value (as collect() uses). */
    public static final FlowCollector<Object> b = NopCollector.INSTANCE;

    /**
     * No instances: the class only carries the static field.
     */
    private E_2() {
    }
}
