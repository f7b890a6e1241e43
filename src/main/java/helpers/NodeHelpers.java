// Bridge: helpers.NodeHelpers is the R8-outlined pieces of compiled Compose UI code (Updater.set of the
// composite key hash; a width Spacer closing a group); it hands on to the real library (the first commit
// names it so).
package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * No instances; each method forwards its arguments, unchanged and in order, to one call and adds
 * no logic.
 */
public final class NodeHelpers {
    private NodeHelpers() {
    }

    /** Remembers the key hash and applies it to the current node through the setter. */
    public static <T> void updateKeyHash(int remembered, Composer composer, int hash, Function2<? super T, ? super Integer, Unit> block) {
        t2.a_2.m(remembered, composer, hash, block);
    }

    /** Spacer(modifier.width(gap)), then endNode() (isNode) or endReplaceGroup(). */
    public static void spacerAndEndNode(Modifier modifier, float gap, Composer composer, boolean isNode) {
        // isNode must match how the caller opened the group, since endNode and endReplaceGroup
        // each close only their own kind of group.
        composehelpers.ComposeHelpers.spacerAndEnd(modifier, gap, composer, isNode);
    }
}
