// Bridge: Fa.h_2 is kotlin.coroutines.CoroutineContext.Key; it hands on to the real library (the first commit names it so).
package Fa;

import kotlin.coroutines.CoroutineContext;

/** A CoroutineContext.Key (no members of its own). */
public interface h_2 extends CoroutineContext.Key<CoroutineContext.Element> {
}
