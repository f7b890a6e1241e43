// Bridge: runtime.SlotMarkers is androidx.compose.runtime.Composer.Companion (Empty); it hands on to the
// real library (the first commit names it so).
package runtime;

/**
 * One constant set at class load, so every caller reads the same marker object.
 */
public final class SlotMarkers {
    /** Composer.Empty. */
    public static final Object empty = N.k_2.a;

    private SlotMarkers() {
    }
}
