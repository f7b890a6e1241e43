// Bridge: Y7.p_2 is Apache POI's logger (POILogger in the POI the app was built with; POI 5 logs
// through log4j-api's Logger, which it holds); it hands on to the real library (the first commit
// names it so).
package Y7;

import org.apache.logging.log4j.Logger;

/**
 * Holds one log4j Logger, and the package-private constructor limits creation to Y7 classes such
 * as o_2.
 */
public final class p_2 {
    /** The log4j-api logger POI 5 logs through. */
    public final Logger logger;

    p_2(Logger logger) {
        this.logger = logger;
    }
}
