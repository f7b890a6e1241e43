/*
 * Supplies the calling thread's shared ThreadLocalRandom rather than building a new Random on each
 * create call.
 */
package util.random;

import random.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomProvider extends RandomProvider {
    @Override
    public final Random create() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        return current;
    }
}
