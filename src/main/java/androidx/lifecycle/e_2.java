// Bridge: androidx.lifecycle.e_2 is androidx.lifecycle.DefaultLifecycleObserver; it hands on to the real library (the first commit names it so).
package androidx.lifecycle;

/**
 * Implementers override c and e. The overrides below route the library's resume and pause
 * callbacks to them, and the other callbacks keep their empty defaults.
 */
public interface e_2 extends DefaultLifecycleObserver {
    /** onResume */
    default void c(LifecycleOwner owner) {
    }

    /** onPause */
    default void e(LifecycleOwner owner) {
    }

    @Override
    default void onResume(LifecycleOwner owner) {
        c(owner);
    }

    @Override
    default void onPause(LifecycleOwner owner) {
        e(owner);
    }
}
