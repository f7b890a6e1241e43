/*
 * A zero-argument Kotlin function that does nothing and returns Unit. Holders can therefore call
 * it unconditionally instead of checking for null.
 */
package p9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "nothing to do" callback that adapters hold until their screen sets a real one (the first
 * commit builds it with a kind number, which changes nothing).
 */
public final class NoOpCallback implements Function0<Unit> {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
