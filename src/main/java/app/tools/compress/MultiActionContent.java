/*
 * Replays one of eleven composables with two stored arguments and stored changed flags. Kind picks
 * the target, and first and second are cast to the types that target needs, so a mismatched kind
 * fails with ClassCastException. Every branch null-checks the incoming flags and otherwise ignores
 * them. Each branch then passes changedFlags with the low bit forced on through N.d_2.U, for
 * example 4 becomes 5.
 */
package app.tools.compress;

import androidx.compose.ui.Modifier;

import app.imagetopdf.ColorResources;

import app.main.ui.ListViewModel;

import app.screen.ScreenModel;

import app.tools.CompressHost;

/** Re-invokes a composable with updated changed flags. */
public final class MultiActionContent implements Na.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changedFlags;

    public MultiActionContent(int changedFlags, Object first, Object second, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 4 and stores preview in second and onThumbClick in first. Branch 4 reads them
     * back in that same crossed order, so the Pair still reaches o5.b_2.f first.
     */
    public MultiActionContent(kotlin.Pair preview, kotlinx.coroutines.flow.MutableStateFlow onThumbClick, int changedFlags) {
        kind = 4;
        second = preview;
        first = onThumbClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        int mask = kind;
        int bump = changedFlags;
        Object first = this.first;
        Object second = this.second;
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        Integer raw = (Integer) flags;
        switch (mask) {
            // Kinds 0 to 2 take a Modifier or CompressHost as first, and a Pair, String or
            // app.convert.E_2 as second.
            case 0: {
                raw.intValue();
                int stamp = N.d_2.U(bump | 1);
                n5.b_2.d((Modifier) first, (kotlin.Pair) second, c, stamp);
                return Ba.o_2.a;
            }
            case 1: {
                raw.intValue();
                int stamp = N.d_2.U(bump | 1);
                ColorResources.CompressHostContent((CompressHost) first, (String) second, c, stamp);
                return Ba.o_2.a;
            }
            case 2: {
                raw.intValue();
                int stamp = N.d_2.U(bump | 1);
                com.bumptech.glide.c_2.h((Modifier) first, (app.convert.E_2) second, c, stamp);
                return Ba.o_2.a;
            }
            // Kind 3 needs a MutableStateFlow and a Compose MutableState, the same pair of types
            // as the default branch, but it targets o5.b_2.l.
            case 3: {
                raw.intValue();
                int stamp = N.d_2.U(bump | 1);
                o5.b_2.l((kotlinx.coroutines.flow.MutableStateFlow) first, (androidx.compose.runtime.MutableState) second, c, stamp);
                return Ba.o_2.a;
            }
            case 4: {
                raw.getClass();
                int stamp = N.d_2.U(bump | 1);
                o5.b_2.f((kotlin.Pair) second, (kotlinx.coroutines.flow.MutableStateFlow) first, c, stamp);
                return Ba.o_2.a;
            }
            // Kind 5 expects second to be an Na.a_2 callback.
            case 5: {
                raw.getClass();
                int stamp = N.d_2.U(bump | 1);
                o5.b_2.b((Modifier) first, (Na.a_2) second, c, stamp);
                return Ba.o_2.a;
            }
            // Kinds 6 to 8 each need an ActivityResultLauncher as second, with a Modifier,
            // ScreenModel or ListViewModel as first.
            case 6: {
                raw.getClass();
                int stamp = N.d_2.U(bump | 1);
                a.a_2.d((Modifier) first, (androidx.activity.result.ActivityResultLauncher) second, c, stamp);
                return Ba.o_2.a;
            }
            case 7: {
                raw.getClass();
                int stamp = N.d_2.U(bump | 1);
                a.a_2.b((ScreenModel) first, (androidx.activity.result.ActivityResultLauncher) second, c, stamp);
                return Ba.o_2.a;
            }
            case 8: {
                raw.getClass();
                int stamp = N.d_2.U(bump | 1);
                I2.a_2.b((ListViewModel) first, (androidx.activity.result.ActivityResultLauncher) second, c, stamp);
                return Ba.o_2.a;
            }
            // Kind 9 puts a MutableIntState first and the ListViewModel second, which is the
            // reverse of kind 8.
            case 9: {
                raw.getClass();
                int stamp = N.d_2.U(bump | 1);
                I2.a_2.a((androidx.compose.runtime.MutableIntState) first, (ListViewModel) second, c, stamp);
                return Ba.o_2.a;
            }
            // Every kind above 9 lands here.
            default: {
                raw.getClass();
                int stamp = N.d_2.U(bump | 1);
                androidx.compose.runtime.MutableState typed = (androidx.compose.runtime.MutableState) second;
                Qa.a_2.d((kotlinx.coroutines.flow.MutableStateFlow) first, typed, c, stamp);
                return Ba.o_2.a;
            }
        }
    }
}
