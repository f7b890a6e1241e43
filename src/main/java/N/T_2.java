// Bridge: N.T_2 is the runtime's merged singleton holder (here: the structural equality policy); it hands
// on to the real library (the first commit names it so).
package N;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds one shared structural-equality policy, read once at class initialisation; under it,
 * writing a state value equal to the current one is not a change.
 */
public final class T_2 {
    /** structuralEqualityPolicy(), the default policy of mutableStateOf. */
    public static final SnapshotMutationPolicy<Object> h = SnapshotStateKt.structuralEqualityPolicy();

    private T_2() {
    }
}
