// Bridge: runtime.ComposerEmpty is androidx.compose.runtime.Composer.Companion (Empty); it hands on to the
// real library (the first commit names it so).
package runtime;

/**
 * Holds one constant set when the class loads, so every reader sees the same marker object.
 */
public final class ComposerEmpty {
    /** Composer.Empty. */
    public static final Object EMPTY = N.k_2.a;

    private ComposerEmpty() {
    }
}
