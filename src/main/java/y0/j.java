// Bridge: y0.j is androidx.compose.ui.node.ComposeUiNode (its Companion k8); it hands on to the real
// library (the first commit names it so).
package y0;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * Exposes the ComposeUiNode companion object as the static field k8. This is the library's single
 * instance itself.
 */
public final class j {
    /** ComposeUiNode.Companion. */
    public static final ComposeUiNode.Companion k8 = ComposeUiNode.Companion;

    private j() {
    }
}
