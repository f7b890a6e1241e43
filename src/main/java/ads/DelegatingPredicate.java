/*
 * Adapts a Kotlin Function1 into a java.util.function.Predicate, as used with removeIf. Every
 * kind, including values outside 0 to 10, behaves the same way, calling the delegate and unboxing
 * its result.
 */
package ads;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class DelegatingPredicate implements Predicate {
    /**
     * Stored and switched on, but it has no effect on the result.
     */
    public final int kind;
    public final Function1 delegate;

    public DelegatingPredicate(int kind, Function1 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final boolean test(Object p0) {
        switch (this.kind) {
            case 0:
                // The result is cast to Boolean and unboxed, so a null result throws
                // NullPointerException and a non-Boolean throws ClassCastException.
                return (Boolean) ((Function1) this.delegate).invoke(p0);
            case 1:
                return (Boolean) ((Function1) this.delegate).invoke(p0);
            case 2:
                return (Boolean) ((Function1) this.delegate).invoke(p0);
            case 3:
                return (Boolean) ((Function1) this.delegate).invoke(p0);
            case 4:
                return (Boolean) ((Function1) this.delegate).invoke(p0);
            case 5:
                return (Boolean) ((Function1) this.delegate).invoke(p0);
            case 6:
                return (Boolean) ((Function1) this.delegate).invoke(p0);
            case 7:
                return (Boolean) ((Function1) this.delegate).invoke(p0);
            case 8:
                return (Boolean) ((Function1) this.delegate).invoke(p0);
            case 9:
                return (Boolean) ((Function1) this.delegate).invoke(p0);
            case 10:
                return (Boolean) ((Function1) this.delegate).invoke(p0);
            default:
                return (Boolean) ((Function1) this.delegate).invoke(p0);
        }
    }
}
