// Bridge: y0.i_2 is androidx.compose.ui.node.ComposeUiNode.Companion; it hands on to the real library (the
// first commit names it so).
package y0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the ComposeUiNode companion's node factory and property setters in static fields. They are
 * read once when the class initializes, so callers get the library's own function objects under
 * the names b to f.
 */
public final class i_2 {
    /** ComposeUiNode.Constructor. */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    /** ComposeUiNode.SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> c = ComposeUiNode.Companion.getSetModifier();
    /** ComposeUiNode.SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> d =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** ComposeUiNode.SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> e = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** ComposeUiNode.SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /**
     * No instances: only the static fields are used.
     */
    private i_2() {
    }
}
