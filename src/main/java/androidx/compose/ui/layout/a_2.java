// Bridge: androidx.compose.ui.layout.a_2 is OnRemeasuredModifierKt; it hands on to the real library (the first commit names it so).
package androidx.compose.ui.layout;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/**
 * d and e make the identical call and differ only in their call sites.
 */
public final class a_2 {
    /**
     * Only static functions are used, so the class is never instantiated.
     */
    private a_2() {
    }

    /** onSizeChanged(onSizeChanged) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier d(Modifier modifier, Function1 onSizeChanged) {
        // The callback gets the node's new IntSize after layout, once when it is first placed and
        // again on each later change.
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    /** onSizeChanged(onSizeChanged): its caller (UiUtils' filter tab title) reads an IntSize. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier e(Modifier modifier, Function1 onSizeChanged) {
        // Same forwarding as d, with the raw callback passed unchecked.
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }
}
