/*
 * Calls n5.b_2.a with the stored kind and two flows, with flags 0. It is skipped when the low two
 * bits of flags are 2 and the composer may skip.
 */
package app.tools.compress;

/** Passes both flows and the kind on to the shared composable. */
public final class DelegatingContent implements Na.e_2 {
    /**
     * This is not a branch selector: it is passed through as the first argument of n5.b_2.a.
     */
    public final int kind;
    public final kotlinx.coroutines.flow.MutableStateFlow primary;
    public final kotlinx.coroutines.flow.MutableStateFlow secondary;

    public DelegatingContent(int kind, kotlinx.coroutines.flow.MutableStateFlow primary, kotlinx.coroutines.flow.MutableStateFlow secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object i(Object composer, Object flags) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        if ((((Number) flags).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Ba.o_2.a;
        }
        kotlinx.coroutines.flow.MutableStateFlow state = primary;
        kotlinx.coroutines.flow.MutableStateFlow opposite = secondary;
        int container = kind;
        n5.b_2.a(container, state, opposite, c, 0);
        return Ba.o_2.a;
    }
}
