// Bridge: random.RandomProvider is kotlin.random.AbstractPlatformRandom; it hands on to the real library (the first commit names it so).
package random;

import java.util.Random;

/** create() is the library's getImpl(): the java.util.Random that kotlin.random.Random draws from. */
public abstract class RandomProvider extends kotlin.random.AbstractPlatformRandom {
    public abstract Random create();

    @Override
    public Random getImpl() {
        // create runs on every getImpl call. A subclass that returns a new Random each time gives
        // every draw a fresh generator, while one that returns a stored Random keeps a single
        // sequence.
        return create();
    }
}
