// Bridge: node.NodeUtils is androidx.compose.ui.node.DelegatableNodeKt's private pop() (synthetic access$pop,
// which Java source can't call); it hands on to the real MutableVector (the first commit names it so).
package node;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;

/**
 * Callers can pop in a loop until null comes back, because a null vector and an empty one give the
 * same answer.
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** Removes and returns the last node of the stack, or null when there is no stack or it is empty. */
    public static Modifier.Node pop(MutableVector stack) {
        if (stack == null || stack.isEmpty()) {
            return null;
        }
        // The top of the stack is the last element, so nothing shifts. For a vector of three nodes
        // this removes index 2, and the size drops to 2.
        return (Modifier.Node) stack.removeAt(stack.getSize() - 1);
    }
}
