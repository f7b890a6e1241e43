// Bridge: runtime.ComposeFlags is androidx.compose.runtime.RecomposeScopeImplKt (updateChangedFlags); it
// hands on to the real library (the first commit names it so).
package runtime;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * A static pass-through only, never instantiated.
 */
public final class ComposeFlags {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        // The flags go over unchanged, and the library's adjusted value comes back as is.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
