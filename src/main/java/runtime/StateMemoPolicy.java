// Bridge: runtime.StateMemoPolicy holds androidx.compose.runtime.SnapshotMutationPolicy instances; it hands
// on to the real library (the first commit names it so).
package runtime;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * One policy made at class load and shared by all callers; under it, writing a value equal to the
 * current one is not a change.
 */
public final class StateMemoPolicy {
    /** structuralEqualityPolicy(). */
    public static final SnapshotMutationPolicy<Object> STRUCTURAL = SnapshotStateKt.structuralEqualityPolicy();

    private StateMemoPolicy() {
    }
}
