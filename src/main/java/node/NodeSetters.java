// Bridge: node.NodeSetters is androidx.compose.ui.node.ComposeUiNode.Companion; it hands on to the real library
// (the first commit names it so).
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** setMeasurePolicy and setModifier are UiNodeOps's (this is an alias of that class). */
public final class NodeSetters extends UiNodeOps {
    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> constructor = factory;
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = setLocals;
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = setKeyHash;

    /**
     * Private constructor: this class only gives UiNodeOps's members further names. Each field
     * holds the object its UiNodeOps counterpart referenced when this class was initialized, so
     * constructor, setCompositionLocalMap and setCompositeKeyHash are those very objects, not
     * copies.
     */
    private NodeSetters() {
    }
}
