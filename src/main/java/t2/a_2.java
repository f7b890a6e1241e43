// Bridge: t2.a_2 is R8-outlined pieces of compiled Compose UI code (the tail of Updater.set for
// ComposeUiNode.SetCompositeKeyHash; a width Spacer closing a group); it hands on to the real library (the
// first commit names it so).
package t2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class a_2 {
    private a_2() {
    }

    /** Remembers the key hash and applies it to the current node through the setter. */
    public static <T> void m(int remembered, Composer composer, int hash, Function2<? super T, ? super Integer, Unit> block) {
        // updateRememberedValue writes remembered into the current slot before apply runs block on
        // the node with hash. The slot therefore holds the new value even though block sees only
        // hash.
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(hash), block);
    }

    /** Outlined row tail: Spacer(modifier.width(gap)), then endNode() (isNode) or endReplaceGroup(). */
    public static void o(Modifier modifier, float gap, Composer composer, boolean isNode) {
        // All the work is delegated to ComposeHelpers.spacerAndEnd, with the same four arguments
        // in the same order.
        composehelpers.ComposeHelpers.spacerAndEnd(modifier, gap, composer, isNode);
    }
}
