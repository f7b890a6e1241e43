// Bridge: Y7.o_2 is Apache POI's POILogFactory (a = getLogger(Class)); POI 5 gets its loggers from
// log4j-api's LogManager, which this hands on to (the first commit names it so).
package Y7;

import org.apache.logging.log4j.LogManager;

/**
 * Each call builds a new p_2 around the log4j logger that LogManager returns for cls.
 */
public final class o_2 {
    private o_2() {
    }

    /** getLogger(cls). */
    public static p_2 a(Class<?> cls) {
        return new p_2(LogManager.getLogger(cls));
    }
}
