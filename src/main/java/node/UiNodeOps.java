// Bridge: node.UiNodeOps is androidx.compose.ui.node.ComposeUiNode.Companion; it hands on to the real library
// (the first commit names it so).
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Also the holder of the fields of its aliases node.ComposeUiNodes and node.NodeSetters (they extend it). */
public class UiNodeOps {
    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setLocals =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

    /**
     * The constructor is protected rather than private so that subclasses can extend the class.
     * Every field is static and final and is filled from the companion's getters when the class
     * first loads, so all call sites share one function object per operation and no instance is
     * ever needed.
     */
    protected UiNodeOps() {
    }
}
