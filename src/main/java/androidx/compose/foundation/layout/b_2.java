// Bridge: androidx.compose.foundation.layout.b_2 is androidx.compose.foundation.layout.BoxScopeInstance; it hands on to the real library (the first commit names it so).
// The code only keeps the scope in a local to call align on it; a() hands on to the real BoxScopeInstance.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Code inside a Box's content calls b_2.a.a(modifier, alignment) to place one child.
 */
public final class b_2 {
    /** The BoxScope instance (BoxScopeInstance.INSTANCE). */
    public static final b_2 a = new b_2();

    /**
     * Private, so the field a is the only instance.
     */
    private b_2() {
    }

    /** align(alignment) */
    public Modifier a(Modifier modifier, Alignment alignment) {
        // The returned modifier places the child inside its enclosing Box by the given alignment,
        // which takes priority over the Box's contentAlignment for that child.
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
