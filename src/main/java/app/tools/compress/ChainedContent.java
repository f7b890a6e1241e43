/*
 * Re-invokes one of three composables with a stored id, two stored arguments and the stored
 * changed flags. kind picks the target, and first and second are cast to the types that target
 * needs.
 */
package app.tools.compress;

import androidx.compose.ui.Modifier;

import app.main.ui.ListViewModel;

public final class ChainedContent implements Na.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int id;
    /**
     * The value replayed on re-invocation. Its low bit is always forced on before N.d_2.U, so 6
     * becomes 7 and 7 stays 7.
     */
    public final int changedFlags;

    public ChainedContent(int id, Object first, Object second, int changedFlags, int kind) {
        this.kind = kind;
        this.id = id;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        int mask = kind;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        ((Integer) flags).getClass();
        // Kind 0 goes to n5.b_2.a, kind 1 goes to com.bumptech.glide.c_2.i, and any other kind
        // goes to Qa.a_2.e, with first cast to a flow, a Modifier or a flow respectively.
        switch (mask) {
            default: {
                int bump = N.d_2.U(changedFlags | 1);
                ListViewModel vm = (ListViewModel) second;
                int f = id;
                Qa.a_2.e(f, (kotlinx.coroutines.flow.MutableStateFlow) first, vm, c, bump);
                return Ba.o_2.a;
            }
            case 1: {
                int bump = N.d_2.U(changedFlags | 1);
                app.convert.E_2 vm = (app.convert.E_2) second;
                int resId = id;
                com.bumptech.glide.c_2.i(resId, (Modifier) first, vm, c, bump);
                return Ba.o_2.a;
            }
            case 0: {
                int bump = N.d_2.U(changedFlags | 1);
                kotlinx.coroutines.flow.StateFlow style = (kotlinx.coroutines.flow.StateFlow) second;
                n5.b_2.a(id, (kotlinx.coroutines.flow.MutableStateFlow) first, style, c, bump);
                return Ba.o_2.a;
            }
        }
    }
}
