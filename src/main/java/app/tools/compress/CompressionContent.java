/*
 * Replays an item composable with its stored Modifier, two ints and click callback. Kind 0 goes to
 * n5.b_2.c, and every other kind goes to E5.e0_2.c. In both branches the incoming flags are only
 * null-checked, and the stored changedFlags with the low bit set go through N.d_2.U.
 */
package app.tools.compress;

import androidx.compose.ui.Modifier;

/** Re-invokes an item composable with updated changed flags. */
public final class CompressionContent implements Na.e_2 {
    public final int kind;
    public final Modifier modifier;
    public final int id;
    public final int extra;
    public final Na.a_2 onClick;
    public final int changedFlags;

    /**
     * In this parameter order changedFlags comes before onClick, which differs from the order of
     * the fields.
     */
    public CompressionContent(Modifier modifier, int id, int extra, int changedFlags, Na.a_2 onClick, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.id = id;
        this.extra = extra;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object i(Object composerObj, Object flags) {
        switch (kind) {
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) flags).getClass();
                int bump = N.d_2.U(changedFlags | 1);
                Modifier m = modifier;
                int t = id;
                int d = extra;
                Na.a_2 h = onClick;
                E5.e0_2.c(m, t, d, h, composer, bump);
                return Ba.o_2.a;
            }
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                ((Integer) flags).getClass();
                int bump = N.d_2.U(changedFlags | 1);
                // In this branch, extra is passed as the third argument and onClick as the fourth,
                // to n5.b_2.c.
                int title = extra;
                Na.a_2 onRemove = onClick;
                n5.b_2.c(modifier, id, title, onRemove, composer, bump);
                return Ba.o_2.a;
            }
        }
    }
}
