// Bridge: Ba.l_2 is kotlin.Lazy (made by kotlin.LazyKt.lazy); it hands on to the real library (the first commit names it so).
package Ba;

import kotlin.jvm.functions.Function0;

/** A kotlin.Lazy whose value comes from the real kotlin.LazyKt.lazy (synchronized unless a mode is given). */
public final class l_2 implements kotlin.Lazy<Object>, java.io.Serializable {
    /**
     * Every member reads through this delegate, so the initializer runs at most once under the
     * delegate's thread-safety mode.
     */
    private final kotlin.Lazy<Object> lazy;

    @SuppressWarnings("unchecked")
    public l_2(Function0 initializer) {
        this.lazy = kotlin.LazyKt.lazy((Function0<Object>) initializer);
    }

    @SuppressWarnings("unchecked")
    public l_2(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        // PUBLICATION may run the initializer on several threads but keeps the first result, and
        // NONE has no locking at all.
        this.lazy = kotlin.LazyKt.lazy(mode, (Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // False until the first getValue completes, so a caller can check this without forcing the
        // initializer.
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        // Shows the value once it is initialised, otherwise a not-yet-initialised message, and
        // never forces it.
        return lazy.toString();
    }
}
