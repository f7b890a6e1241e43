/*
 * Shared stateless Runnable that calls incrementAndGet on the static counter l1_2.i each time it
 * runs.
 */
package app.core;

public final class CounterIncrementer
implements Runnable {
    public static final CounterIncrementer INSTANCE = new CounterIncrementer();

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.l1_2.i.incrementAndGet();
    }
}
