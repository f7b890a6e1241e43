// Bridge: node.ComposeUiNodes is androidx.compose.ui.node.ComposeUiNode.Companion; it hands on to the real library
// (the first commit names it so).
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** factory, setMeasurePolicy, setKeyHash and setModifier are UiNodeOps's (this is an alias of that class). */
public final class ComposeUiNodes extends UiNodeOps {
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocalMap = setLocals;

    /**
     * Private constructor: this class only re-exposes UiNodeOps members. setLocalMap holds the
     * same function object that setLocals referenced when this class was initialized.
     */
    private ComposeUiNodes() {
    }
}
