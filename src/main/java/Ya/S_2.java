// Bridge: Ya.S_2 is kotlinx.coroutines.GlobalScope; it hands on to the real library (the first commit names it so).
package Ya;

import kotlinx.coroutines.GlobalScope;

/**
 * Gives Java the GlobalScope singleton as a static field, for launching coroutines that are not
 * tied to any lifecycle.
 */
public final class S_2 {
    /** GlobalScope.INSTANCE. */
    public static final GlobalScope b = GlobalScope.INSTANCE;

    private S_2() {
    }
}
