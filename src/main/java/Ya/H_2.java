// Bridge: Ya.H_2 is kotlinx.coroutines.Dispatchers; it hands on to the real library (the first commit names it so).
package Ya;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Caches the kotlinx IO dispatcher in a static field that is read once at class initialisation.
 */
public final class H_2 {
    /** Dispatchers.IO. */
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private H_2() {
    }
}
